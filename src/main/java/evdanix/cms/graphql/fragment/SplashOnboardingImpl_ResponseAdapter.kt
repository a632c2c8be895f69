/*
 * Converts the SplashOnboarding fragment between Apollo JSON and its data classes. The outer
 * adapter reads or writes the flat fields and hands the link and image objects to the nested Link
 * and Image adapters. Link reads only __typename itself, then rewinds and lets the LinkData
 * fragment adapter parse the same object again. That rewind depends on the buffered reader that
 * _obj(Link, true) supplies.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SplashOnboardingImpl_ResponseAdapter {
  object SplashOnboarding : Adapter<evdanix.cms.graphql.fragment.SplashOnboarding> {
    /**
     * The index of each name here is what selectName returns, so each position must match its
     * branch in fromJson. Reordering the names without the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "ctaText",
        "dismissButtonText",
        "id",
        "link",
        "summary",
        "title",
        "image"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.SplashOnboarding {
      var ctaText: String? = null
      var dismissButtonText: String? = null
      var id: String? = null
      var link: evdanix.cms.graphql.fragment.SplashOnboarding.Link? = null
      var summary: String? = null
      var title: String? = null
      var image: evdanix.cms.graphql.fragment.SplashOnboarding.Image? = null
      while (true) {
        // Keys may arrive in any order. The else branch ends the loop once selectName reports no
        // further listed name in this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dismissButtonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag makes _obj buffer the link object, which Link.fromJson needs for its
          // rewind.
          3 -> link = Adapters._nullable(Adapters._obj(Link, true)).fromJson(reader, customScalarAdapters)
          4 -> summary = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> image = Adapters._nullable(Adapters._obj(Image)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object lacking id or title fails here with a NullPointerException from the !! operator
      // rather than yielding a half-filled fragment.
      return evdanix.cms.graphql.fragment.SplashOnboarding(
      ctaText = ctaText,
      dismissButtonText = dismissButtonText,
      id = id!!,
      link = link,
      summary = summary,
      title = title!!,
      image = image)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.SplashOnboarding
    ) {
      // Names are written in RESPONSE_NAMES order. Null fields still emit their key with a JSON
      // null, so the output always carries all seven keys.
      writer.name("ctaText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
      writer.name("dismissButtonText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.dismissButtonText)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("link")
      Adapters._nullable(Adapters._obj(Link, true)).toJson(writer, customScalarAdapters, value.link)
      writer.name("summary")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      Adapters._nullable(Adapters._obj(Image)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Link : Adapter<evdanix.cms.graphql.fragment.SplashOnboarding.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.SplashOnboarding.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the object lets the LinkData adapter read every field again,
      // __typename included.
      reader.rewind()
      val linkData = LinkDataImpl_ResponseAdapter.LinkData.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.SplashOnboarding.Link(
      __typename = __typename!!,
      linkData = linkData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.SplashOnboarding.Link
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // LinkData writes its fields into the same JSON object after __typename, so the fragment is
      // flattened rather than nested under a key.
      LinkDataImpl_ResponseAdapter.LinkData.toJson(writer, customScalarAdapters, value.linkData)
    }
  }

  object Image : Adapter<evdanix.cms.graphql.fragment.SplashOnboarding.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.SplashOnboarding.Image {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url key throws here, since the field is non-null.
      return evdanix.cms.graphql.fragment.SplashOnboarding.Image(
      url = url!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.SplashOnboarding.Image
    ) {
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

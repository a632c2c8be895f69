/*
 * Converts the LinkData fragment between JSON responses and its Kotlin classes, with one adapter
 * object per level of the selection. LinkData reads the top-level link fields and passes the
 * internalContentApps object to InternalContentApps through a buffered, nullable wrapper.
 * InternalContentApps reads the type name and title, and only when that type name matches Screen
 * it rewinds the same object so OnScreen can read the screen fields from it. Writing mirrors this,
 * with OnScreen's fields written into the same object as InternalContentApps's.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.adapter.LinkRenderStyle_ResponseAdapter
import evdanix.cms.graphql.type.adapter.LinkType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ScreenCollectionType_ResponseAdapter

object LinkDataImpl_ResponseAdapter {
  /**
   * Adapter for the internalContentApps object. It must get a buffered reader, because fromJson
   * may rewind and read the same object a second time.
   */
  object InternalContentApps : Adapter<evdanix.cms.graphql.fragment.LinkData.InternalContentApps> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkData.InternalContentApps {
      var __typename: String? = null
      var title: String? = null
      var onScreen: evdanix.cms.graphql.fragment.LinkData.OnScreen? = null

      while(true) {
        // Fields are read in any order. selectName gives the index of a matched name, and any
        // other result ends the loop at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is needed to choose the branch below. If it is absent, check throws
      // IllegalStateException with this message.
      check(__typename != null) { "__typename was not found" }

      // *FRAGMENT is already buffered

      val condition =
          possibleTypes("Screen").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)
      // Example: {"__typename":"Screen","title":"Home","id":"7","containerType":"grid"} makes
      // condition true, and OnScreen yields id "7", containerType "grid" and a null
      // screenCollectionType. Any other type name leaves onScreen null.
      if (condition==true) {
        // Rewinding goes back to the start of this object so OnScreen can pick its own fields from
        // the same JSON. This relies on the caller having buffered the object.
        reader.rewind()
        onScreen = OnScreen.fromJson(reader, customScalarAdapters)
      }

      return evdanix.cms.graphql.fragment.LinkData.InternalContentApps(
        __typename = __typename,
        title = title,
        onScreen = onScreen
      )
    }

    /**
     * Writes only names and values. The enclosing object is opened and closed by the caller, which
     * here is the obj wrapper in LinkData.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.LinkData.InternalContentApps
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      // The screen fields go into the same object as __typename and title, which is the flat shape
      // fromJson reads back.
      if (value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
    }
  }

  object LinkData : Adapter<evdanix.cms.graphql.fragment.LinkData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "renderAs",
        "linkType",
        "url",
        "linkLabel",
        "internalContentApps"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkData {
      var title: String? = null
      var renderAs: LinkRenderStyle? = null
      var linkType: LinkType? = null
      var url: String? = null
      var linkLabel: String? = null
      var internalContentApps: evdanix.cms.graphql.fragment.LinkData.InternalContentApps? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renderAs = LinkRenderStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          2 -> linkType = LinkType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> linkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so InternalContentApps can rewind it. nullable()
          // turns a JSON null into a null field without calling the inner adapter.
          5 -> internalContentApps = InternalContentApps.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title!! throws NullPointerException when the response had no title. The other fields may
      // stay null.
      return evdanix.cms.graphql.fragment.LinkData(
        title = title!!,
        renderAs = renderAs,
        linkType = linkType,
        url = url,
        linkLabel = linkLabel,
        internalContentApps = internalContentApps
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.LinkData
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("renderAs")
      LinkRenderStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.renderAs)
      writer.name("linkType")
      LinkType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.linkType)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("linkLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkLabel)
      writer.name("internalContentApps")
      // Uses the same buffered, nullable wrapper as fromJson, so null is written as JSON null and
      // a present value is framed as an object.
      InternalContentApps.obj(true).nullable().toJson(writer, customScalarAdapters, value.internalContentApps)
    }
  }

  /**
   * Reached only after a rewind, so the __typename and title in the same object are not among its
   * RESPONSE_NAMES.
   */
  object OnScreen : Adapter<evdanix.cms.graphql.fragment.LinkData.OnScreen> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "containerType",
        "screenCollectionType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkData.OnScreen {
      var id: String? = null
      var containerType: String? = null
      var screenCollectionType: ScreenCollectionType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> containerType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> screenCollectionType = ScreenCollectionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id and containerType are required, and a missing one makes !! throw NullPointerException.
      // screenCollectionType may be absent.
      return evdanix.cms.graphql.fragment.LinkData.OnScreen(
        id = id!!,
        containerType = containerType!!,
        screenCollectionType = screenCollectionType
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.LinkData.OnScreen
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("containerType")
      StringAdapter.toJson(writer, customScalarAdapters, value.containerType)

      writer.name("screenCollectionType")
      ScreenCollectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.screenCollectionType)
    }
  }
}

/*
 * Converts the season-info fragment's JSON to and from its Kotlin model, with one adapter object
 * for each nested type. The SeasonInfoFragment adapter reads each field by matching its name
 * against RESPONSE_NAMES. It passes the images, metadataUpgrade and axisPlaybackLanguages arrays
 * to the nested adapters, wrapped by list and nullable. The playback-language adapter reads
 * __typename, rewinds, and lets the playback-languages fragment adapter read the same object
 * again, which is why it is wrapped with obj(true). Writing runs the other way, emitting each name
 * and then its value in a fixed order.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonInfoFragmentImpl_ResponseAdapter {
  /**
   * Maps an image object that holds only a required url; for {"url":"a"} the loop sets url at case
   * 0, then selectName returns -1 at the object's end and the loop breaks.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.SeasonInfoFragment.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonInfoFragment.Image {
      var url: String? = null
      while (true) {
        // selectName gives the position of the next field name within RESPONSE_NAMES, or -1 once
        // the object has no more fields, so the case numbers here depend on that list's order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If url never arrived, the variable stays null and !! throws NullPointerException, so a
      // missing required field fails the whole parse.
      return evdanix.cms.graphql.fragment.SeasonInfoFragment.Image(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SeasonInfoFragment.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Indices in this list are the case numbers used in fromJson; reordering one without the other
     * sends values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Reads two required booleans and two optional fields; languages and packageName stay null when
   * absent, while a missing displayPackageName or userIsSubscribed throws at the !! below.
   */
  object MetadataUpgrade : Adapter<evdanix.cms.graphql.fragment.SeasonInfoFragment.MetadataUpgrade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonInfoFragment.MetadataUpgrade {
      var displayPackageName: Boolean? = null
      var languages: List<String>? = null
      var packageName: String? = null
      var userIsSubscribed: Boolean? = null
      // Fields are taken in whatever order the JSON gives them; if a name repeats, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayPackageName = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              languages =
                  StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userIsSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.SeasonInfoFragment.MetadataUpgrade(
        displayPackageName = displayPackageName!!,
        languages = languages,
        packageName = packageName,
        userIsSubscribed = userIsSubscribed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SeasonInfoFragment.MetadataUpgrade
    ) {
      writer.name("displayPackageName")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayPackageName)
      writer.name("languages")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.languages)
      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
      writer.name("userIsSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.userIsSubscribed)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "displayPackageName",
      "languages",
      "packageName",
      "userIsSubscribed"
    )
  }

  /**
   * Handles an object whose fields beyond __typename belong to the playback-languages fragment, so
   * the same JSON object is read in two passes.
   */
  object AxisPlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.SeasonInfoFragment.AxisPlaybackLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonInfoFragment.AxisPlaybackLanguage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // rewind only works on a buffered reader, which the parent supplies by wrapping this adapter
      // in obj(true); the fragment adapter then reads its own fields from the start of the same
      // object.
      val _playbackLanguagesFragment =
          PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.SeasonInfoFragment.AxisPlaybackLanguage(
        __typename = __typename!!,
        playbackLanguagesFragment = _playbackLanguagesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SeasonInfoFragment.AxisPlaybackLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields land in the same JSON object as
      // __typename rather than nested under a key.
      PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.toJson(writer,
          customScalarAdapters, value.playbackLanguagesFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Top-level adapter: id, axisId, title and seasonNumber are required, and the four lists may be
   * null or absent.
   */
  object SeasonInfoFragment : Adapter<evdanix.cms.graphql.fragment.SeasonInfoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonInfoFragment {
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var seasonNumber: Int? = null
      var resourceCodes: List<String>? = null
      var axisPlaybackLanguages: List<evdanix.cms.graphql.fragment.SeasonInfoFragment.AxisPlaybackLanguage>? = null
      var metadataUpgrade: List<evdanix.cms.graphql.fragment.SeasonInfoFragment.MetadataUpgrade>? = null
      var images: List<evdanix.cms.graphql.fragment.SeasonInfoFragment.Image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> seasonNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> resourceCodes =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that AxisPlaybackLanguage.fromJson can rewind;
          // the metadataUpgrade and images elements use obj() because their adapters read in one
          // pass.
          5 -> axisPlaybackLanguages =
              AxisPlaybackLanguage.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> metadataUpgrade =
              MetadataUpgrade.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> images = Image.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required scalar makes its !! throw; for example, a season with id, title and
      // seasonNumber but no axisId fails here, while absent lists simply stay null.
      return evdanix.cms.graphql.fragment.SeasonInfoFragment(
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        seasonNumber = seasonNumber!!,
        resourceCodes = resourceCodes,
        axisPlaybackLanguages = axisPlaybackLanguages,
        metadataUpgrade = metadataUpgrade,
        images = images
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each name followed by its value, with null lists
     * written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.SeasonInfoFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("seasonNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.resourceCodes)
      writer.name("axisPlaybackLanguages")
      AxisPlaybackLanguage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.axisPlaybackLanguages)
      writer.name("metadataUpgrade")
      MetadataUpgrade.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.metadataUpgrade)
      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "axisId",
      "title",
      "seasonNumber",
      "resourceCodes",
      "axisPlaybackLanguages",
      "metadataUpgrade",
      "images"
    )
  }
}

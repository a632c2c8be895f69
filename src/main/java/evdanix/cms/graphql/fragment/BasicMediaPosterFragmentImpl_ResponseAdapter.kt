/*
 * Converts the JSON of a poster fragment to BasicMediaPosterFragment and back, with one adapter
 * for the fragment and one each for its nested Badge and Image types. The fragment adapter reads
 * each field by name and hands the badges and images arrays to the nested adapters through obj(),
 * nullable() and list() wrappers. toJson writes the same fields back in a fixed order. None of
 * these methods opens or closes the JSON object itself, so that is left to the caller or to the
 * obj() wrapper.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BasicMediaPosterFragmentImpl_ResponseAdapter {
  public object BasicMediaPosterFragment :
      Adapter<evdanix.cms.graphql.fragment.BasicMediaPosterFragment> {
    /**
     * Each name's position is the index selectName returns, so this order must stay in step with
     * the numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "axisId", "agvotCode", "badges",
        "images", "resourceCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.BasicMediaPosterFragment {
      // Every field starts as null so a field missing from the response stays null; id, title and
      // axisId are unwrapped with !! below and throw NullPointerException when missing.
      var id: String? = null
      var title: String? = null
      var axisId: Int? = null
      var agvotCode: String? = null
      var badges: List<evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Badge?>? = null
      var images: List<evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Image?>? = null
      var resourceCodes: List<String?>? = null

      // Fields are matched by name, so their order in the JSON does not matter, and a name read
      // twice keeps the later value; any result other than 0 to 6 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element may be null, list() collects
          // them, and the whole list may be null, giving List<Badge?>?. For example, [null,
          // {"title": "New"}] gives a list of null and Badge("New", null), while null gives null.
          4 -> badges =
              Badge.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> images =
              Image.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Strings inside the array may be null, as may the array itself, matching
          // List<String?>?.
          6 -> resourceCodes =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // agvotCode and the three lists stay null when absent or sent as null; only the three
      // required fields can fail here.
      return evdanix.cms.graphql.fragment.BasicMediaPosterFragment(
        id = id!!,
        title = title!!,
        axisId = axisId!!,
        agvotCode = agvotCode,
        badges = badges,
        images = images,
        resourceCodes = resourceCodes
      )
    }

    /**
     * Writes every field, nulls included, so the output carries every name that fromJson looks
     * for.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicMediaPosterFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("badges")
      // This uses the same wrapper chain as fromJson, so a null list is written as JSON null and
      // null elements as null entries.
      Badge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.badges)
      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.resourceCodes)
    }
  }

  /**
   * Both badge fields are optional, so an empty object {} reads as Badge(null, null) rather than
   * failing.
   */
  public object Badge : Adapter<evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Badge {
      var title: String? = null
      var label: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Badge(
        title = title,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Badge
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Image : Adapter<evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Image {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // url is required, so an image object without it throws here, and that exception also ends
      // the read of the enclosing fragment.
      return evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Image(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicMediaPosterFragment.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

/*
 * Converts GridConfigData to and from JSON, collecting fields by name in any order and then
 * building the data class. The style and mediaFilters fields may be null, but filterEnabled and
 * hideMediaTitle are required.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.MediaFilter
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter
import evdanix.cms.graphql.type.adapter.MediaFilter_ResponseAdapter

object GridConfigDataImpl_ResponseAdapter {
  object GridConfigData : Adapter<evdanix.cms.graphql.fragment.GridConfigData> {
    /**
     * Each name's index here is the branch number used in fromJson's when block.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "style",
      "filterEnabled",
      "mediaFilters",
      "hideMediaTitle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.GridConfigData {
      var _style: ElementStyle? = null
      // This is nullable only so that a missing field can be detected at construction time.
      var _filterEnabled: Boolean? = null
      var _mediaFilters: List<MediaFilter?>? = null
      var _hideMediaTitle: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _style = ElementStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _filterEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads the list as nullable, and each element in it as nullable too,
          // so both null and [null] are accepted.
          2 -> _mediaFilters = MediaFilter_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _hideMediaTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If filterEnabled or hideMediaTitle was absent, the non-null assertions throw a
      // NullPointerException.
      return evdanix.cms.graphql.fragment.GridConfigData(
        style = _style,
        filterEnabled = _filterEnabled!!,
        mediaFilters = _mediaFilters,
        hideMediaTitle = _hideMediaTitle!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and null values are written
     * explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.GridConfigData) {
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)

      writer.name("filterEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.filterEnabled)

      writer.name("mediaFilters")
      MediaFilter_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.mediaFilters)

      writer.name("hideMediaTitle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideMediaTitle)
    }
  }
}

/*
 * Converts the four-flag rotator fragment to and from JSON, field by field. The reader and writer
 * are already inside the enclosing object. fromJson collects named values until a name does not
 * match, then builds the data class. toJson writes the same four names in list order.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RotatorConfigFragmentImpl_ResponseAdapter {
  object RotatorConfigFragment : Adapter<evdanix.cms.graphql.fragment.RotatorConfigFragment> {
    /**
     * selectName returns an index into this list, so reordering it means changing the when
     * branches below to match; for example, "hideMediaTitle" gives 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayTotalItemCount", "displayTitle",
        "hideMediaTitle", "disableBadges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.RotatorConfigFragment {
      var _displayTotalItemCount: Boolean? = null
      var _displayTitle: Boolean? = null
      var _hideMediaTitle: Boolean? = null
      var _disableBadges: Boolean? = null
      // Any result other than 0 to 3 ends the loop, so fields may arrive in any order, and a
      // repeated name overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayTotalItemCount = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hideMediaTitle = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _disableBadges = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every flag is required: if one never appeared, its !! throws NullPointerException and no
      // object is built.
      return evdanix.cms.graphql.fragment.RotatorConfigFragment(
        displayTotalItemCount = _displayTotalItemCount!!,
        displayTitle = _displayTitle!!,
        hideMediaTitle = _hideMediaTitle!!,
        disableBadges = _disableBadges!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.RotatorConfigFragment
    ) {
      // There is no beginObject or endObject here, so the caller must open and close the enclosing
      // object.
      writer.name("displayTotalItemCount")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTotalItemCount)

      writer.name("displayTitle")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("hideMediaTitle")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hideMediaTitle)

      writer.name("disableBadges")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.disableBadges)
    }
  }
}

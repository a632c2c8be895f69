/*
 * Reads and writes the full rotator configuration as JSON, including its nested custom title link.
 * RotatorConfig.fromJson matches names against its list and passes the nested link to
 * CustomTitleLink through an object wrapper. Three of its fields may be null. CustomTitleLink
 * reads its type name, rewinds, and hands the same object to the mobile link adapter, so it needs
 * a reader that can rewind. Both toJson methods write names in a fixed order that mirrors their
 * readers.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.RotatorTitleLinkMode
import evdanix.cms.graphql.type.adapter.RotatorTitleLinkMode_ResponseAdapter

object RotatorConfigImpl_ResponseAdapter {
  object CustomTitleLink : Adapter<evdanix.cms.graphql.fragment.RotatorConfig.CustomTitleLink> {
    /**
     * Only the type name is matched here; the mobile link's own fields are read after the rewind
     * by the adapter it delegates to.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.RotatorConfig.CustomTitleLink {
      var _typename: String? = null
      // Stops at the first name that is not in the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The mobile link fields are read from the same object, so start over
      reader.rewind()
      // Reading from the rewound reader builds the nested link from fields of the same JSON object
      // that held __typename.
      val _mobileLink = MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.RotatorConfig.CustomTitleLink(
        __typename = _typename!!,
        mobileLink = _mobileLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.RotatorConfig.CustomTitleLink
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the mobile link's fields into the same object after __typename rather than under a
      // separate name, matching how fromJson reads them.
      MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
    }
  }

  object RotatorConfig : Adapter<evdanix.cms.graphql.fragment.RotatorConfig> {
    /**
     * Index order drives the when branches below; for example, "customTitleLink" is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayTotalItemCount",
        "displayTitle", "hideMediaTitle", "disableBadges", "maxItems", "customTitleLink",
        "titleLinkMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.RotatorConfig {
      var _typename: String? = null
      var _displayTotalItemCount: Boolean? = null
      var _displayTitle: Boolean? = null
      var _hideMediaTitle: Boolean? = null
      var _disableBadges: Boolean? = null
      var _maxItems: Int? = null
      var _customTitleLink: evdanix.cms.graphql.fragment.RotatorConfig.CustomTitleLink? = null
      var _titleLinkMode: RotatorTitleLinkMode? = null
      // Names may arrive in any order, and matching ends at the first name outside this list.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTotalItemCount = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayTitle = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hideMediaTitle = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _disableBadges = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for maxItems leaves it null.
          5 -> _maxItems = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps the link adapter so it reads the enclosing JSON object in buffered
          // form, which lets its rewind work; nullable() turns a JSON null into null.
          6 -> _customTitleLink = CustomTitleLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _titleLinkMode =
              RotatorTitleLinkMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename and the four flags are required and throw through !! if absent, while maxItems,
      // customTitleLink and titleLinkMode stay null when missing or JSON null.
      return evdanix.cms.graphql.fragment.RotatorConfig(
        __typename = _typename!!,
        displayTotalItemCount = _displayTotalItemCount!!,
        displayTitle = _displayTitle!!,
        hideMediaTitle = _hideMediaTitle!!,
        disableBadges = _disableBadges!!,
        maxItems = _maxItems,
        customTitleLink = _customTitleLink,
        titleLinkMode = _titleLinkMode,
      )
    }

    /**
     * Like the reader, this expects an object that is already open on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.RotatorConfig
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayTotalItemCount")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTotalItemCount)

      writer.name("displayTitle")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("hideMediaTitle")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hideMediaTitle)

      writer.name("disableBadges")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.disableBadges)

      writer.name("maxItems")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxItems)

      writer.name("customTitleLink")
      // The same buffered object wrapper as in fromJson writes the link as a nested object, or
      // writes null when there is no link.
      CustomTitleLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.customTitleLink)

      writer.name("titleLinkMode")
      // The nullable wrapper writes a JSON null when no mode is set.
      RotatorTitleLinkMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.titleLinkMode)
    }
  }
}

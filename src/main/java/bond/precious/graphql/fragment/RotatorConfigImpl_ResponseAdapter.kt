/*
 * Converts the RotatorConfig fragment and its nested customTitleLink object between JSON and
 * Kotlin data classes for Apollo. RotatorConfig.fromJson walks the object's field names and hands
 * each value to a scalar, enum or nested adapter. CustomTitleLink reads the nested object's
 * typename, then re-reads the same object through the MobileLink fragment adapter. Each toJson
 * mirrors its fromJson, writing every field name followed by its value.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.RotatorTitleLinkMode
import bond.precious.graphql.type.adapter.RotatorTitleLinkMode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RotatorConfigImpl_ResponseAdapter {
  object CustomTitleLink : Adapter<bond.precious.graphql.fragment.RotatorConfig.CustomTitleLink> {
    /**
     * Order matters here: selectName returns the index of the matched name, and fromJson uses that
     * index to pick its branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.RotatorConfig.CustomTitleLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed __typename, so rewind moves the reader back to the object's
      // start and lets MobileLink's adapter see every field. This works because RotatorConfig
      // reads this object through obj(true), the buffered form.
      reader.rewind()
      val mobileLink = MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)
      // If the object carried no typename, __typename is still null here and !! throws.
      return bond.precious.graphql.fragment.RotatorConfig.CustomTitleLink(
        __typename!!,
        mobileLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.RotatorConfig.CustomTitleLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The MobileLink fields go into the same JSON object right after __typename, with no name of
      // their own, and the enclosing obj adapter opens and closes that object.
      MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
    }
  }

  object RotatorConfig : Adapter<bond.precious.graphql.fragment.RotatorConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayTotalItemCount",
      "displayTitle",
      "hideMediaTitle",
      "disableBadges",
      "maxItems",
      "customTitleLink",
      "titleLinkMode",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.RotatorConfig {
      var __typename: String? = null
      var displayTotalItemCount: Boolean? = null
      var displayTitle: Boolean? = null
      var hideMediaTitle: Boolean? = null
      var disableBadges: Boolean? = null
      var maxItems: Int? = null
      var customTitleLink: bond.precious.graphql.fragment.RotatorConfig.CustomTitleLink? = null
      var titleLinkMode: RotatorTitleLinkMode? = null
      while (true) {
        // A matched name yields its list index, so "maxItems" yields 5, and any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTotalItemCount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hideMediaTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> disableBadges = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> maxItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that CustomTitleLink can rewind it, and
          // nullable turns a JSON null into a null field.
          6 -> customTitleLink = CustomTitleLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> titleLinkMode = RotatorTitleLinkMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename and the four flags are required: if one is missing or null, !! throws
      // NullPointerException. maxItems, customTitleLink and titleLinkMode may stay null.
      return bond.precious.graphql.fragment.RotatorConfig(
        __typename!!,
        displayTotalItemCount!!,
        displayTitle!!,
        hideMediaTitle!!,
        disableBadges!!,
        maxItems,
        customTitleLink,
        titleLinkMode
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so fromJson maps each written name back to the
     * same branch.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.RotatorConfig,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayTotalItemCount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTotalItemCount)
      writer.name("displayTitle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("hideMediaTitle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideMediaTitle)
      writer.name("disableBadges")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disableBadges)
      writer.name("maxItems")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxItems)
      writer.name("customTitleLink")
      CustomTitleLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.customTitleLink)
      writer.name("titleLinkMode")
      RotatorTitleLinkMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.titleLinkMode)
    }
  }
}

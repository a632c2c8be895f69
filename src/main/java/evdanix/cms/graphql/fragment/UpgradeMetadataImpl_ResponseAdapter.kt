/*
 * Converts between GraphQL response JSON and the UpgradeMetadata data class, in both directions.
 * Reading accepts keys in any order, matches each key by its position in RESPONSE_NAMES, and
 * builds the class only after no keys remain. Writing emits every key in one fixed order, with
 * explicit nulls. The nested upgradeVisibility object goes to the inner UpgradeVisibility adapter,
 * wrapped in obj(). That wrapper opens and closes the braces, because neither fromJson nor toJson
 * here does so itself.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.MetadataUpgradeIconType
import evdanix.cms.graphql.type.MetadataUpgradeVisibilityReason
import evdanix.cms.graphql.type.adapter.MetadataUpgradeIconType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.MetadataUpgradeVisibilityReason_ResponseAdapter
import java.io.IOException

public object UpgradeMetadataImpl_ResponseAdapter {
  public object UpgradeMetadata : Adapter<evdanix.cms.graphql.fragment.UpgradeMetadata> {
    /**
     * The position of each name in this list is the branch number in fromJson. Reordering or
     * inserting a name needs the when branches renumbered to match.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("__typename", "languages", "userIsSubscribed", "packageName", "subText",
        "displayPackageName", "upgradeIconType", "upgradeVisibility")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.UpgradeMetadata {
      // Every local starts as null so that the end of fromJson can tell which keys never appeared.
      // The non-null fields are then forced with !!.
      var __typename: String? = null
      var languages: List<String?>? = null
      var userIsSubscribed: Boolean? = null
      var packageName: String? = null
      var subText: String? = null
      var displayPackageName: Boolean? = null
      var upgradeIconType: MetadataUpgradeIconType? = null
      var upgradeVisibility: evdanix.cms.graphql.fragment.UpgradeMetadata.UpgradeVisibility? = null
      // Each pass reads one key's value. Any selectName result outside 0 to 7, such as when no
      // keys remain, leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null. For example, "languages": ["en", null]
          // gives listOf("en", null), and "languages": null gives null.
          1 -> languages =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> userIsSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> displayPackageName = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> upgradeIconType =
              MetadataUpgradeIconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj() reads the surrounding braces of the nested object for the inner adapter.
          // nullable() turns a JSON null into a null value.
          7 -> upgradeVisibility =
              UpgradeVisibility.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the __typename, userIsSubscribed or displayPackageName key is missing, its local is
      // still null, so !! throws NullPointerException instead of using a default. The other five
      // fields may simply be absent.
      return evdanix.cms.graphql.fragment.UpgradeMetadata(
        __typename = __typename!!,
        languages = languages,
        userIsSubscribed = userIsSubscribed!!,
        packageName = packageName,
        subText = subText,
        displayPackageName = displayPackageName!!,
        upgradeIconType = upgradeIconType,
        upgradeVisibility = upgradeVisibility
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.UpgradeMetadata,
    ) {
      // Writes all eight keys in RESPONSE_NAMES order, with null values included. No braces are
      // written here, so the caller must open and close the object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("languages")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.languages)
      writer.name("userIsSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.userIsSubscribed)
      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
      writer.name("subText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subText)
      writer.name("displayPackageName")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayPackageName)
      writer.name("upgradeIconType")
      MetadataUpgradeIconType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.upgradeIconType)
      writer.name("upgradeVisibility")
      UpgradeVisibility.obj().nullable().toJson(writer, customScalarAdapters,
          value.upgradeVisibility)
    }
  }

  /**
   * Handles the nested upgradeVisibility object. In this file it is reached through
   * obj().nullable(), which supplies the braces and the null case.
   */
  public object UpgradeVisibility :
      Adapter<evdanix.cms.graphql.fragment.UpgradeMetadata.UpgradeVisibility> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "displayLabel",
        "upgradeVisible", "descriptiveReason")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.UpgradeMetadata.UpgradeVisibility {
      var __typename: String? = null
      var displayLabel: String? = null
      var upgradeVisible: Boolean? = null
      var descriptiveReason: MetadataUpgradeVisibilityReason? = null
      // Uses the same loop as the outer adapter, matching results 0 to 3. Any other result stops
      // reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> upgradeVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> descriptiveReason =
              MetadataUpgradeVisibilityReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename and upgradeVisible must have appeared, or !! throws NullPointerException.
      // displayLabel and descriptiveReason stay null when their keys are absent.
      return evdanix.cms.graphql.fragment.UpgradeMetadata.UpgradeVisibility(
        __typename = __typename!!,
        displayLabel = displayLabel,
        upgradeVisible = upgradeVisible!!,
        descriptiveReason = descriptiveReason
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.UpgradeMetadata.UpgradeVisibility,
    ) {
      // Writes the four keys in RESPONSE_NAMES order. nullable() writes JSON null for a null label
      // or reason.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
      writer.name("upgradeVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.upgradeVisible)
      writer.name("descriptiveReason")
      MetadataUpgradeVisibilityReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.descriptiveReason)
    }
  }
}

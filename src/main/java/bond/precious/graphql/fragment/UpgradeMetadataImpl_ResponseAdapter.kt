/*
 * Converts the UpgradeMetadata fragment between JSON and its Kotlin data classes. The outer
 * adapter reads fields by their position in RESPONSE_NAMES, keeps each in a nullable local until
 * the object ends, then builds the data class. It hands the nested visibility object to the second
 * adapter through obj(). Writing runs the other way, emitting each name followed by its value, and
 * all parsing state lives in locals of each call.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.MetadataUpgradeIconType
import bond.precious.graphql.type.MetadataUpgradeVisibilityReason
import bond.precious.graphql.type.adapter.MetadataUpgradeIconType_ResponseAdapter
import bond.precious.graphql.type.adapter.MetadataUpgradeVisibilityReason_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpgradeMetadataImpl_ResponseAdapter {
  /**
   * Adapter for the [UpgradeMetadata] fragment
   */
  public object UpgradeMetadata : Adapter<bond.precious.graphql.fragment.UpgradeMetadata> {
    /**
     * Index order here is the contract with the when branches in fromJson, because selectName
     * yields the position of the matched name. Reordering or inserting an entry without
     * renumbering those branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "languages",
      "userIsSubscribed",
      "packageName",
      "subText",
      "displayPackageName",
      "upgradeIconType",
      "upgradeVisibility",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.UpgradeMetadata {
      // Every local starts null, so a field missing from the JSON can be told apart from one that
      // was read; the required ones are checked when the object is built.
      var __typename: String? = null
      var languages: List<String?>? = null
      var userIsSubscribed: Boolean? = null
      var packageName: String? = null
      var subText: String? = null
      var displayPackageName: Boolean? = null
      var upgradeIconType: MetadataUpgradeIconType? = null
      var upgradeVisibility: bond.precious.graphql.fragment.UpgradeMetadata.UpgradeVisibility? =
          null

      // Keys may arrive in any order, and a key seen twice keeps the later value because each
      // branch simply overwrites its local.
      while(true) {
        // Any result outside 0..7 falls to the else branch and ends the loop, which is how reading
        // stops at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null: ["en", null] reads as listOf("en", null),
          // while a JSON null gives a null list.
          1 -> languages =
              Adapters.StringAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> userIsSubscribed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> packageName = Adapters.StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> subText = Adapters.StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> displayPackageName = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 ->
              upgradeIconType =
                  MetadataUpgradeIconType_ResponseAdapter.nullable().fromJson(reader,
                      customScalarAdapters)
          // obj() makes the nested adapter read its own JSON object, and nullable() turns a JSON
          // null into a null field without calling it.
          7 -> upgradeVisibility =
              UpgradeVisibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three !! checks enforce the required fields: if __typename, userIsSubscribed or
      // displayPackageName never appeared, this fails with a NullPointerException instead of
      // returning a partial object.
      return bond.precious.graphql.fragment.UpgradeMetadata(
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

    /**
     * Writes only the name/value pairs, in RESPONSE_NAMES order; opening and closing the
     * surrounding JSON object is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.UpgradeMetadata,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null values are written as JSON null rather than omitted, so the output always contains
      // every key.
      writer.name("languages")
      Adapters.StringAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.languages)

      writer.name("userIsSubscribed")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.userIsSubscribed)

      writer.name("packageName")
      Adapters.StringAdapter.nullable().toJson(writer, customScalarAdapters, value.packageName)

      writer.name("subText")
      Adapters.StringAdapter.nullable().toJson(writer, customScalarAdapters, value.subText)

      writer.name("displayPackageName")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayPackageName)

      writer.name("upgradeIconType")
      MetadataUpgradeIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.upgradeIconType)

      writer.name("upgradeVisibility")
      UpgradeVisibility.obj().nullable().toJson(writer, customScalarAdapters, value.upgradeVisibility)
    }
  }

  /**
   * Adapter for the [UpgradeVisibility] object of the [UpgradeMetadata] fragment
   */
  public object UpgradeVisibility :
      Adapter<bond.precious.graphql.fragment.UpgradeMetadata.UpgradeVisibility> {
    /**
     * Same positional contract as the outer list: entries 0 to 3 match the fromJson branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayLabel",
      "upgradeVisible",
      "descriptiveReason",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.UpgradeMetadata.UpgradeVisibility {
      var __typename: String? = null
      var displayLabel: String? = null
      var upgradeVisible: Boolean? = null
      var descriptiveReason: MetadataUpgradeVisibilityReason? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayLabel = Adapters.StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> upgradeVisible = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 ->
              descriptiveReason =
                  MetadataUpgradeVisibilityReason_ResponseAdapter.nullable().fromJson(reader,
                      customScalarAdapters)
          else -> break
        }
      }
      // __typename and upgradeVisible are required here, so a nested object lacking either one
      // fails the whole outer parse with a NullPointerException.
      return bond.precious.graphql.fragment.UpgradeMetadata.UpgradeVisibility(
        __typename = __typename!!,
        displayLabel = displayLabel,
        upgradeVisible = upgradeVisible!!,
        descriptiveReason = descriptiveReason
      )
    }

    /**
     * Emits the four fields in RESPONSE_NAMES order, nulls included, and leaves the enclosing
     * braces to the obj() wrapper in the outer adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.UpgradeMetadata.UpgradeVisibility,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayLabel")
      Adapters.StringAdapter.nullable().toJson(writer, customScalarAdapters, value.displayLabel)

      writer.name("upgradeVisible")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.upgradeVisible)

      writer.name("descriptiveReason")
      MetadataUpgradeVisibilityReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.descriptiveReason)
    }
  }
}

/*
 * Converts the SeasonMetadataUpgrade fragment between JSON and its Kotlin data class. fromJson
 * reads each known field into a nullable local, keyed by its position in RESPONSE_NAMES, and
 * builds the object once the loop ends. toJson writes the same five fields back out in the same
 * fixed order.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

public object SeasonMetadataUpgradeImpl_ResponseAdapter {
  public object SeasonMetadataUpgrade :
      Adapter<bond.precious.graphql.fragment.SeasonMetadataUpgrade> {
    /**
     * The position of each name is the index that selectName returns and the when branches match
     * on, so reordering this list without updating the branches would assign values to the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "languages",
      "packageName",
      "userIsSubscribed",
      "displayPackageName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SeasonMetadataUpgrade {
      var __typename: String? = null
      var languages: List<String?>? = null
      var packageName: String? = null
      var userIsSubscribed: Boolean? = null
      var displayPackageName: Boolean? = null
      // Any selectName result outside 0..4 takes the else branch and ends the loop, and the object
      // is then built from whatever has been read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each string inside it may be null, so [null, "en"] and a missing or
          // null field both decode.
          1 -> languages = Adapters.NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> packageName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userIsSubscribed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayPackageName = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename, userIsSubscribed or displayPackageName never appeared, the !! throws a
      // NullPointerException; a missing languages or packageName simply stays null.
      return bond.precious.graphql.fragment.SeasonMetadataUpgrade(
        __typename = __typename!!,
        languages = languages,
        packageName = packageName,
        userIsSubscribed = userIsSubscribed!!,
        displayPackageName = displayPackageName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SeasonMetadataUpgrade,
    ) {
      // Only name/value pairs are written here; beginObject and endObject are not called in this
      // method.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("languages")
      Adapters.NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.languages)

      writer.name("packageName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)

      writer.name("userIsSubscribed")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.userIsSubscribed)

      writer.name("displayPackageName")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayPackageName)
    }
  }
}

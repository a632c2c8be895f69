/*
 * Converts season metadata between JSON and SeasonMetadataUpgrade. fromJson reads the five named
 * fields into locals in whatever order they arrive, then builds the object, while toJson writes
 * them back in a fixed order. Each field has its own scalar adapter, so the nullability of each
 * JSON value matches the data class.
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

object SeasonMetadataUpgradeImpl_ResponseAdapter {
  object SeasonMetadataUpgrade : Adapter<evdanix.cms.graphql.fragment.SeasonMetadataUpgrade> {
    /**
     * Positions in this list are the indices selectName returns, so the order must match the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "languages",
      "packageName",
      "userIsSubscribed",
      "displayPackageName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.SeasonMetadataUpgrade {
      // Locals start null so that a field absent from the JSON can be told apart from one that was
      // read.
      var __typename: String? = null
      var languages: List<String?>? = null
      var packageName: String? = null
      var userIsSubscribed: Boolean? = null
      var displayPackageName: Boolean? = null
      while (true) {
        // Any result other than 0 to 4 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its items may be null, so ["en", null] becomes listOf("en", null),
          // and a JSON null stays null.
          1 -> languages = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userIsSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayPackageName = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename, userIsSubscribed or displayPackageName never appeared, the !! here throws
      // NullPointerException; the other two fields may stay null.
      return evdanix.cms.graphql.fragment.SeasonMetadataUpgrade(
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
      value: evdanix.cms.graphql.fragment.SeasonMetadataUpgrade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("languages")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.languages)
      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
      writer.name("userIsSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.userIsSubscribed)
      writer.name("displayPackageName")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayPackageName)
    }
  }
}

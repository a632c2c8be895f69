/*
 * Converts AuthConstraintInfo between JSON and its data class. fromJson fills four nullable
 * holders by key index until selectName returns a value outside 0 to 3, then builds the object.
 * toJson writes the same four names in list order. Opening and closing the surrounding object is
 * the caller's job.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AuthConstraintInfoImpl_ResponseAdapter {
  public object AuthConstraintInfo : Adapter<bond.precious.graphql.fragment.AuthConstraintInfo> {
    /**
     * The index order here must match the when branches. For example, "packageName" at index 2 is
     * read by NullableStringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "authRequired",
      "packageName",
      "subscriptionName"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.AuthConstraintInfo {
      var __typename: String? = null
      var authRequired: Boolean? = null
      var packageName: String? = null
      var subscriptionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // authRequired is read as a non-null Boolean, so unlike the two name fields it cannot
          // hold JSON null.
          1 -> authRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subscriptionName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on __typename and authRequired throws if either key never arrived. packageName and
      // subscriptionName stay null when missing.
      return bond.precious.graphql.fragment.AuthConstraintInfo(
        __typename = __typename!!,
        authRequired = authRequired!!,
        packageName = packageName,
        subscriptionName = subscriptionName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.AuthConstraintInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      writer.name("authRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.authRequired)
      // A null packageName or subscriptionName is written as JSON null rather than being left out.
      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
      writer.name("subscriptionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionName)
    }
  }
}

/*
 * Converts an AuthConstraintInfo to and from JSON. fromJson reads field names from an object the
 * caller has already opened, maps each to a local variable by its index in RESPONSE_NAMES, and
 * then builds the data class. toJson writes the four fields back, __typename first, without
 * opening or closing the object. Reordering RESPONSE_NAMES without also changing the when branches
 * would send values to the wrong fields.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused"
)
public object AuthConstraintInfoImpl_ResponseAdapter {
  public object AuthConstraintInfo: Adapter<evdanix.cms.graphql.fragment.AuthConstraintInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "authRequired", "packageName",
        "subscriptionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AuthConstraintInfo {
      var __typename: String? = null
      var authRequired: Boolean? = null
      var packageName: String? = null
      var subscriptionName: String? = null
      // Runs until selectName returns a value outside 0 to 3. A field that appears twice keeps its
      // last value, and one that never appears stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> authRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subscriptionName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename and authRequired are required, so a response lacking either throws
      // NullPointerException at the !!, while the two name fields pass through as null.
      return evdanix.cms.graphql.fragment.AuthConstraintInfo(
        __typename = __typename!!,
        authRequired = authRequired!!,
        packageName = packageName,
        subscriptionName = subscriptionName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AuthConstraintInfo,
    ) {
      // __typename is written like any other field, so the output carries the same four names that
      // fromJson accepts.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("authRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.authRequired)

      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)

      writer.name("subscriptionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionName)
    }
  }
}

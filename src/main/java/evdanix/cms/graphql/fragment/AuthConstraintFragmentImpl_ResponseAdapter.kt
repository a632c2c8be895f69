/*
 * Converts an AuthConstraintFragment to and from JSON. fromJson reads field names from an object
 * the caller has already opened, and each field's index in RESPONSE_NAMES selects its branch.
 * toJson writes both fields back in a fixed order without opening or closing the object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused"
)
public object AuthConstraintFragmentImpl_ResponseAdapter {
  public object AuthConstraintFragment: Adapter<evdanix.cms.graphql.fragment.AuthConstraintFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("authRequired", "packageName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AuthConstraintFragment {
      var authRequired: Boolean? = null
      var packageName: String? = null
      // Reads fields until selectName returns something other than 0 or 1, and if a name repeats,
      // the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // authRequired has no default, so a response without it throws NullPointerException here,
      // while packageName may be absent or null and then stays null.
      return evdanix.cms.graphql.fragment.AuthConstraintFragment(
        authRequired = authRequired!!,
        packageName = packageName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AuthConstraintFragment,
    ) {
      writer.name("authRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.authRequired)

      writer.name("packageName")
      // NullableStringAdapter writes a JSON null when packageName is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }
  }
}

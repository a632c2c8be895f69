/*
 * Converts GraphQL response JSON into UpsellInfoFragment values and writes them back out. The
 * outer adapter handles four fields and passes the nested logo object to the Logo adapter, wrapped
 * by obj() and nullable(). With that wrapping, a JSON null becomes a null Logo, and a present
 * object is opened and closed around Logo's own field loop. Neither adapter keeps state beyond its
 * fixed list of field names.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "FunctionName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
public object UpsellInfoFragmentImpl_ResponseAdapter {
  public object UpsellInfoFragment : Adapter<evdanix.cms.graphql.fragment.UpsellInfoFragment> {
    /**
     * The order here matters: selectName returns a matched name's index in this list, and the when
     * branches in fromJson are keyed to those positions, so reordering one without the other puts
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("buttonCopy", "logo", "summary", "upsellPackage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.UpsellInfoFragment {
      var _buttonCopy: String? = null
      var _logo: evdanix.cms.graphql.fragment.UpsellInfoFragment.Logo? = null
      var _summary: String? = null
      var _upsellPackage: String? = null
      // Fields may arrive in any order, and each match fills its local. A repeated name overwrites
      // the earlier value, any other selectName result ends the loop, and fields never seen stay
      // null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buttonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested object before Logo.fromJson runs and closes it afterwards;
          // nullable() yields null on a JSON null without calling Logo.
          1 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _upsellPackage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.UpsellInfoFragment(
        buttonCopy = _buttonCopy,
        logo = _logo,
        summary = _summary,
        upsellPackage = _upsellPackage
      )
    }

    /**
     * Writes only name/value pairs, always all four in this fixed order, with JSON null for null
     * properties; opening and closing the surrounding object is left to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.UpsellInfoFragment
    ) {
      writer.name("buttonCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonCopy)
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("upsellPackage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.upsellPackage)
    }
  }

  public object Logo : Adapter<evdanix.cms.graphql.fragment.UpsellInfoFragment.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.UpsellInfoFragment.Logo {
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // url is required: if the object ends without a url field, _url is still null and !! throws
      // a NullPointerException instead of producing a Logo.
      return evdanix.cms.graphql.fragment.UpsellInfoFragment.Logo(
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.UpsellInfoFragment.Logo
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

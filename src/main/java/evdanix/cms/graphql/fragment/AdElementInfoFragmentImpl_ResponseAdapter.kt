/*
 * Converts the ad element fragment, a nullable adUnitType object holding one nullable adType
 * string, between Apollo JSON streams and the AdElementInfoFragment model. The outer adapter reads
 * and writes inside an object the caller opens. It passes adUnitType to the AdUnitType adapter
 * wrapped with obj() and nullable(), which opens and closes the nested object and maps JSON null
 * to null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

object AdElementInfoFragmentImpl_ResponseAdapter {
  object AdElementInfoFragment : Adapter<evdanix.cms.graphql.fragment.AdElementInfoFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("adUnitType")

    /**
     * Every field is nullable, so no name is required: an empty object gives adUnitType null.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AdElementInfoFragment {
      var adUnitType: evdanix.cms.graphql.fragment.AdElementInfoFragment.AdUnitType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> adUnitType = AdUnitType.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AdElementInfoFragment(
        adUnitType = adUnitType
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AdElementInfoFragment
    ) {
      writer.name("adUnitType")
      AdUnitType.obj().nullable().toJson(writer, customScalarAdapters, value.adUnitType)
    }
  }

  /**
   * The adType string sits one level down, inside the adUnitType object, so {"adUnitType":
   * {"adType": "x"}} yields AdUnitType(adType = "x").
   */
  object AdUnitType : Adapter<evdanix.cms.graphql.fragment.AdElementInfoFragment.AdUnitType> {
    public val RESPONSE_NAMES: List<String> = listOf("adType")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AdElementInfoFragment.AdUnitType {
      var adType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> adType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AdElementInfoFragment.AdUnitType(
        adType = adType
      )
    }

    /**
     * Writes the name even when adType is null, relying on the nullable adapter to emit the JSON
     * null.
     */
    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AdElementInfoFragment.AdUnitType
    ) {
      writer.name("adType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adType)
    }
  }
}

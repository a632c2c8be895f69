/*
 * Converts PromotionalTeaserMetaData to and from JSON. fromJson reads the five listed keys into
 * locals. It then rewinds and hands the same object to the MetaDataItemTV adapter, so both parts
 * come from one JSON object. toJson writes the five keys, then lets that adapter add its own keys
 * to the same object. Neither method opens or closes the object, so the caller must do both.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromotionalTeaserMetaDataImpl_ResponseAdapter {
  object PromotionalTeaserMetaData : Adapter<evdanix.rte.graphql.fragment.PromotionalTeaserMetaData> {
    /**
     * List position is the index selectName returns and must match the when branches below, so
     * "summary" gives 2 and "tuneInInfo" gives 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "promoTeaserDisplayTitle", "summary", "buttonLabel", "tuneInInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.PromotionalTeaserMetaData {
      var __typename: String? = null
      var promoTeaserDisplayTitle: String? = null
      var summary: String? = null
      var buttonLabel: String? = null
      var tuneInInfo: String? = null

      // Keys that never appear leave their local null, and a repeated key overwrites the earlier
      // value; any result outside 0 to 4 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> promoTeaserDisplayTitle =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> summary = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> buttonLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tuneInInfo = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The spread fragment reads the same object again from the start
      reader.rewind()
      val metaDataItemTV = MetaDataItemTVImpl_ResponseAdapter.MetaDataItemTV.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when that key never appeared, while the four
      // texts pass through as null.
      return evdanix.rte.graphql.fragment.PromotionalTeaserMetaData(
        __typename = __typename!!,
        promoTeaserDisplayTitle = promoTeaserDisplayTitle,
        summary = summary,
        buttonLabel = buttonLabel,
        tuneInInfo = tuneInInfo,
        metaDataItemTV = metaDataItemTV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.PromotionalTeaserMetaData
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("promoTeaserDisplayTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.promoTeaserDisplayTitle)

      writer.name("summary")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

      writer.name("buttonLabel")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonLabel)

      writer.name("tuneInInfo")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)

      // Called with no preceding name, so the nested fragment's fields land beside the five keys
      // above in the same object rather than under a key of their own.
      MetaDataItemTVImpl_ResponseAdapter.MetaDataItemTV.toJson(writer, customScalarAdapters,
          value.metaDataItemTV)
    }
  }
}

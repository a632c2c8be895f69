/*
 * Converts ad-unit fragment data between JSON and the AdUnitInfo and AdUnitInfo.KeyValue classes,
 * in both directions. Each adapter object pairs a name list with fromJson and toJson. fromJson
 * walks the fields of the current JSON object, maps each name to its list index and decodes it
 * with a scalar adapter. toJson writes every field back in the same fixed order. The outer adapter
 * hands its keyValue field to the nested KeyValue adapter, wrapped by obj() and nullable(), and
 * neither method opens or closes the enclosing JSON object itself.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AdUnitInfoImpl_ResponseAdapter {
   public object AdUnitInfo : Adapter<evdanix.cms.graphql.fragment.AdUnitInfo> {
     /**
      * A name's index in this list is its branch number in fromJson's when, so selectName
      * returning 5 means "title". Adding or reordering a name needs the same change to the
      * branches, or values land in the wrong field.
      */
     public val RESPONSE_NAMES: List<String> = listOf(
       "__typename",
       "product",
       "heroBrand",
       "pageType",
       "revShare",
       "title",
       "analyticsTitle",
       "adultAudience",
       "keyValue"
     )

     /**
      * Fills one local per field as names arrive, in any order, and a key seen twice keeps its
      * last value. Nullable fields that never appear stay null.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AdUnitInfo {
       var __typename: String? = null
       var product: String? = null
       var heroBrand: String? = null
       var pageType: String? = null
       var revShare: String? = null
       var title: String? = null
       var analyticsTitle: String? = null
       var adultAudience: Boolean? = null
       var keyValue: evdanix.cms.graphql.fragment.AdUnitInfo.KeyValue? = null
       // Loops until selectName gives an index outside 0..8, which falls to the else branch and
       // ends the read.
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
           1 -> product = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           2 -> heroBrand = Adapters.NullableStringAdapter.fromJson(reader,
               customScalarAdapters)
           3 -> pageType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           4 -> revShare = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           5 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           6 -> analyticsTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           7 -> adultAudience = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
           // obj() handles the nested object's braces around the KeyValue adapter, and nullable()
           // lets a JSON null give null instead of failing.
           8 -> keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // The !! makes __typename and adultAudience mandatory: if either key never appeared,
       // construction throws NullPointerException.
       return evdanix.cms.graphql.fragment.AdUnitInfo(
         __typename = __typename!!,
         product = product,
         heroBrand = heroBrand,
         pageType = pageType,
         revShare = revShare,
         title = title,
         analyticsTitle = analyticsTitle,
         adultAudience = adultAudience!!,
         keyValue = keyValue
       )
     }

     /**
      * Writes all nine keys in list order, nulls included, so reading toJson's output back with
      * fromJson rebuilds an equal AdUnitInfo.
      */
     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: evdanix.cms.graphql.fragment.AdUnitInfo,
     ) {
       writer.name("__typename")
       Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

       writer.name("product")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)

       writer.name("heroBrand")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrand)

       writer.name("pageType")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageType)

       writer.name("revShare")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.revShare)

       writer.name("title")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

       writer.name("analyticsTitle")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)

       writer.name("adultAudience")
       Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.adultAudience)

       writer.name("keyValue")
       // Delegates to the KeyValue adapter below, and a null keyValue is written as JSON null.
       KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
     }
   }

   /**
    * Follows the same pattern as the outer adapter for the six key-value fields, and only
    * __typename is required here.
    */
   public object KeyValue : Adapter<evdanix.cms.graphql.fragment.AdUnitInfo.KeyValue> {
     /**
      * Positions match fromJson's branches 0..5, so "mediaType" is index 4.
      */
     public val RESPONSE_NAMES: List<String> = listOf(
       "__typename",
       "adTarget",
       "revShare",
       "pageTitle",
       "mediaType",
       "contentType"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AdUnitInfo.KeyValue {
       var __typename: String? = null
       var adTarget: String? = null
       var revShare: String? = null
       var pageTitle: String? = null
       var mediaType: String? = null
       var contentType: String? = null
       // Stops on any index outside 0..5, and a repeated key overwrites the earlier value.
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
           1 -> adTarget = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           2 -> revShare = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           3 -> pageTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           4 -> mediaType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           5 -> contentType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Throws NullPointerException if the JSON had no __typename.
       return evdanix.cms.graphql.fragment.AdUnitInfo.KeyValue(
         __typename = __typename!!,
         adTarget = adTarget,
         revShare = revShare,
         pageTitle = pageTitle,
         mediaType = mediaType,
         contentType = contentType
       )
     }

     /**
      * Writes the six keys in list order and writes null for absent strings.
      */
     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       `value`: evdanix.cms.graphql.fragment.AdUnitInfo.KeyValue,
     ) {
       writer.name("__typename")
       Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

       writer.name("adTarget")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.adTarget)

       writer.name("revShare")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.revShare)

       writer.name("pageTitle")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)

       writer.name("mediaType")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)

       writer.name("contentType")
       Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
     }
   }
}

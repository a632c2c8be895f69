/*
 * Converts AccountTypeData fragments between JSON and Kotlin objects for Apollo. The outer adapter
 * reads named fields in any order and hands the two list fields to the TopBannerImage and Feature
 * adapters, wrapped for nullable items inside a nullable list. Those inner adapters read
 * __typename first, then rewind the same object and pass it whole to the nested fragment's
 * adapter, so both see every field. Writing mirrors this by putting __typename and the nested
 * fragment's fields into one JSON object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.fragment.AccountTypeData as EntpaycmsAccountTypeData

object AccountTypeDataImpl_ResponseAdapter {
  object AccountTypeData : Adapter<EntpaycmsAccountTypeData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "offerText",
        "topBannerImages",
        "features"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntpaycmsAccountTypeData {
      var offerText: String? = null
      var topBannerImages: List<EntpaycmsAccountTypeData.TopBannerImage?>? = null
      var features: List<EntpaycmsAccountTypeData.Feature?>? = null
      // Fields may arrive in any order; the loop stops once selectName reports no further listed
      // name, and fields never seen stay null.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> offerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For example, a JSON null gives a null list, while [null, {...}] gives a two-item list
          // whose first item is null and whose second is parsed by TopBannerImage; obj(true)
          // buffers each object so that adapter can rewind it.
          1 -> topBannerImages =
              TopBannerImage.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> features =
              Feature.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EntpaycmsAccountTypeData(
        offerText = offerText,
        topBannerImages = topBannerImages,
        features = features
      )
    }

    /**
     * Writes only field names and values; the enclosing object's braces come from outside this
     * method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntpaycmsAccountTypeData) {
      writer.name("offerText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerText)
      writer.name("topBannerImages")
      TopBannerImage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.topBannerImages)
      writer.name("features")
      Feature.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.features)
    }
  }

  object TopBannerImage : Adapter<EntpaycmsAccountTypeData.TopBannerImage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntpaycmsAccountTypeData.TopBannerImage {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the nested fragment adapter
      // reads it in full, including fields this loop skipped.
      reader.rewind()
      val topBannerImagesData = TopBannerImagesDataImpl_ResponseAdapter.TopBannerImagesData.fromJson(reader, customScalarAdapters)
      // Throws if the object had no __typename, because the property is non-null.
      return EntpaycmsAccountTypeData.TopBannerImage(
        __typename = __typename!!,
        topBannerImagesData = topBannerImagesData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntpaycmsAccountTypeData.TopBannerImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the nested fragment's fields into the same object, right after __typename.
      TopBannerImagesDataImpl_ResponseAdapter.TopBannerImagesData.toJson(writer, customScalarAdapters, value.topBannerImagesData)
    }
  }

  object Feature : Adapter<EntpaycmsAccountTypeData.Feature> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntpaycmsAccountTypeData.Feature {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in TopBannerImage, so FeatureDataImpl_ResponseAdapter sees the whole
      // feature object.
      reader.rewind()
      val featureData = FeatureDataImpl_ResponseAdapter.FeatureData.fromJson(reader, customScalarAdapters)
      return EntpaycmsAccountTypeData.Feature(
        __typename = __typename!!,
        featureData = featureData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntpaycmsAccountTypeData.Feature) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureDataImpl_ResponseAdapter.FeatureData.toJson(writer, customScalarAdapters, value.featureData)
    }
  }
}

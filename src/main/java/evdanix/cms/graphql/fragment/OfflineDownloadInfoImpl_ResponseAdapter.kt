/*
 * Converts OfflineDownloadInfo and its nested OfflineDownload between JSON and data classes. The
 * outer adapter reads its fields by name and passes the offlineDownload key to the inner adapter
 * through obj().nullable(), which handles the nested object's braces and a JSON null. The inner
 * adapter then fills its own fields the same way. toJson mirrors this in a fixed key order and
 * again hands the nested value to the inner adapter.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OfflineDownloadInfoImpl_ResponseAdapter {
  object OfflineDownload : Adapter<evdanix.cms.graphql.fragment.OfflineDownloadInfo.OfflineDownload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "allowed",
      "scheduleStartDate",
      "scheduleEndDate"
    )
    /**
     * __typename and allowed are required, so if either key is missing its !! throws a
     * NullPointerException when the object is built. The order of keys in the input does not
     * matter, because each key is matched by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.OfflineDownloadInfo.OfflineDownload {
      var __typename: String? = null
      var __allowed: Boolean? = null
      var __scheduleStartDate: Any? = null
      var __scheduleEndDate: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The schedule dates go through NullableAnyAdapter, so whatever JSON value is present,
          // including null, is kept as an untyped Any? rather than converted to a date type.
          2 -> __scheduleStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> __scheduleEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.OfflineDownloadInfo.OfflineDownload(
        __typename = __typename!!, 
        allowed = __allowed!!, 
        scheduleStartDate = __scheduleStartDate, 
        scheduleEndDate = __scheduleEndDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.OfflineDownloadInfo.OfflineDownload,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
      writer.name("scheduleStartDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduleStartDate)
      writer.name("scheduleEndDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduleEndDate)
    }
  }

  object OfflineDownloadInfo : Adapter<evdanix.cms.graphql.fragment.OfflineDownloadInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "offlineDownload",
      "contentPackageId",
      "language",
      "destinationCode"
    )
    /**
     * __typename and contentPackageId are required and checked with !! after the loop, and the
     * other fields may be absent; e.g. {"__typename":"X","contentPackageId":7} builds an object
     * whose offlineDownload, language and destinationCode are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.OfflineDownloadInfo {
      var __typename: String? = null
      var __offlineDownload: evdanix.cms.graphql.fragment.OfflineDownloadInfo.OfflineDownload? = null
      var __contentPackageId: Int? = null
      var __language: String? = null
      var __destinationCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here yields a null offlineDownload without calling the inner fromJson. An
          // object is opened, passed to OfflineDownload.fromJson, and then closed.
          1 -> __offlineDownload =
              OfflineDownload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> __contentPackageId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> __language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __destinationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.OfflineDownloadInfo(
        __typename = __typename!!, 
        offlineDownload = __offlineDownload, 
        contentPackageId = __contentPackageId!!, 
        language = __language, 
        destinationCode = __destinationCode
      )
    }

    /**
     * Every key is written, including the nullable ones, so a null value produces an explicit JSON
     * null instead of an omitted key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.OfflineDownloadInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("offlineDownload")
      OfflineDownload.obj().nullable().toJson(writer, customScalarAdapters,
          value.offlineDownload)
      writer.name("contentPackageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("destinationCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationCode)
    }
  }
}

/*
 * Reads and writes the OfflineDownloadInfo fragment as JSON, using a second adapter for its nested
 * offlineDownload object. The outer fromJson hands that field to OfflineDownload wrapped in obj()
 * and nullable(); every other field uses a scalar adapter. Each fromJson collects values in
 * nullable locals while the reader yields known names, then builds the data class, requiring the
 * non-null fields. Each toJson emits the fields in the order of its RESPONSE_NAMES.
 */
package bond.precious.graphql.fragment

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
  object OfflineDownloadInfo : Adapter<bond.precious.graphql.fragment.OfflineDownloadInfo> {
    /**
     * Indexes in this list are the values selectName returns, so they must stay aligned with the
     * when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "offlineDownload",
      "contentPackageId",
      "language",
      "destinationCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.OfflineDownloadInfo {
      var __typename: String? = null
      var offlineDownload: bond.precious.graphql.fragment.OfflineDownloadInfo.OfflineDownload? = null
      var contentPackageId: Int? = null
      var language: String? = null
      var destinationCode: String? = null
      while(true) {
        // Fields may arrive in any order, because each branch stores its value by index rather
        // than by position in the JSON.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object through OfflineDownload, and nullable() turns a
          // JSON null into a null field instead of calling that adapter.
          1 -> offlineDownload = OfflineDownload.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> contentPackageId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> destinationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and contentPackageId are required: if either never appeared, !! throws
      // NullPointerException, whereas a missing offlineDownload, language or destinationCode just
      // stays null.
      return bond.precious.graphql.fragment.OfflineDownloadInfo(
        __typename = __typename!!,
        offlineDownload = offlineDownload,
        contentPackageId = contentPackageId!!,
        language = language,
        destinationCode = destinationCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.OfflineDownloadInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("offlineDownload")
      // Writes the nested object through the same obj().nullable() pairing, so a null
      // offlineDownload is emitted as a JSON null.
      OfflineDownload.obj().nullable().toJson(writer, customScalarAdapters, value.offlineDownload)
      writer.name("contentPackageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("destinationCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationCode)
    }
  }

  object OfflineDownload : Adapter<bond.precious.graphql.fragment.OfflineDownloadInfo.OfflineDownload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "allowed",
      "scheduleStartDate",
      "scheduleEndDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.OfflineDownloadInfo.OfflineDownload {
      var __typename: String? = null
      var allowed: Boolean? = null
      // Schedule dates are kept as whatever untyped value NullableAnyAdapter reads, so no date
      // parsing or format checking happens here.
      var scheduleStartDate: Any? = null
      var scheduleEndDate: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> scheduleStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> scheduleEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and allowed must be present; for example {"__typename":"T","allowed":true}
      // gives both dates as null.
      return bond.precious.graphql.fragment.OfflineDownloadInfo.OfflineDownload(
        __typename = __typename!!,
        allowed = allowed!!,
        scheduleStartDate = scheduleStartDate,
        scheduleEndDate = scheduleEndDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: bond.precious.graphql.fragment.OfflineDownloadInfo.OfflineDownload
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
}

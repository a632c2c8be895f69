/*
 * Maps the OfflineDownloadInfo GraphQL fragment on AxisPlayback to and from Apollo responses. The
 * companion's invoke reads each field through a ResponseReader, and marshaller writes them back
 * through a ResponseWriter. Both use the same RESPONSE_FIELDS array by index, so the two paths
 * stay in step. The nested offlineDownload object is handled by OfflineDownload in the same way,
 * and the outer class delegates to it for both reading and writing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.CustomType

/**
 * Holds one parsed fragment; contentPackageId is the only non-null field besides __typename.
 */
data class OfflineDownloadInfo(
  val __typename: String = "AxisPlayback",
  val offlineDownload: OfflineDownload?,
  val contentPackageId: Int,
  val language: String?,
  val destinationCode: String?
) : GraphqlFragment {
  /**
   * Writes the fields in RESPONSE_FIELDS order; a null offlineDownload passes null to writeObject
   * rather than a nested marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], offlineDownload?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], contentPackageId)
      writer.writeString(RESPONSE_FIELDS[3], language)
      writer.writeString(RESPONSE_FIELDS[4], destinationCode)
    }
  }

  companion object {
    /**
     * The selection set here must list the same fields as RESPONSE_FIELDS below, or reads will
     * miss or ignore response keys.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment OfflineDownloadInfo on AxisPlayback {
    |  __typename
    |  offlineDownload {
    |    __typename
    |    allowed
    |    scheduleStartDate
    |    scheduleEndDate
    |  }
    |  contentPackageId
    |  language
    |  destinationCode
    |}
    """.trimMargin()

    /**
     * Index positions are shared by marshaller and invoke; the fourth argument marks a field
     * optional, matching the nullable constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("offlineDownload", "offlineDownload", null, true, null),
      ResponseField.forInt("contentPackageId", "contentPackageId", null, false, null),
      ResponseField.forString("language", "language", null, true, null),
      ResponseField.forString("destinationCode", "destinationCode", null, true, null)
    )

    /**
     * A missing __typename or contentPackageId makes the !! below throw a NullPointerException
     * instead of returning a partial object.
     */
    operator fun invoke(reader: ResponseReader): OfflineDownloadInfo {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda gets a reader scoped to the nested object; the result is null when the response
      // holds null.
      val offlineDownload = reader.readObject<OfflineDownload>(RESPONSE_FIELDS[1]) { reader ->
        OfflineDownload(reader)
      }
      val contentPackageId = reader.readInt(RESPONSE_FIELDS[2])!!
      val language = reader.readString(RESPONSE_FIELDS[3])
      val destinationCode = reader.readString(RESPONSE_FIELDS[4])
      return OfflineDownloadInfo(
        __typename = __typename,
        offlineDownload = offlineDownload,
        contentPackageId = contentPackageId,
        language = language,
        destinationCode = destinationCode
      )
    }

    /**
     * Wraps invoke so Apollo can pass this mapper wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<OfflineDownloadInfo> = ResponseFieldMapper { reader ->
      OfflineDownloadInfo(reader)
    }
  }

  /**
   * Holds the nested offlineDownload selection; allowed is required, and both schedule dates may
   * be null.
   */
  data class OfflineDownload(
    val __typename: String = "AxisOfflineDownload",
    val allowed: Boolean,
    val scheduleStartDate: Any?,
    val scheduleEndDate: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], allowed)
        // The cast holds because forCustomType builds a CustomTypeField, which writeCustom
        // requires.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, scheduleStartDate)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, scheduleEndDate)
      }
    }

    companion object {
      /**
       * Both dates use CustomType.INSTANT, so their runtime type comes from whatever adapter the
       * client registers for that scalar; hence Any?.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("allowed", "allowed", null, false, null),
        ResponseField.forCustomType("scheduleStartDate", "scheduleStartDate", null, true, CustomType.INSTANT,
            null),
        ResponseField.forCustomType("scheduleEndDate", "scheduleEndDate", null, true, CustomType.INSTANT,
            null)
      )

      operator fun invoke(reader: ResponseReader): OfflineDownload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null or absent allowed throws here, since the field is declared non-optional.
        val allowed = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val scheduleStartDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val scheduleEndDate = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        return OfflineDownload(
          __typename = __typename,
          allowed = allowed,
          scheduleStartDate = scheduleStartDate,
          scheduleEndDate = scheduleEndDate
        )
      }

      fun Mapper(): ResponseFieldMapper<OfflineDownload> = ResponseFieldMapper { reader ->
        OfflineDownload(reader)
      }
    }
  }
}

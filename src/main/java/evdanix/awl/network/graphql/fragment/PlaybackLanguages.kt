/*
 * Models the PlaybackLanguages GraphQL fragment on AxisPlayback as an immutable record that can be
 * read from and written back to an Apollo response. Reading in invoke and writing in marshaller
 * both address fields by index into RESPONSE_FIELDS, so the same position must mean the same field
 * in all three places. FRAGMENT_DEFINITION holds the fragment text, whose selection lists the same
 * fields.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.CustomType

data class PlaybackLanguages(
  val __typename: String = "AxisPlayback",
  val scheduleStartDate: Any?,
  val scheduleEndDate: Any?,
  val language: String?,
  val destinationCode: String?,
  val contentPackageId: Int,
  val partOfMultiLanguagePlayback: Boolean
) : GraphqlFragment {
  /**
   * Writes the seven fields in array order; the schedule dates are cast to CustomTypeField because
   * writeCustom takes only that subtype.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField, scheduleStartDate)
      it.writeCustom(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField, scheduleEndDate)
      it.writeString(RESPONSE_FIELDS[3], language)
      it.writeString(RESPONSE_FIELDS[4], destinationCode)
      it.writeInt(RESPONSE_FIELDS[5], contentPackageId)
      it.writeBoolean(RESPONSE_FIELDS[6], partOfMultiLanguagePlayback)
  }


  companion object {
    /**
     * The !! on __typename, contentPackageId and partOfMultiLanguagePlayback throws if the reader
     * returns null for any of them, in line with their non-optional declarations below.
     */
    operator fun invoke(reader: ResponseReader): PlaybackLanguages = PlaybackLanguages(
       __typename = reader.readString(RESPONSE_FIELDS[0])!!,
       scheduleStartDate = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
             ,
       scheduleEndDate = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
             ,
       language = reader.readString(RESPONSE_FIELDS[3]),
       destinationCode = reader.readString(RESPONSE_FIELDS[4]),
       contentPackageId = reader.readInt(RESPONSE_FIELDS[5])!!,
       partOfMultiLanguagePlayback = reader.readBoolean(RESPONSE_FIELDS[6])!!
     )

    val FRAGMENT_DEFINITION: String =
        """fragment PlaybackLanguages on AxisPlayback {
          |  __typename
          |  scheduleStartDate
          |  scheduleEndDate
          |  language
          |  destinationCode
          |  contentPackageId
          |  partOfMultiLanguagePlayback
          |}""".trimMargin()

    /**
     * Each entry gives response name, field name, no arguments, whether it may be null, and no
     * conditions, with CustomType.INSTANT as the schedule dates' scalar type.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("scheduleStartDate", "scheduleStartDate", null, true, CustomType.INSTANT, null),
      ResponseField.forCustomType("scheduleEndDate", "scheduleEndDate", null, true, CustomType.INSTANT, null),
      ResponseField.forString("language", "language", null, true, null),
      ResponseField.forString("destinationCode", "destinationCode", null, true, null),
      ResponseField.forInt("contentPackageId", "contentPackageId", null, false, null),
      ResponseField.forBoolean("partOfMultiLanguagePlayback", "partOfMultiLanguagePlayback", null, false, null)
    )

    /**
     * Wraps invoke as a ResponseFieldMapper, so parsing through it applies the same null checks.
     */
    fun Mapper(): ResponseFieldMapper<PlaybackLanguages> = ResponseFieldMapper { invoke(it) }
  }
}

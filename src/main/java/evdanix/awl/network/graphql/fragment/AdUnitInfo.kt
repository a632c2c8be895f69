/*
 * Maps the AdUnitInfo GraphQL fragment on AxisAdUnit between Apollo response readers and writers
 * and Kotlin data classes. Reading goes from Mapper() to invoke(reader), which pulls each field by
 * index from RESPONSE_FIELDS and builds the nested KeyValue through its own companion invoke.
 * Writing goes the other way through marshaller(), which writes the same fields at the same
 * indices and hands the keyValue object to KeyValue.marshaller(). Each class keeps its own private
 * RESPONSE_FIELDS array, so a field's index must agree across that array, invoke and marshaller.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class AdUnitInfo(
    val __typename: String = "AxisAdUnit",
    val product: String?,
    val heroBrand: String?,
    val pageType: String?,
    val revShare: String?,
    val title: String?,
    val analyticsTitle: String?,
    val adultAudience: Boolean,
    val keyValue: KeyValue?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    // Writes in the same index order that invoke reads, so index 7 is the adultAudience boolean
    // and index 8 the nested object; reordering RESPONSE_FIELDS without updating both sides breaks
    // the mapping.
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], product)
      writer.writeString(RESPONSE_FIELDS[2], heroBrand)
      writer.writeString(RESPONSE_FIELDS[3], pageType)
      writer.writeString(RESPONSE_FIELDS[4], revShare)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeString(RESPONSE_FIELDS[6], analyticsTitle)
      writer.writeBoolean(RESPONSE_FIELDS[7], adultAudience)
      // A null keyValue passes a null marshaller, so the object field is written as null rather
      // than skipped.
      writer.writeObject(RESPONSE_FIELDS[8], keyValue?.marshaller())
    }
  }

  companion object {
    /**
     * Query text for the fragment; its field list and nesting must stay in step with
     * RESPONSE_FIELDS here and in KeyValue.
     */
    val FRAGMENT_DEFINITION: String = "fragment AdUnitInfo on AxisAdUnit {\n"+
          "  __typename\n"+
          "  product\n"+
          "  heroBrand\n"+
          "  pageType\n"+
          "  revShare\n"+
          "  title\n"+
          "  analyticsTitle\n"+
          "  adultAudience\n"+
          "  keyValue {\n"+
          "    __typename\n"+
          "    adTarget\n"+
          "    revShare\n"+
          "    pageTitle\n"+
          "    mediaType\n"+
          "    contentType\n"+
          "  }\n"+
          "}"

    /**
     * The fourth argument marks a field as optional: only __typename and adultAudience are
     * declared non-optional, which matches the two !! reads in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null),
         ResponseField.forString("product", "product", null, true, null),
         ResponseField.forString("heroBrand", "heroBrand", null, true, null),
         ResponseField.forString("pageType", "pageType", null, true, null),
         ResponseField.forString("revShare", "revShare", null, true, null),
         ResponseField.forString("title", "title", null, true, null),
         ResponseField.forString("analyticsTitle", "analyticsTitle", null, true, null),
         ResponseField.forBoolean("adultAudience", "adultAudience", null, false, null),
         ResponseField.forObject("keyValue", "keyValue", null, true, null))

    /**
     * A null from the reader for __typename or adultAudience throws NullPointerException at the
     * !!, while the other fields may stay null. The "AxisAdUnit" default is never used here
     * because the read value is always passed.
     */
    operator fun invoke(reader: ResponseReader): AdUnitInfo {
      return AdUnitInfo(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            product = reader.readString(RESPONSE_FIELDS[1]),
            heroBrand = reader.readString(RESPONSE_FIELDS[2]),
            pageType = reader.readString(RESPONSE_FIELDS[3]),
            revShare = reader.readString(RESPONSE_FIELDS[4]),
            title = reader.readString(RESPONSE_FIELDS[5]),
            analyticsTitle = reader.readString(RESPONSE_FIELDS[6]),
            adultAudience = reader.readBoolean(RESPONSE_FIELDS[7])!!,
            keyValue = reader.readObject<KeyValue>(RESPONSE_FIELDS[8]) {
              // This reader shadows the outer one and is the nested object's reader, passed on to
              // KeyValue.invoke.
              reader -> KeyValue(reader) }
          )
    }

    /**
     * Wraps invoke as a ResponseFieldMapper so that Apollo can parse an AdUnitInfo from a
     * response.
     */
    fun Mapper(): ResponseFieldMapper<AdUnitInfo> {
      return ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  data class KeyValue(
      val __typename: String = "AdUnitConfig",
      val adTarget: String?,
      val revShare: String?,
      val pageTitle: String?,
      val mediaType: String?,
      val contentType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], adTarget)
        writer.writeString(RESPONSE_FIELDS[2], revShare)
        writer.writeString(RESPONSE_FIELDS[3], pageTitle)
        writer.writeString(RESPONSE_FIELDS[4], mediaType)
        writer.writeString(RESPONSE_FIELDS[5], contentType)
      }
    }

    companion object {
      /**
       * Indices 0 to 5 line up with the writes in marshaller and the reads in invoke; only
       * __typename is non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
           ResponseField.forString("adTarget", "adTarget", null, true, null),
           ResponseField.forString("revShare", "revShare", null, true, null),
           ResponseField.forString("pageTitle", "pageTitle", null, true, null),
           ResponseField.forString("mediaType", "mediaType", null, true, null),
           ResponseField.forString("contentType", "contentType", null, true, null))

      /**
       * Throws NullPointerException if __typename is read as null; the other five strings may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): KeyValue {
        return KeyValue(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            adTarget = reader.readString(RESPONSE_FIELDS[1]),
            revShare = reader.readString(RESPONSE_FIELDS[2]),
            pageTitle = reader.readString(RESPONSE_FIELDS[3]),
            mediaType = reader.readString(RESPONSE_FIELDS[4]),
            contentType = reader.readString(RESPONSE_FIELDS[5])
          )
      }

      fun Mapper(): ResponseFieldMapper<KeyValue> {
        return ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }
  }
}

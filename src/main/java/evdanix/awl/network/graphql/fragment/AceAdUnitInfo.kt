/*
 * Turns the server's GraphQL response for an ad unit into an immutable Kotlin value and writes
 * that value back out in the same field layout. The companion's invoke reads the top-level fields
 * through a ResponseReader and hands the nested keyValue object to KeyValue's own invoke. The two
 * marshallers go the other way, writing each property through a ResponseFieldMarshaller. Reading
 * and writing both look up fields by index in a RESPONSE_FIELDS array, so each array's order must
 * match the selection in FRAGMENT_DEFINITION and the indices used in invoke and marshaller.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default __typename is used only when the object is built by hand, because invoke always
 * passes the value the server sent.
 */
data class AceAdUnitInfo (
  val __typename: String = "AceAdUnit",
  val product: String?,
  val heroBrand: String?,
  val pageType: String?,
  val revShare: String?,
  val title: String?,
  val analyticsTitle: String?,
  val adultAudience: Boolean,
  val keyValue: KeyValue?
) : GraphqlFragment {
  /**
   * Each property is written at the same index it is read from in invoke, so reordering
   * RESPONSE_FIELDS changes both directions at once.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], product)
      writer.writeString(RESPONSE_FIELDS[2], heroBrand)
      writer.writeString(RESPONSE_FIELDS[3], pageType)
      writer.writeString(RESPONSE_FIELDS[4], revShare)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeString(RESPONSE_FIELDS[6], analyticsTitle)
      writer.writeBoolean(RESPONSE_FIELDS[7], adultAudience)
      // When keyValue is null, the safe call passes null and the writer records the object field
      // as absent.
      writer.writeObject(RESPONSE_FIELDS[8], keyValue?.marshaller())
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
    /**
     * Inside KeyValue, RESPONSE_FIELDS resolves to the array in KeyValue's own companion, not the
     * outer six-plus-three field array.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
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
       * Its order must match the nested keyValue block in FRAGMENT_DEFINITION: __typename,
       * adTarget, revShare, pageTitle, mediaType, contentType.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("adTarget", "adTarget", null, true, null),
        ResponseField.forString("revShare", "revShare", null, true, null),
        ResponseField.forString("pageTitle", "pageTitle", null, true, null),
        ResponseField.forString("mediaType", "mediaType", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): KeyValue {
        // __typename is declared non-optional, so a null here throws a NullPointerException
        // instead of building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val adTarget = reader.readString(RESPONSE_FIELDS[1])
        val revShare = reader.readString(RESPONSE_FIELDS[2])
        val pageTitle = reader.readString(RESPONSE_FIELDS[3])
        val mediaType = reader.readString(RESPONSE_FIELDS[4])
        val contentType = reader.readString(RESPONSE_FIELDS[5])
        return KeyValue(
          __typename,
          adTarget,
          revShare,
          pageTitle,
          mediaType,
          contentType
        )
      }

      fun Mapper(): ResponseFieldMapper<KeyValue> = ResponseFieldMapper { reader -> KeyValue(reader) }
    }
  }

  companion object {
    /**
     * This text is the selection set sent with the query, and the response must contain exactly
     * these fields for the index-based reads below to line up.
     */
    val FRAGMENT_DEFINITION: String = (
      "fragment AceAdUnitInfo on AceAdUnit {\n" +
        "  __typename\n" +
        "  product\n" +
        "  heroBrand\n" +
        "  pageType\n" +
        "  revShare\n" +
        "  title\n" +
        "  analyticsTitle\n" +
        "  adultAudience\n" +
        "  keyValue {\n" +
        "    __typename\n" +
        "    adTarget\n" +
        "    revShare\n" +
        "    pageTitle\n" +
        "    mediaType\n" +
        "    contentType\n" +
        "  }\n}"
      )

    /**
     * The fourth argument marks a field as optional; only __typename and adultAudience are
     * required.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("product", "product", null, true, null),
      ResponseField.forString("heroBrand", "heroBrand", null, true, null),
      ResponseField.forString("pageType", "pageType", null, true, null),
      ResponseField.forString("revShare", "revShare", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("analyticsTitle", "analyticsTitle", null, true, null),
      ResponseField.forBoolean("adultAudience", "adultAudience", null, false, null),
      ResponseField.forObject("keyValue", "keyValue", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): AceAdUnitInfo {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val product = reader.readString(RESPONSE_FIELDS[1])
      val heroBrand = reader.readString(RESPONSE_FIELDS[2])
      val pageType = reader.readString(RESPONSE_FIELDS[3])
      val revShare = reader.readString(RESPONSE_FIELDS[4])
      val title = reader.readString(RESPONSE_FIELDS[5])
      val analyticsTitle = reader.readString(RESPONSE_FIELDS[6])
      // A missing adultAudience fails with a NullPointerException, because the property is a
      // non-null Boolean.
      val adultAudience = reader.readBoolean(RESPONSE_FIELDS[7])!!
      // The lambda runs only when the server returns a keyValue object; a null field yields null
      // without calling it.
      val keyValue = reader.readObject<KeyValue>(RESPONSE_FIELDS[8]) { reader -> KeyValue(reader) }
      return AceAdUnitInfo(
        __typename,
        product,
        heroBrand,
        pageType,
        revShare,
        title,
        analyticsTitle,
        adultAudience,
        keyValue
      )
    }

    /**
     * The mapper wraps invoke so that Apollo can parse this fragment from a response.
     */
    fun Mapper(): ResponseFieldMapper<AceAdUnitInfo> = ResponseFieldMapper { reader -> AceAdUnitInfo(reader) }
  }
}

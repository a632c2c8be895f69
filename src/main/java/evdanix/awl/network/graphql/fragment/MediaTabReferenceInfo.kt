/*
 * Models the MediaTabReferenceInfo GraphQL fragment as a typename plus an optional media tab type.
 * It reads that data from an Apollo response and writes it back through one shared field table.
 * The companion's invoke reads fields by index from RESPONSE_FIELDS, and marshaller writes them at
 * the same indices. Both therefore depend on the order of that array.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.MediaTabReferenceType

/**
 * Information for the MediaTabReference
 */
data class MediaTabReferenceInfo(
  val __typename: String = "MediaTabReference",
  /**
   * Type
   */
  val mediaTabType: MediaTabReferenceType?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, or as null when mediaTabType is absent.
      writer.writeString(RESPONSE_FIELDS[1], mediaTabType?.rawValue)
  }

  companion object {
    /**
     * Index 0 is __typename and index 1 is the mediaTabType alias of the schema field type,
     * matching the fragment text below.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName = "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
        ),
        ResponseField.forEnum(
            responseName = "mediaTabType",
            fieldName = "type",
            arguments = null,
            optional = true,
            conditions = null
        )
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment MediaTabReferenceInfo on MediaTabReference {
        |  __typename
        |  mediaTabType: type
        |}
        """.trimMargin()

    operator fun invoke(reader: ResponseReader): MediaTabReferenceInfo = reader.run {
      // __typename is declared non-optional, so the !! asserts that the reader returned a value.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // A missing value stays null, and a present string is converted with
      // MediaTabReferenceType.safeValueOf.
      val mediaTabType = readString(RESPONSE_FIELDS[1])?.let { MediaTabReferenceType.safeValueOf(it) }
      MediaTabReferenceInfo(
        __typename = __typename,
        mediaTabType = mediaTabType
      )
    }

    fun Mapper(): ResponseFieldMapper<MediaTabReferenceInfo> = ResponseFieldMapper.invoke {
      MediaTabReferenceInfo(it)
    }
  }
}

/*
 * Converts one AxisContentLanguageMeta object in a GraphQL response to and from a LanguageMeta
 * value through Apollo. invoke reads the fields listed in RESPONSE_FIELDS in order, turning
 * playback indicator strings into PlaybackIndicator values, and marshaller writes the same fields
 * back at the same indices. Mapper wraps invoke so Apollo can call it while parsing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.PlaybackIndicator

data class LanguageMeta(
  val __typename: String = "AxisContentLanguageMeta",
  val language: String?,
  val playbackIndicators: List<PlaybackIndicator?>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LanguageMeta.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@LanguageMeta.language)
      // A null list gives the lambda nothing to iterate, and each null item is written as a null
      // string, so list positions are kept.
      writer.writeList(RESPONSE_FIELDS[2], this@LanguageMeta.playbackIndicators) { value,
          listItemWriter ->
        value?.forEach { listItemWriter.writeString(it?.rawValue) }
      }
    }
  }

  companion object {
    /**
     * invoke and marshaller both refer to these entries by index, so reordering them changes which
     * field each index reads and writes.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("language", "language", null, true, null),
        ResponseField.forList("playbackIndicators", "playbackIndicators", null, true, null)
        )

    val FRAGMENT_DEFINITION: String = """
    |fragment LanguageMeta on AxisContentLanguageMeta {
    |  __typename
    |  language
    |  playbackIndicators
    |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): LanguageMeta {
      val __typename = reader.readString(RESPONSE_FIELDS[0])
      val language = reader.readString(RESPONSE_FIELDS[1])
      // Each list item is read as a string and converted with PlaybackIndicator.safeValueOf, and
      // the whole list may be null because the field is nullable.
      val playbackIndicators = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
        PlaybackIndicator.safeValueOf(listItemReader.readString())
      }
      // Only __typename is forced non-null here; language and playbackIndicators pass through as
      // null when absent.
      return LanguageMeta(
          __typename = __typename!!,
          language = language,
          playbackIndicators = playbackIndicators
      )
    }

    fun Mapper(): ResponseFieldMapper<LanguageMeta> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}

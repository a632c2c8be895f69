/*
 * Holds one episode's broadcast date, season and episode numbers plus an embedded Content
 * fragment, and converts it to and from an Apollo response. The companion's invoke reads the
 * scalar fields through a ResponseReader by index into RESPONSE_FIELDS, then hands the spread
 * fragment to Fragments. marshaller writes the same fields back in the same order through a
 * ResponseWriter, ending with the fragment. Mapper wraps invoke so it can be passed wherever a
 * ResponseFieldMapper is expected.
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

data class EpisodeInfo(
  val `__typename`: String = "AxisContent",
  val broadcastDate: Any?,
  val seasonNumber: Int?,
  val episodeNumber: Int?,
  val fragments: Fragments
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, and index 1 was
    // built with forCustomType, so it holds.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDate)
    writer.writeInt(RESPONSE_FIELDS[2], seasonNumber)
    writer.writeInt(RESPONSE_FIELDS[3], episodeNumber)
    // Fragment data goes after the scalar fields, in the same order that invoke reads them.
    fragments.marshaller().marshal(writer)
  }

  data class Fragments(
    val content: Content
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(content.marshaller())
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // The non-null assertion throws if the reader yields no Content fragment, so a response
        // without it fails here instead of producing a partial object.
        val content = reader.readFragment<Content>(RESPONSE_FIELDS[0]) { Content(it) }!!

        return Fragments(
          content = content
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
    }
  }

  @Suppress("UNCHECKED_CAST")
  companion object {
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("broadcastDate", "broadcastDate", null, true,
            CustomType.INSTANT as ScalarType, null),
        ResponseField.forInt("seasonNumber", "seasonNumber", null, true, null),
        ResponseField.forInt("episodeNumber", "episodeNumber", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
    )
    val FRAGMENT_DEFINITION : String = """fragment EpisodeInfo on AxisContent {
          |  __typename
          |  broadcastDate
          |  seasonNumber
          |  episodeNumber
          |  ...Content
          |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): EpisodeInfo {
      // __typename is declared non-nullable in its field, so a missing value throws a
      // NullPointerException here.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val broadcastDate = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
      val seasonNumber = reader.readInt(RESPONSE_FIELDS[2])
      val episodeNumber = reader.readInt(RESPONSE_FIELDS[3])
      // The fragment is read last, mirroring marshaller, and uses the same reader as the scalar
      // fields.
      val fragments = Fragments(reader)

      return EpisodeInfo(
        __typename = __typename,
        broadcastDate = broadcastDate,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        fragments = fragments
      )
    }

    fun Mapper(): ResponseFieldMapper<EpisodeInfo> = ResponseFieldMapper { invoke(it) }
  }
}

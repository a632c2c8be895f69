/*
 * Converts a GraphQL season fragment between Apollo response readers and writers. The companion's
 * invoke reads each field in RESPONSE_FIELDS order into a SeasonInfo, and marshaller writes the
 * fields back using the same indexes. Each element of the axisPlaybackLanguages and
 * metadataUpgrade lists is a wrapper object. The wrapper reads its own __typename and then hands
 * the same reader to a Fragments holder, which parses the spread fragment. FRAGMENT_DEFINITION
 * holds the selection text that the field arrays mirror, so the two must be changed together.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.CustomType

/**
 * Properties line up with RESPONSE_FIELDS indexes 0 to 6. The first four are required, and the
 * three lists, along with their elements, may be null.
 */
data class SeasonInfo(
  val __typename: String = "AxisSeason",
  val id: String,
  val title: String,
  val seasonNumber: Int,
  val resourceCodes: List<String?>?,
  val axisPlaybackLanguages: List<AxisPlaybackLanguage?>?,
  val metadataUpgrade: List<MetadataUpgrade?>?
) : GraphqlFragment {
  override fun marshaller() =
      ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast only succeeds because RESPONSE_FIELDS[1] is built with forCustomType. If that entry
    // were changed to another kind, this line would throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeInt(RESPONSE_FIELDS[3], seasonNumber)
    // When resourceCodes is null, the lambda receives null and writes no items. Null entries
    // inside the list are passed on to writeString as they are.
    writer.writeList(RESPONSE_FIELDS[4], resourceCodes) { value, listItemWriter ->
      if (value != null) { for (item in value)	{
          listItemWriter.writeString(item)
        }
      }
    }
    writer.writeList(RESPONSE_FIELDS[5], axisPlaybackLanguages) { value, listItemWriter ->
      if (value != null) { for (item in value)	{
          // A null element gives a null marshaller here, so a null object entry is written in that
          // list slot.
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }
    writer.writeList(RESPONSE_FIELDS[6], metadataUpgrade) { value, listItemWriter ->
      if (value != null) { for (item in value)	{
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }
  }

  /**
   * Represents one element of axisPlaybackLanguages, pairing the element's __typename with the
   * PlaybackLanguages fragment parsed from that same element object.
   */
  data class AxisPlaybackLanguage(
    val __typename: String = "AxisPlayback",
    val fragments: Fragments
  ) {
    fun marshaller() =
        ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer right after __typename, so they
      // appear flat in the element object rather than nested.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val playbackLanguages: PlaybackLanguages
    ) {
      fun marshaller() =
          ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(playbackLanguages.marshaller())
      }

      companion object {
        /**
         * If readFragment returns null, the !! throws a NullPointerException, so an element
         * without fragment data cannot be parsed.
         */
        operator fun invoke(reader: ResponseReader) = Fragments(
          playbackLanguages = reader.readFragment<PlaybackLanguages>(RESPONSE_FIELDS[0]) { fragmentReader ->
            PlaybackLanguages.invoke(fragmentReader)
          }!!
        )

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    companion object {
      /**
       * __typename is read first, and then Fragments.invoke receives the same reader. Both
       * therefore parse the current list element.
       */
      operator fun invoke(reader: ResponseReader) = AxisPlaybackLanguage(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      /**
       * invoke and marshaller only ever use index 0.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
        ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
      )

      fun Mapper(): ResponseFieldMapper<AxisPlaybackLanguage> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Represents one element of metadataUpgrade and mirrors AxisPlaybackLanguage, except that it
   * holds a SeasonMetadataUpgrade fragment.
   */
  data class MetadataUpgrade(
    val __typename: String = "SeasonMetadataUpgrade",
    val fragments: Fragments
  ) {
    fun marshaller() =
        ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val seasonMetadataUpgrade: SeasonMetadataUpgrade
    ) {
      fun marshaller() =
          ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(seasonMetadataUpgrade.marshaller())
      }

      companion object {
        /**
         * As in the playback wrapper, the !! turns a missing fragment into a NullPointerException
         * while the element is being read.
         */
        operator fun invoke(reader: ResponseReader) = Fragments(
          seasonMetadataUpgrade = reader.readFragment<SeasonMetadataUpgrade>(RESPONSE_FIELDS[0]) { fragmentReader ->
            SeasonMetadataUpgrade.invoke(fragmentReader)
          }!!
        )

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader) = MetadataUpgrade(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
        ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
      )

      fun Mapper(): ResponseFieldMapper<MetadataUpgrade> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Required scalars are forced with !!, so a null __typename, id, title or seasonNumber aborts
     * parsing with a NullPointerException. The optional lists come back as null when the response
     * holds null for them. Each list element is parsed through readObject by the nested invoke.
     */
    operator fun invoke(reader: ResponseReader) = SeasonInfo(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      title = reader.readString(RESPONSE_FIELDS[2])!!,
      seasonNumber = reader.readInt(RESPONSE_FIELDS[3])!!,
      resourceCodes = reader.readList(RESPONSE_FIELDS[4]) { it.readString() },
      axisPlaybackLanguages = reader.readList<AxisPlaybackLanguage>(RESPONSE_FIELDS[5]) { listItemReader -> listItemReader.readObject<AxisPlaybackLanguage> { AxisPlaybackLanguage.invoke(it) } },
      metadataUpgrade = reader.readList<MetadataUpgrade>(RESPONSE_FIELDS[6]) { listItemReader -> listItemReader.readObject<MetadataUpgrade> { MetadataUpgrade.invoke(it) } }
    )

    /**
     * trimMargin removes everything up to and including each leading '|'. The spreads name
     * PlaybackLanguages and SeasonMetadataUpgrade, which the nested Fragments classes parse.
     */
    val FRAGMENT_DEFINITION = """fragment SeasonInfo on AxisSeason {
      |  __typename
      |  id
      |  title
      |  seasonNumber
      |  resourceCodes
      |  axisPlaybackLanguages {
      |    __typename
      |    ...PlaybackLanguages
      |  }
      |  metadataUpgrade {
      |    __typename
      |    ...SeasonMetadataUpgrade
      |  }
      |}""".trimMargin()

    /**
     * The optional flags follow the property types. The first four fields are non-optional and are
     * read with !!, while the last three are optional and nullable.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
      ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
      ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
      ResponseField.forInt(responseName = "seasonNumber", fieldName = "seasonNumber", arguments = null, optional = false, conditions = null),
      ResponseField.forList(responseName = "resourceCodes", fieldName = "resourceCodes", arguments = null, optional = true, conditions = null),
      ResponseField.forList(responseName = "axisPlaybackLanguages", fieldName = "axisPlaybackLanguages", arguments = null, optional = true, conditions = null),
      ResponseField.forList(responseName = "metadataUpgrade", fieldName = "metadataUpgrade", arguments = null, optional = true, conditions = null)
    )

    /**
     * Wraps invoke as a ResponseFieldMapper for code that takes a mapper instead of calling invoke
     * directly.
     */
    fun Mapper(): ResponseFieldMapper<SeasonInfo> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
  }
}

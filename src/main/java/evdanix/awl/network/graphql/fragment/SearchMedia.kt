/*
 * Converts one media search result between an Apollo GraphQL response and Kotlin values, in both
 * directions. The top-level class holds scalar fields and lists of nested badge and image
 * wrappers. Each wrapper reads its own __typename and then hands the same reader or writer to its
 * Fragments class, which fills in the shared Badge or ImageSet fragment. Reading starts at the
 * companion invoke or Mapper, and writing starts at marshaller. Both walk RESPONSE_FIELDS by fixed
 * index, and FRAGMENT_DEFINITION is the query text that this field array mirrors.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.CustomType

/**
 * Properties are nullable exactly where the matching RESPONSE_FIELDS entry is marked optional; the
 * four non-null ones are read with !!, so a response missing any of them fails with a
 * NullPointerException.
 */
data class SearchMedia(
  val __typename: String = "AxisMedia",
  val id: String,
  val title: String,
  val axisId: Int,
  val agvotCode: String?,
  val badges: List<Badge?>?,
  val image: Image?,
  val images: List<Image1?>?,
  val resourceCodes: List<String?>?
) : GraphqlFragment {
  /**
   * Indices 0 to 8 here and in invoke must line up with the order of RESPONSE_FIELDS; inserting or
   * reordering an entry there shifts every later index in both directions.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField; it holds only while entry 1
    // is built with forCustomType and CustomType.ID.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeInt(RESPONSE_FIELDS[3], axisId)
    writer.writeString(RESPONSE_FIELDS[4], agvotCode)
    // When badges is null, the lambda's value?.forEach writes no items; a null element is written
    // as writeObject(null), which keeps the position of each entry in the list.
    writer.writeList(RESPONSE_FIELDS[5], badges) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // image?.marshaller() passes null for an absent image instead of skipping the field.
    writer.writeObject(RESPONSE_FIELDS[6], image?.marshaller())
    writer.writeList(RESPONSE_FIELDS[7], images) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[8], resourceCodes) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeString(it) }
    }
  }

  /**
   * Wraps one element of the badges list; its fields other than __typename are held in the
   * separate Badge fragment.
   */
  data class Badge(
    val __typename: String = "AxisBadge",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets Fragments write the fragment's fields into the same
     * writer, so both sets of fields end up in one output object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments receives the same reader, so the fragment's fields are read from this badge
       * object rather than a nested one; a missing __typename throws because of the !!.
       */
      operator fun invoke(reader: ResponseReader): Badge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Badge(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Adapts invoke to Apollo's ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val badge: evdanix.awl.network.graphql.fragment.Badge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(badge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The result of readFragment is forced non-null with !!, so a null fragment throws here
         * instead of producing a Badge without data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val badge = reader.readFragment<evdanix.awl.network.graphql.fragment.Badge>(RESPONSE_FIELDS[0]) { reader ->
                evdanix.awl.network.graphql.fragment.Badge(
                  reader
                )
            }!!
          return Fragments(
            badge = badge
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Holds the single image selected with format POSTER; its fields come from the ImageSet
   * fragment.
   */
  data class Image(
    val __typename: String = "AxisImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Follows the same order as Badge: __typename first, then the ImageSet fragment read from
       * the same object.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val imageSet: ImageSet
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageSet.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageSet = reader.readFragment<ImageSet>(RESPONSE_FIELDS[0]) { reader ->
                ImageSet(reader)
            }!!
          return Fragments(
            imageSet = imageSet
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Holds one element of the images list. It has the same shape as Image, but each selection in
   * the query gets its own generated class.
   */
  data class Image1(
    val __typename: String = "AxisImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same reading steps as Image.invoke, applied to each non-null element of images.
       */
      operator fun invoke(reader: ResponseReader): Image1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val imageSet: ImageSet
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageSet.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageSet = reader.readFragment<ImageSet>(RESPONSE_FIELDS[0]) { reader ->
                ImageSet(reader)
            }!!
          return Fragments(
            imageSet = imageSet
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * The fourth argument of each entry is the optional flag: false for __typename, id, title and
     * axisId, and true for the rest. The argument maps pass format POSTER for image and formats
     * POSTER, SQUARE for images.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forInt("axisId", "axisId", null, false, null),
      ResponseField.forString("agvotCode", "agvotCode", null, true, null),
      ResponseField.forList("badges", "badges", null, true, null),
      ResponseField.forObject("image", "image", mapOf<String, Any>(
      "format" to "POSTER"), true, null),
      ResponseField.forList("images", "images", mapOf<String, Any>(
      "formats" to listOf(
      "POSTER", 
      "SQUARE")), true, null),
      ResponseField.forList("resourceCodes", "resourceCodes", null, true, null)
    )

    /**
     * trimMargin removes each line's leading whitespace up to and including the '|', so only the
     * indentation after the bar remains.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment SearchMedia on AxisMedia {
  |  __typename
  |  id
  |  title
  |  axisId
  |  agvotCode
  |  badges {
  |    __typename
  |    ...Badge
  |  }
  |  image(format: POSTER) {
  |    __typename
  |    ...ImageSet
  |  }
  |  images(formats: [POSTER, SQUARE]) {
  |    __typename
  |    ...ImageSet
  |  }
  |  resourceCodes
  |}""".trimMargin()

    /**
     * Fields are read in array order. For example, a response whose title is null throws at the
     * title read, before any list or object field is touched.
     */
    operator fun invoke(reader: ResponseReader): SearchMedia {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.readString(RESPONSE_FIELDS[2])!!
      val axisId = reader.readInt(RESPONSE_FIELDS[3])!!
      val agvotCode = reader.readString(RESPONSE_FIELDS[4])
      // readList gives a reader for each item, and readObject builds a Badge from it; a null item
      // stays null, matching List<Badge?>.
      val badges = reader.readList<Badge>(RESPONSE_FIELDS[5]) { reader -> reader.readObject<Badge> { reader ->
            Badge(reader)
        } }
      val image = reader.readObject<Image>(RESPONSE_FIELDS[6]) { reader ->
            Image(reader)
        }
      // Same two-level read as badges, building an Image1 from each element of images.
      val images = reader.readList<Image1>(RESPONSE_FIELDS[7]) { reader -> reader.readObject<Image1> { reader ->
            Image1(reader)
        } }
      // Each item of resourceCodes is read as a plain string, so null entries come back as null.
      val resourceCodes = reader.readList<String>(RESPONSE_FIELDS[8]) { reader -> reader.readString() }
      return SearchMedia(
        __typename = __typename,
        id = id,
        title = title,
        axisId = axisId,
        agvotCode = agvotCode,
        badges = badges,
        image = image,
        images = images,
        resourceCodes = resourceCodes
      )
    }

    /**
     * The entry point handed to Apollo when it needs a mapper for this fragment.
     */
    fun Mapper(): ResponseFieldMapper<SearchMedia> = ResponseFieldMapper { invoke(it) }
  }
}

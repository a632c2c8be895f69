package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.CustomType

/**
 * __typename defaults to the schema type name, so callers building instances by hand may omit it.
 */
data class SocialElementInfo(
  val __typename: String = "SocialElement",
  val id: String,
  val label: String?,
  val links: List<Link?>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@SocialElementInfo.__typename)
    // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField; it only holds
    // while entry 1 is built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SocialElementInfo.id)
    writer.writeString(RESPONSE_FIELDS[2], this@SocialElementInfo.label)
    // Null elements are passed on as writeObject(null), so a list like [link, null] keeps both
    // positions.
    writer.writeList(RESPONSE_FIELDS[3], this@SocialElementInfo.links) { it, writer ->
      it?.forEach { writer.writeObject(it?.marshaller()) }
    }
  }

  /**
   * Data class which represents fields of Link schema object.
   */
  data class Link(
    val __typename: String = "Link",
    val url: String?,
    val image: Image?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Link.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Link.url)
      // A null image writes a null object rather than skipping the field.
      writer.writeObject(RESPONSE_FIELDS[2], this@Link.image?.marshaller())
      // Fragment fields are written into this same writer after url and image, so they sit at the
      // link's own level rather than under a nested key.
      this@Link.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Link reads and writes only entries 0 to 2; its MobileLink fields go through Fragments
       * instead.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, true, null),
          ResponseField.forObject("image", "image", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Factory method which creates a new instance of [Link] object by reading field's values from
       * the ResponseReader.
       *
       * @param reader - object which holds a map of values which are used to initialize instance
       * of the data class.
       * @return instance of [Link] data class
       */
      operator fun invoke(reader: ResponseReader): Link {
        // Fragments are read from the same reader as the link's own fields, since the spread's
        // fields arrive at the link's level.
        return Link(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1]),
            image = reader.readObject<Image>(RESPONSE_FIELDS[2]) { reader ->
              Image(reader)
            },
            fragments = Fragments(reader)
        )
      }

      /**
       * [ResponseFieldMapper] implementation which is used to read response values and initialize
       * instance of this data class.
       */
      fun Mapper(): ResponseFieldMapper<Link> = ResponseFieldMapper { reader -> Link(reader) }
    }

    /**
     * This class represents each of the named fragments listed here which are included for this field.
     */
    data class Fragments(
      val mobileLink: MobileLink
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.mobileLink.marshaller())
      }

      companion object {
        /**
         * The single entry keys the MobileLink spread on __typename, which is why the read below
         * passes it to readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Factory method which creates a new instance of [Fragments] object by reading field's
         * values from the ResponseReader.
         *
         * @param reader - object which holds a map of values which are used to initialize instance
         * of the data class.
         * @return instance of [Fragments] data class
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion makes a missing MobileLink result throw here, so every link is
          // expected to carry the MobileLink fields alongside its own.
          return Fragments(
              mobileLink = reader.readFragment<MobileLink>(RESPONSE_FIELDS[0]) { reader ->
                MobileLink(reader)
              }!!
          )
        }

        /**
         * [ResponseFieldMapper] implementation which is used to read response values and initialize
         * instance of this data class.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
      }
    }
  }

  /**
   * Data class which represents fields of AceImage schema object.
   */
  data class Image(
    val __typename: String = "AceImage",
    val id: String,
    val url: String,
    val height: Int?,
    val width: Int?,
    val altText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Image.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Image.url)
      writer.writeInt(RESPONSE_FIELDS[3], this@Image.height)
      writer.writeInt(RESPONSE_FIELDS[4], this@Image.width)
      writer.writeString(RESPONSE_FIELDS[5], this@Image.altText)
    }

    companion object {
      /**
       * Entry order must match the indexes used by marshaller and invoke: 0 typename, 1 id, 2 url,
       * 3 height, 4 width, 5 altText.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("url", "url", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("altText", "altText", null, true, null)
      )

      /**
       * Factory method which creates a new instance of [Image] object by reading field's values from
       * the ResponseReader.
       *
       * @param reader - object which holds a map of values which are used to initialize instance
       * of the data class.
       * @return instance of [Image] data class
       */
      operator fun invoke(reader: ResponseReader): Image {
        // id and url are asserted non-null to match their non-nullable field entries; height,
        // width and altText stay nullable.
        return Image(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            url = reader.readString(RESPONSE_FIELDS[2])!!,
            height = reader.readInt(RESPONSE_FIELDS[3]),
            width = reader.readInt(RESPONSE_FIELDS[4]),
            altText = reader.readString(RESPONSE_FIELDS[5])
        )
      }

      /**
       * [ResponseFieldMapper] implementation which is used to read response values and initialize
       * instance of this data class.
       */
      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader -> Image(reader) }
    }
  }

  companion object {
    /**
     * This text should select the same fields RESPONSE_FIELDS reads; the MobileLink spread is what
     * Link.Fragments parses.
     */
    val FRAGMENT_DEFINITION: String = "fragment SocialElementInfo on SocialElement {\n" +
        "  __typename\n" +
        "  id\n" +
        "  label\n" +
        "  links {\n" +
        "    __typename\n" +
        "    ...MobileLink\n" +
        "    url\n" +
        "    image {\n" +
        "      __typename\n" +
        "      id\n" +
        "      url\n" +
        "      height\n" +
        "      width\n" +
        "      altText\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Marshaller and reader index this array by position, so reordering entries requires updating
     * every index that uses them.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("label", "label", null, true, null),
        ResponseField.forList("links", "links", null, true, null)
    )

    /**
     * Factory method which creates a new instance of [SocialElementInfo] object by reading field's
     * values from the ResponseReader.
     *
     * @param reader - object which holds a map of values which are used to initialize instance
     * of the data class.
     * @return instance of [SocialElementInfo] data class
     */
    operator fun invoke(reader: ResponseReader): SocialElementInfo {
      // Links and their elements may each be null; only __typename and id are asserted non-null,
      // so a response lacking either throws here.
      return SocialElementInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          label = reader.readString(RESPONSE_FIELDS[2]),
          links = reader.readList<Link>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<Link>() { reader ->
              Link(reader)
            }
          }
      )
    }

    /**
     * [ResponseFieldMapper] implementation which is used to read response values and initialize
     * instance of this data class.
     */
    fun Mapper(): ResponseFieldMapper<SocialElementInfo> = ResponseFieldMapper { reader ->
      SocialElementInfo(reader)
    }
  }
}

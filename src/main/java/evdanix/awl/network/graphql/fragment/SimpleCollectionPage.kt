/*
 * Converts a paged collection result between Apollo response readers and writers: three required
 * counts plus an optional list of items. Reading starts at the companion invoke, which reads each
 * value by its position in RESPONSE_FIELDS and builds an Item for each list entry. Each Item reads
 * its own fields and then hands the same reader to Fragments, which fills up to six fragment
 * views. Writing runs the same path in reverse through the marshaller methods. Each field array
 * must stay index-aligned with the read and write code that uses it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.CustomType

data class SimpleCollectionPage(
  val __typename: String = "CollectionPage",
  val totalItemCount: Int,
  val totalPageCount: Int,
  val totalPageItemCount: Int,
  val items: List<Item?>?
): GraphqlFragment {
  /**
   * Writes values in the same index order used for reading, so a marshalled page can be read back
   * by invoke.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], totalItemCount)
    writer.writeInt(RESPONSE_FIELDS[2], totalPageCount)
    writer.writeInt(RESPONSE_FIELDS[3], totalPageItemCount)
    // A null items list is passed to writeList unchanged; null entries inside it are written as
    // null objects through the safe call.
    writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }


  companion object {
    /**
     * The six spreads inside items match the six properties of Item.Fragments, and id is read
     * there as a custom ID.
     */
    val FRAGMENT_DEFINITION: String = "fragment SimpleCollectionPage on CollectionPage {\n" +
        "  __typename\n" +
        "  totalItemCount\n" +
        "  totalPageCount\n" +
        "  totalPageItemCount\n" +
        "  items {\n" +
        "    __typename\n" +
        "    id\n" +
        "    ...SearchMedia\n" +
        "    ...Content\n" +
        "    ...EpisodeInfo\n" +
        "    ...MobileLink\n" +
        "    ...SimpleCollection\n" +
        "    ...BrandIcons\n" +
        "  }\n" +
        "}"

    /**
     * The false flags mark the first four fields as required and the true flag marks items as
     * optional; invoke's !! mirrors this split.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalItemCount", "totalItemCount", null, false, null),
        ResponseField.forInt("totalPageCount", "totalPageCount", null, false, null),
        ResponseField.forInt("totalPageItemCount", "totalPageItemCount", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
    )

    /**
     * A missing or null value for any of the first four fields makes !! throw
     * NullPointerException; items and its entries are allowed to be null.
     */
    operator fun invoke(reader: ResponseReader): SimpleCollectionPage = SimpleCollectionPage(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        totalItemCount = reader.readInt(RESPONSE_FIELDS[1])!!,
        totalPageCount = reader.readInt(RESPONSE_FIELDS[2])!!,
        totalPageItemCount = reader.readInt(RESPONSE_FIELDS[3])!!,
        items = reader.readList(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }
    )

    /**
     * Wraps invoke so Apollo can build a page from a reader without calling the companion operator
     * directly.
     */
    fun Mapper(): ResponseFieldMapper<SimpleCollectionPage> = ResponseFieldMapper { reader ->
      SimpleCollectionPage(reader)
    }
  }

  data class Item(
    val __typename: String = "AceContent",
    val id: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is required because writeCustom only accepts a CustomTypeField, which
      // forCustomType produced at index 1.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      fragments.marshaller().marshal(writer)
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is read from this same item reader, so each fragment view describes the same
       * object as id.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
        Item(reader)
      }
    }

    /**
     * A property is null when the item's __typename does not meet that fragment's type condition.
     */
    data class Fragments(
      val searchMedia: SearchMedia?,
      val content: Content?,
      val episodeInfo: EpisodeInfo?,
      val mobileLink: MobileLink?,
      val simpleCollection: SimpleCollection?,
      val brandIcons: BrandIcons?
    ) {
      /**
       * When a fragment is absent, writeFragment receives null, so only the views that were read
       * are written back.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.searchMedia?.marshaller())
        writer.writeFragment(this.content?.marshaller())
        writer.writeFragment(this.episodeInfo?.marshaller())
        writer.writeFragment(this.mobileLink?.marshaller())
        writer.writeFragment(this.simpleCollection?.marshaller())
        writer.writeFragment(this.brandIcons?.marshaller())
      }
      companion object {
        /**
         * Entries 1 and 2 share the AxisContent condition, so content and episodeInfo are gated on
         * the same typename.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("AxisMedia"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("AxisContent"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("AxisContent"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Link"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("AxisCollection"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Brand"))
            ))
        )

        /**
         * Each readFragment checks its condition against __typename. For example, an item with
         * __typename Brand meets only the sixth condition, so brandIcons is built and the other
         * five stay null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            searchMedia = reader.readFragment<SearchMedia>(RESPONSE_FIELDS[0]) { reader ->
              SearchMedia(reader)
            },
            content = reader.readFragment<Content>(RESPONSE_FIELDS[1]) { reader ->
              Content(reader)
            },
            episodeInfo = reader.readFragment<EpisodeInfo>(RESPONSE_FIELDS[2]) { reader ->
              EpisodeInfo(reader)
            },
            mobileLink = reader.readFragment<MobileLink>(RESPONSE_FIELDS[3]) { reader ->
              MobileLink(reader)
            },
            simpleCollection = reader.readFragment<SimpleCollection>(RESPONSE_FIELDS[4]) { reader ->
              SimpleCollection(reader)
            },
            brandIcons = reader.readFragment<BrandIcons>(RESPONSE_FIELDS[5]) { reader ->
              BrandIcons(reader)
            }
        )

        /**
         * Gives Apollo a mapper that builds Fragments from a reader by delegating to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
}

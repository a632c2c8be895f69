/*
 * Maps the JSON response of the media promo content query onto nested model objects and writes
 * those objects back to JSON, using one adapter object per level: Data, AxisMedia,
 * PromotionalContents, Page, then Item. Each level reads only its own keys and passes the nested
 * value to the next adapter, wrapped with obj, nullable and list to match that field's shape. Item
 * works differently from the rest. It reads __typename first, then rewinds the reader and parses
 * the same object again with the Content fragment adapter when the type matches. That rewind
 * relies on Page wrapping Item with obj(true), so the two must change together.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.MediaPromoContentQuery
import evdanix.cms.graphql.fragment.Content
import evdanix.cms.graphql.fragment.ContentImpl_ResponseAdapter

public object MediaPromoContentQuery_ResponseAdapter {
  public object Data : Adapter<MediaPromoContentQuery.Data> {
    /**
     * The indices of this list match the branches of the when in fromJson, so reordering the names
     * without the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("axisMedia")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaPromoContentQuery.Data {
      var _axisMedia: MediaPromoContentQuery.AxisMedia? = null

      // Keys are read until selectName returns an index with no branch. A missing or JSON-null
      // axisMedia leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _axisMedia = AxisMedia.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MediaPromoContentQuery.Data(
        axisMedia = _axisMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaPromoContentQuery.Data,
    ) {
      // The key is always written, so a null axisMedia comes out as an explicit JSON null through
      // the nullable wrapper.
      writer.name("axisMedia")
      AxisMedia.obj().nullable().toJson(writer, customScalarAdapters,
          value.axisMedia)
    }
  }

  public object AxisMedia : Adapter<MediaPromoContentQuery.AxisMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("promotionalContents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaPromoContentQuery.AxisMedia {
      var _promotionalContents: MediaPromoContentQuery.PromotionalContents? = null

      // Same pattern as Data: an absent promotionalContents key and a JSON null both give a null
      // field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promotionalContents = PromotionalContents.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MediaPromoContentQuery.AxisMedia(
        promotionalContents = _promotionalContents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaPromoContentQuery.AxisMedia,
    ) {
      writer.name("promotionalContents")
      PromotionalContents.obj().nullable().toJson(writer,
          customScalarAdapters, value.promotionalContents)
    }
  }

  public object PromotionalContents : Adapter<MediaPromoContentQuery.PromotionalContents> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaPromoContentQuery.PromotionalContents {
      var _page: MediaPromoContentQuery.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MediaPromoContentQuery.PromotionalContents(
        page = _page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaPromoContentQuery.PromotionalContents,
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters,
          value.page)
    }
  }

  public object Page : Adapter<MediaPromoContentQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "totalPageCount",
        "totalPageItemCount", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaPromoContentQuery.Page {
      // The three counts start as null and are required. If the response lacks any of them, the !!
      // in the constructor call below throws a NullPointerException instead of defaulting to zero.
      var _totalItemCount: Int? = null
      var _totalPageCount: Int? = null
      var _totalPageItemCount: Int? = null
      var _items: List<MediaPromoContentQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalPageItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Item is wrapped with obj(true), a buffered object, so that Item.fromJson can rewind
          // and read the object a second time. Both the list and its entries may be null.
          3 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull drops null entries, so items [a, null, b] becomes [a, b] and a list holding
      // only nulls becomes empty. A missing or null items field stays null.
      return MediaPromoContentQuery.Page(
        totalItemCount = _totalItemCount!!,
        totalPageCount = _totalPageCount!!,
        totalPageItemCount = _totalPageItemCount!!,
        items = _items?.filterNotNull()
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaPromoContentQuery.Page,
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("totalPageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)
      writer.name("totalPageItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageItemCount)
      writer.name("items")
      // Writing uses the same wrapper chain as reading, but entries removed by filterNotNull
      // during reading are not restored.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<MediaPromoContentQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaPromoContentQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response object without __typename fails here with IllegalStateException, because the
      // type is needed to decide whether the fragment applies.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
      var _content_: Content? = null
      // evaluate is true only when the typename is one of the listed possible types, here
      // AxisContent. For any other typename, content stays null.
      if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the buffered object so the fragment adapter sees
        // every key, including the ones the loop above skipped.
        reader.rewind()
        _content_ = ContentImpl_ResponseAdapter.Content.fromJson(reader, customScalarAdapters)
      }

      return MediaPromoContentQuery.Item(
        __typename = __typename_,
        content = _content_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaPromoContentQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When content was parsed, the fragment's fields are written into the same JSON object after
      // __typename. An Item of another type writes only its typename.
      if (value.content != null) {
        ContentImpl_ResponseAdapter.Content.toJson(writer, customScalarAdapters, value.content)
      }
    }
  }
}

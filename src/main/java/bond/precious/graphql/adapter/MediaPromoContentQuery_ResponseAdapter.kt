/*
 * Converts the JSON response of the promotional-content query into nested result objects and back,
 * through the chain Data, AxisMedia, PromotionalContents, Page, Item. Page reads three required
 * counters plus an optional list of items, where both the list and each element may be null. For
 * each item the adapter first reads __typename, then rewinds and parses a shared Content fragment
 * only when that type name is "AxisContent". Item is wrapped with obj(true) so its reader can be
 * rewound. Page uses plain obj() because it never rewinds.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.MediaPromoContentQuery
import bond.precious.graphql.fragment.Content
import bond.precious.graphql.fragment.ContentImpl_ResponseAdapter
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

public object MediaPromoContentQuery_ResponseAdapter {
  public object Data : Adapter<MediaPromoContentQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisMedia")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MediaPromoContentQuery.Data {
      var _axisMedia: MediaPromoContentQuery.AxisMedia? = null
      while (true) {
        // Index 0 is "axisMedia"; any other selectName result ends the loop and leaves the field
        // null.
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
      `value`: MediaPromoContentQuery.Data,
    ) {
      writer.name("axisMedia")
      AxisMedia.obj().nullable().toJson(writer, customScalarAdapters,
          value.axisMedia)
    }
  }

  public object AxisMedia : Adapter<MediaPromoContentQuery.AxisMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("promotionalContents")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MediaPromoContentQuery.AxisMedia {
      var _promotionalContents: MediaPromoContentQuery.PromotionalContents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The promotionalContents object is optional: a missing key or a JSON null both leave it
          // null.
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
      `value`: MediaPromoContentQuery.AxisMedia,
    ) {
      writer.name("promotionalContents")
      PromotionalContents.obj().nullable().toJson(writer, customScalarAdapters,
          value.promotionalContents)
    }
  }

  public object PromotionalContents : Adapter<MediaPromoContentQuery.PromotionalContents> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MediaPromoContentQuery.PromotionalContents {
      var _page: MediaPromoContentQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because Page reads its keys in a single pass and never
          // calls rewind.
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
      `value`: MediaPromoContentQuery.PromotionalContents,
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<MediaPromoContentQuery.Page> {
    /**
     * The position of each name in this list is the index matched in fromJson: 0 is totalItemCount
     * and 3 is items.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "totalItemCount",
      "totalPageCount",
      "totalPageItemCount",
      "items"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MediaPromoContentQuery.Page {
      var _totalItemCount: kotlin.Int? = null
      var _totalPageCount: kotlin.Int? = null
      var _totalPageItemCount: kotlin.Int? = null
      var _items: List<MediaPromoContentQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalPageItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element may be null, the elements form a
          // list, and the whole list may be null. For example [null, {...}] gives a two-entry list
          // whose first entry is null. obj(true) buffers each item so Item.fromJson can rewind it.
          3 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three counts are required: a response such as {"totalItemCount":12,"items":[]} without
      // totalPageCount throws NullPointerException here. A missing items key is allowed and gives
      // null.
      return MediaPromoContentQuery.Page(
        totalItemCount = _totalItemCount!!,
        totalPageCount = _totalPageCount!!,
        totalPageItemCount = _totalPageItemCount!!,
        items = _items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaPromoContentQuery.Page,
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)

      writer.name("totalPageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)

      writer.name("totalPageItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageItemCount)

      writer.name("items")
      // The items list is written with the same wrapper chain used for reading, so a null list and
      // null entries come out as JSON nulls.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<MediaPromoContentQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MediaPromoContentQuery.Item {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException and this message when the item has no __typename, since
      // the type name decides the branch below.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      var content: Content? = null

      // The check passes only when the item's type name is among the possible types listed here,
      // here "AxisContent". For example, "AxisContent" leads to a parse, while any other name
      // leaves content null.
      if(possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the buffered item object so the fragment adapter reads all of
        // its keys, not just those after __typename.
        reader.rewind()
        content = ContentImpl_ResponseAdapter.Content.fromJson(reader, customScalarAdapters)
      }

      // For an item of any type other than AxisContent, content stays null and only the type name
      // is kept.
      return MediaPromoContentQuery.Item(
        __typename = __typename_,
       content = content
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MediaPromoContentQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written only when content was parsed; otherwise the item is
      // written with __typename alone.
      value.content?.let { ContentImpl_ResponseAdapter.Content.toJson(writer, customScalarAdapters, it) }
    }
  }
}

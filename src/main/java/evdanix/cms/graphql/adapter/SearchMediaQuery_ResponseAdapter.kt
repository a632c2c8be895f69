/*
 * Turns the JSON response of SearchMediaQuery into Data → SearchMedia → Page → a list of Item, and
 * writes it back the same way. A Page carries four required counters and flags, plus an optional
 * list whose entries are also optional. Each Item reads only its __typename, then rewinds and lets
 * the BasicMediaPosterFragment adapter read the same JSON object again, so the fields of the
 * fragment sit beside __typename in one object. That rewind needs the item object to be buffered,
 * which is why Page reads its items through obj(true).
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.SearchMediaQuery
import evdanix.cms.graphql.fragment.BasicMediaPosterFragmentImpl_ResponseAdapter

/**
 * @see [evdanix.cms.graphql.SearchMediaQuery]
 */
object SearchMediaQuery_ResponseAdapter {
  object Data : Adapter<SearchMediaQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "searchMedia"
    )

    /**
     * A missing or null searchMedia leaves Data.searchMedia null, and the same holds for page one
     * level down.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMediaQuery.Data {
      var _searchMedia: SearchMediaQuery.SearchMedia? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchMedia = SearchMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchMediaQuery.Data(
        searchMedia = _searchMedia
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMediaQuery.Data) {
      writer.name("searchMedia")
      SearchMedia.obj().nullable().toJson(writer, customScalarAdapters, value.searchMedia)
    }
  }

  object SearchMedia : Adapter<SearchMediaQuery.SearchMedia> {
    val RESPONSE_NAMES: List<String> = listOf(
        "page"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMediaQuery.SearchMedia {
      var _page: SearchMediaQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchMediaQuery.SearchMedia(
        page = _page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMediaQuery.SearchMedia) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page : Adapter<SearchMediaQuery.Page> {
    /**
     * The first four names are required and are checked with !! after the loop; only items may be
     * missing.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "totalItemCount",
        "totalPageCount",
        "hasNextPage",
        "hasPreviousPage",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMediaQuery.Page {
      var _totalItemCount: Int? = null
      var _totalPageCount: Int? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      // The outer ? marks the list itself and the inner ? marks each entry, matching the
      // nullable().list().nullable() chain below.
      var _items: List<SearchMediaQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so that Item.fromJson can rewind it. The chain
          // reads from the inside out: a buffered object, null allowed for each entry, a JSON
          // array, and null allowed for the whole array. For example, [null, {…}] gives a
          // two-entry list whose first entry is null.
          4 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A page that lacks totalItemCount, totalPageCount, hasNextPage or hasPreviousPage throws
      // NullPointerException here instead of falling back to a default.
      return SearchMediaQuery.Page(
        totalItemCount = _totalItemCount!!,
        totalPageCount = _totalPageCount!!,
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!,
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMediaQuery.Page) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("totalPageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("items")
      // Uses the same adapter chain as fromJson, so a null list is written as null and null
      // entries stay null inside the array.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<SearchMediaQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMediaQuery.Item {
      // __typename is the only name this adapter selects; the fields of the fragment are left to
      // the second pass after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this item's object so the fragment adapter reads from
      // the first field again; this relies on the buffering that Page requests with obj(true).
      reader.rewind()
      val basicMediaPosterFragment = BasicMediaPosterFragmentImpl_ResponseAdapter.BasicMediaPosterFragment.fromJson(reader, customScalarAdapters)
      // __typename!! makes the type name mandatory, so an item without it fails with a
      // NullPointerException.
      return SearchMediaQuery.Item(
        __typename = __typename!!,
        basicMediaPosterFragment = basicMediaPosterFragment
      )
    }

    /**
     * No object braces are written here: __typename and the fields of the fragment both go into
     * the single object opened by the obj(true) wrapper in Page.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMediaQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicMediaPosterFragmentImpl_ResponseAdapter.BasicMediaPosterFragment.toJson(writer, customScalarAdapters, value.basicMediaPosterFragment)
    }
  }
}

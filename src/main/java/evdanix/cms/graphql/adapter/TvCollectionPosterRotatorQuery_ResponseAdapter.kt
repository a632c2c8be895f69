/*
 * Converts the poster rotator query's JSON response to and from its Kotlin data classes, with one
 * adapter object per nesting level. Reading starts at Data and passes down through AxisCollection,
 * Collection and Page to each Item, and toJson walks the same chain writing fields. Each fromJson
 * loops on selectName until no listed name remains, then builds its object, with `!!` throwing
 * when a required field was absent. Item is polymorphic: it reads `__typename` first, then rewinds
 * the reader and parses the same object again with every fragment adapter whose type condition
 * matches.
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

import evdanix.cms.graphql.TvCollectionPosterRotatorQuery
import evdanix.cms.graphql.fragment.PlayablePreviewContent
import evdanix.cms.graphql.fragment.PlayablePreviewContentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.TvMediaPosterFragment
import evdanix.cms.graphql.fragment.TvMediaPosterFragmentImpl_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused",
    "RedundantExplicitType", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName")
object TvCollectionPosterRotatorQuery_ResponseAdapter {
  object Data : Adapter<TvCollectionPosterRotatorQuery.Data> {
    /**
     * Positions in this list are the indices returned by selectName and matched by the `when`
     * branches below, so reordering names means renumbering branches.
     */
    val RESPONSE_NAMES = listOf("axisCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvCollectionPosterRotatorQuery.Data {
      var _axisCollection: TvCollectionPosterRotatorQuery.AxisCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object and nullable() accepts JSON null; if the field never
          // appears, the variable simply stays null.
          0 -> _axisCollection = AxisCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // axisCollection is optional, so a response without it still produces Data instead of
      // failing.
      return TvCollectionPosterRotatorQuery.Data(axisCollection = _axisCollection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvCollectionPosterRotatorQuery.Data) {
      writer.name("axisCollection")
      // The name is written before the value, and a null axisCollection is written as an explicit
      // JSON null rather than omitted.
      AxisCollection.obj().nullable().toJson(writer, customScalarAdapters, value.axisCollection)
    }
  }

  object AxisCollection : Adapter<TvCollectionPosterRotatorQuery.AxisCollection> {
    val RESPONSE_NAMES = listOf("id", "title", "collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvCollectionPosterRotatorQuery.AxisCollection {
      var _id: String? = null
      var _title: String? = null
      var _collection: TvCollectionPosterRotatorQuery.Collection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and title are required, so `!!` throws NullPointerException when the response lacked
      // either; collection stays nullable.
      return TvCollectionPosterRotatorQuery.AxisCollection(
        id = _id!!,
        title = _title!!,
        collection = _collection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvCollectionPosterRotatorQuery.AxisCollection) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("collection")
      // Mirrors the read side: the same obj().nullable() wrapping serialises a missing collection
      // as null.
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  object Collection : Adapter<TvCollectionPosterRotatorQuery.Collection> {
    val RESPONSE_NAMES = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvCollectionPosterRotatorQuery.Collection {
      var _page: TvCollectionPosterRotatorQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // page is optional, so an empty collection object yields a Collection whose page is null.
      return TvCollectionPosterRotatorQuery.Collection(
        page = _page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvCollectionPosterRotatorQuery.Collection) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page : Adapter<TvCollectionPosterRotatorQuery.Page> {
    val RESPONSE_NAMES = listOf("totalItemCount", "totalPageCount", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvCollectionPosterRotatorQuery.Page {
      var _totalItemCount: Int? = null
      var _totalPageCount: Int? = null
      var _items: List<TvCollectionPosterRotatorQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper chain reads from the inside out: obj(true) buffers each element so Item
          // can rewind it, the inner nullable() allows null elements, list() reads the array and
          // the outer nullable() allows a null list. For example, `[null, {...}]` gives a
          // two-element list whose first entry is null.
          2 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counts are required, so a page missing either one fails here rather than defaulting
      // to zero.
      return TvCollectionPosterRotatorQuery.Page(
        totalItemCount = _totalItemCount!!,
        totalPageCount = _totalPageCount!!,
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvCollectionPosterRotatorQuery.Page) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)

      writer.name("totalPageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)

      writer.name("items")
      // This must use the same wrapper chain as fromJson so that a written page can be read back.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<TvCollectionPosterRotatorQuery.Item> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvCollectionPosterRotatorQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every item must carry `__typename`; without it, check throws IllegalStateException before
      // any fragment is parsed.
      check(__typename != null) { "__typename was not found" }

      var tvMediaPosterFragment: TvMediaPosterFragment? = null
      // The evaluation is true only when `__typename` falls within the possible types of
      // AxisMedia, and only then is the poster fragment parsed.
      if (possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The `__typename` loop has already consumed fields of this object, so the reader is moved
        // back to its start. This relies on the buffering requested by obj(true).
        reader.rewind()
        tvMediaPosterFragment = TvMediaPosterFragmentImpl_ResponseAdapter.TvMediaPosterFragment.fromJson(reader, customScalarAdapters)
      }
      var playablePreviewContent: PlayablePreviewContent? = null
      // This check is independent of the first, so an item can fill both fragments, one, or
      // neither. A typename matching neither leaves both null while `__typename` is kept.
      if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        playablePreviewContent = PlayablePreviewContentImpl_ResponseAdapter.PlayablePreviewContent.fromJson(reader, customScalarAdapters)
      }
      return TvCollectionPosterRotatorQuery.Item(
        __typename = __typename,
        tvMediaPosterFragment = tvMediaPosterFragment,
        playablePreviewContent = playablePreviewContent
      )
    }

    /**
     * The fragments' fields are written into the same JSON object as `__typename` rather than
     * nested, matching how fromJson reread that one object for each fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvCollectionPosterRotatorQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.tvMediaPosterFragment != null) {
        TvMediaPosterFragmentImpl_ResponseAdapter.TvMediaPosterFragment.toJson(writer, customScalarAdapters, value.tvMediaPosterFragment)
      }
      if (value.playablePreviewContent != null) {
        PlayablePreviewContentImpl_ResponseAdapter.PlayablePreviewContent.toJson(writer, customScalarAdapters, value.playablePreviewContent)
      }
    }
  }
}

/*
 * Turns the grid query's JSON response into SimpleGridQuery data objects and writes them back out.
 * Data reads "grid" through Grid, Grid reads "id" and "collection" through Collection, and
 * Collection reads "page" through Page. Each fromJson collects known keys in a selectName loop,
 * ends the loop on any other result, then builds the object. Page reads its __typename, rewinds
 * the reader and hands the same JSON object to the SimpleCollectionPage fragment adapter.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.SimpleGridQuery
import bond.precious.graphql.fragment.SimpleCollectionPageImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SimpleGridQuery_ResponseAdapter {
  object Collection : Adapter<SimpleGridQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "page"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimpleGridQuery.Collection {
      // Stays null when the key is absent or the value is JSON null, since the collection's page
      // is optional.
      var _page: SimpleGridQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page object, which lets Page.fromJson call rewind and read the
          // same object a second time.
          0 -> _page = Page.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimpleGridQuery.Collection(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimpleGridQuery.Collection,
    ) {
      writer.name("page")
      // The same buffered, nullable wrapper as in fromJson, so a null page is written as JSON
      // null.
      Page.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page : Adapter<SimpleGridQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimpleGridQuery.Page {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered page object so the fragment adapter sees every
      // field, including ones the loop above skipped.
      reader.rewind()
      val fragment0_0 = SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the response had no __typename.
      return SimpleGridQuery.Page(
        __typename = __typename!!,
        simpleCollectionPage = fragment0_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimpleGridQuery.Page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields go into the same JSON object as
      // __typename.
      SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.toJson(writer, customScalarAdapters, value.simpleCollectionPage)
    }
  }

  object Grid : Adapter<SimpleGridQuery.Grid> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "collection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimpleGridQuery.Grid {
      var _id: String? = null
      var _collection: SimpleGridQuery.Collection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Page, Collection is read without buffering because it never rewinds.
          1 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id must be present: a missing "id" makes _id!! throw, while a missing collection stays
      // null.
      return SimpleGridQuery.Grid(
        id = _id!!,
        collection = _collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimpleGridQuery.Grid,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  object Data : Adapter<SimpleGridQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "grid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimpleGridQuery.Data {
      var _grid: SimpleGridQuery.Grid? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _grid = Grid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimpleGridQuery.Data(
        grid = _grid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimpleGridQuery.Data,
    ) {
      writer.name("grid")
      // A null grid is written as JSON null, not omitted.
      Grid.obj().nullable().toJson(writer, customScalarAdapters, value.grid)
    }
  }
}

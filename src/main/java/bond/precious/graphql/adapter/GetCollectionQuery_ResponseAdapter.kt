/*
 * Converts the JSON response of the collection query to and from a chain of nested models: Data,
 * an optional axisCollection, an optional collection, an optional page, and finally the page's
 * __typename together with a SimpleCollectionPage fragment. Each level's fromJson loops over its
 * RESPONSE_NAMES, stores the one field it knows and builds its model when the loop ends, while
 * toJson writes the same key back. Page is nested with obj(true) because its fromJson rewinds the
 * reader to read the object a second time for the fragment.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.GetCollectionQuery
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.fragment.SimpleCollectionPageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCollectionQuery_ResponseAdapter {
  object Data: Adapter<GetCollectionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionQuery.Data {
      var _axisCollection: GetCollectionQuery.AxisCollection? = null
      // selectName returns 0 only for "axisCollection"; any other result breaks out, leaving the
      // field null when it never appeared.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _axisCollection = AxisCollection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCollectionQuery.Data(
        axisCollection = _axisCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionQuery.Data
    ) {
      writer.name("axisCollection")
      AxisCollection.obj().nullable().toJson(writer, customScalarAdapters,
          value.axisCollection)
    }

    val RESPONSE_NAMES: List<String> = listOf("axisCollection")
  }

  object AxisCollection: Adapter<GetCollectionQuery.AxisCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionQuery.AxisCollection {
      var _collection: GetCollectionQuery.Collection? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the wrapper and its contents are nullable, so a JSON null for collection produces
          // AxisCollection(collection = null).
          0 -> _collection = Collection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCollectionQuery.AxisCollection(
        collection = _collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionQuery.AxisCollection
    ) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters,
          value.collection)
    }

    val RESPONSE_NAMES: List<String> = listOf("collection")
  }

  object Collection: Adapter<GetCollectionQuery.Collection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionQuery.Collection {
      var _page: GetCollectionQuery.Page? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) builds the page object in memory so that Page.fromJson can call
          // reader.rewind() on it.
          0 -> _page = Page.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCollectionQuery.Collection(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionQuery.Collection
    ) {
      writer.name("page")
      Page.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.page)
    }

    val RESPONSE_NAMES: List<String> = listOf("page")
  }

  object Page: Adapter<GetCollectionQuery.Page> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionQuery.Page {
      var _typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      var _simpleCollectionPage: SimpleCollectionPage? = null
      // Goes back to the start of the page object; the fragment adapter then reads its fields from
      // the beginning rather than from where the __typename loop stopped.
      reader.rewind()
      _simpleCollectionPage = SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.fromJson(reader,
          customScalarAdapters)
      // __typename is required: if the page object lacks it, the !! throws a NullPointerException.
      // The fragment value comes from a non-null return, so its !! cannot fail.
      return GetCollectionQuery.Page(
        __typename = _typename!!,
        simpleCollectionPage = _simpleCollectionPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionQuery.Page
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written without its own key, so the fragment's fields share the JSON object that already
      // holds __typename.
      SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.toJson(writer, customScalarAdapters,
          value.simpleCollectionPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

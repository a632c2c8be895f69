/*
 * Converts the JSON response of AxisRotatorQuery into nested Kotlin objects and back, with one
 * adapter object per level. Data holds rotator, Rotator holds collection, Collection holds page,
 * and Page carries __typename plus the SimpleCollectionPage fragment. Each fromJson keeps reading
 * keys with selectName until it signals that no further listed key follows. Page has to read its
 * own object twice, so Collection wraps Page with obj(true) to get a buffered object that can be
 * rewound.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.AxisRotatorQuery
import bond.precious.graphql.fragment.SimpleCollectionPageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
internal object AxisRotatorQuery_ResponseAdapter {
  object Collection : Adapter<AxisRotatorQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "page"
    )

    /**
     * Keys missing from the JSON leave their variables null, so a collection object without a page
     * key still builds, with page = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisRotatorQuery.Collection {
      var page: AxisRotatorQuery.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page object in memory so that Page.fromJson can rewind it.
          // nullable() turns a JSON null into a Kotlin null.
          0 -> page = Page.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisRotatorQuery.Collection(
        page = page
      )
    }

    /**
     * Only the field name and value are written here; the enclosing braces come from the obj()
     * wrapper that calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisRotatorQuery.Collection) {
      writer.name("page")
      Page.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Data : Adapter<AxisRotatorQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "rotator"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisRotatorQuery.Data {
      var rotator: AxisRotatorQuery.Rotator? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Rotator never rewinds, so it is read unbuffered; the buffering Page needs is added one
          // level deeper, in Collection.
          0 -> rotator = Rotator.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisRotatorQuery.Data(
        rotator = rotator
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisRotatorQuery.Data) {
      writer.name("rotator")
      Rotator.obj().nullable().toJson(writer, customScalarAdapters, value.rotator)
    }
  }

  object Page : Adapter<AxisRotatorQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads one object in two passes: first only the __typename key, then, after the rewind, the
     * whole object again for the fragment's fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisRotatorQuery.Page {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The rewind depends on the buffering that callers request through obj(true); this second
      // pass starts again at the first key.
      val simpleCollectionPage = SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.fromJson(reader, customScalarAdapters)
      // __typename is required, so a page object without it makes the !! throw a
      // NullPointerException.
      return AxisRotatorQuery.Page(
        __typename = __typename!!,
        simpleCollectionPage = simpleCollectionPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisRotatorQuery.Page) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same open object right after __typename, so the
      // output is one flat object rather than a nested one.
      SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.toJson(writer, customScalarAdapters, value.simpleCollectionPage)
    }
  }

  object Rotator : Adapter<AxisRotatorQuery.Rotator> {
    val RESPONSE_NAMES: List<String> = listOf(
      "collection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisRotatorQuery.Rotator {
      var collection: AxisRotatorQuery.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisRotatorQuery.Rotator(
        collection = collection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisRotatorQuery.Rotator) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }
}

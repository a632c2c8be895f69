/*
 * Parses the JSON response of CollectionRotatorQuery into nested Kotlin result objects and writes
 * those objects back to JSON. Each adapter reads fields by matching names against its
 * RESPONSE_NAMES list and stops at the first name outside it. Parents hand nested objects to child
 * adapters wrapped with obj() and nullable(). Item and Config rewind their reader so a fragment
 * adapter can read the same object, which is why their callers wrap them with buffered obj(true).
 * A required field missing from the input throws when the result object is built.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.CollectionRotatorQuery
import evdanix.cms.graphql.fragment.AxisCollectionDetails
import evdanix.cms.graphql.fragment.AxisCollectionDetailsImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorConfigFragmentImpl_ResponseAdapter

/**
 * Holds one adapter per response type; Data reaches the page items through Rotator, Collection and
 * Page, each calling the next.
 */
object CollectionRotatorQuery_ResponseAdapter {

  object Data : Adapter<CollectionRotatorQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("rotator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionRotatorQuery.Data {
      var rotator: CollectionRotatorQuery.Rotator? = null

      // Reads names until selectName returns an index outside the list, which ends the loop; a
      // name seen twice replaces the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent rotator both leave rotator null, since nullable() accepts
          // null and the variable starts as null.
          0 -> rotator = Rotator.obj().nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }
      return CollectionRotatorQuery.Data(
        rotator = rotator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionRotatorQuery.Data
    ) {
      writer.name("rotator")
      // nullable() writes JSON null when rotator is null instead of calling the Rotator adapter.
      Rotator.obj().nullable().toJson(writer, customScalarAdapters, value.rotator)
    }
  }

  object Rotator : Adapter<CollectionRotatorQuery.Rotator> {
    /**
     * Indexes 0 to 4 map to the when branches in fromJson; inserting a name mid-list would shift
     * every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "axisCollectionId",
        "collection",
        "config"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionRotatorQuery.Rotator {
      var id: String? = null
      var title: String? = null
      var axisCollectionId: Int? = null
      var collection: CollectionRotatorQuery.Collection? = null
      var config: CollectionRotatorQuery.Config? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // axisCollectionId stays null whether it is absent or JSON null, unlike id and title,
          // which are required.
          2 -> axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> collection = Collection.obj().nullable().fromJson(reader,
          customScalarAdapters)
          // obj(true) buffers the config object so Config.fromJson can rewind and read it a second
          // time for its fragment.
          4 -> config = Config.obj(true).nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }
      // id and title are required; if either never appeared, the !! throws NullPointerException
      // here, after every field has been read.
      return CollectionRotatorQuery.Rotator(
        id = id!!,
        title = title!!,
        axisCollectionId = axisCollectionId,
        collection = collection,
        config = config
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionRotatorQuery.Rotator
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("axisCollectionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)

      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters,
          value.collection)

      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  object Collection : Adapter<CollectionRotatorQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionRotatorQuery.Collection {
      var page: CollectionRotatorQuery.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionRotatorQuery.Collection(
        page = page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionRotatorQuery.Collection
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page : Adapter<CollectionRotatorQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionRotatorQuery.Page {
      var totalItemCount: Int? = null
      var items: List<CollectionRotatorQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a possibly null list whose elements may each be null, buffering each element so
          // Item can rewind; for example [null, {...}] yields a two-element list with a null first
          // entry.
          1 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing totalItemCount throws here, while a missing items stays null rather than
      // becoming an empty list.
      return CollectionRotatorQuery.Page(
        totalItemCount = totalItemCount!!,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionRotatorQuery.Page
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)

      writer.name("items")
      // Uses the same wrapping as fromJson, so a null list and null elements are written as JSON
      // null.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<CollectionRotatorQuery.Item> {
    /**
     * Only __typename is read by name; the item's other fields are left to the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionRotatorQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type check below needs the concrete type name, so a missing __typename fails with
      // IllegalStateException rather than silently dropping the fragment.
      check(__typename != null) { "__typename was not found" }
      var axisCollectionDetails: AxisCollectionDetails? = null
      // Only items whose __typename matches AxisCollection get fragment details; for example
      // "AxisCollection" fills axisCollectionDetails, while any other type name leaves it null.
      if (possibleTypes("AxisCollection").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of this object so the fragment adapter sees every
        // field, including those already passed. This works because the caller wrapped Item in
        // obj(true).
        reader.rewind()
        axisCollectionDetails =
            AxisCollectionDetailsImpl_ResponseAdapter.AxisCollectionDetails.fromJson(reader,
                customScalarAdapters)
      }
      return CollectionRotatorQuery.Item(
        __typename = __typename,
        axisCollectionDetails = axisCollectionDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionRotatorQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields go into the same JSON object as __typename with no nested name,
      // matching how fromJson read them.
      if (value.axisCollectionDetails != null) {
        AxisCollectionDetailsImpl_ResponseAdapter.AxisCollectionDetails.toJson(writer,
            customScalarAdapters, value.axisCollectionDetails)
      }
    }
  }

  object Config : Adapter<CollectionRotatorQuery.Config> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionRotatorQuery.Config {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Item, Config always rewinds and parses the fragment, whatever __typename holds.
      reader.rewind()
      val rotatorConfigFragment = RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader, customScalarAdapters)
      // __typename is required; its absence throws NullPointerException here, after the fragment
      // has already been parsed.
      return CollectionRotatorQuery.Config(
        __typename = __typename!!,
        rotatorConfigFragment = rotatorConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionRotatorQuery.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written directly into the current object after __typename.
      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer,
          customScalarAdapters, value.rotatorConfigFragment)
    }
  }
}

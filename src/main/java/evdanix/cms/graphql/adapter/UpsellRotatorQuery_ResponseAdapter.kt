/*
 * Converts the JSON response of UpsellRotatorQuery into its Kotlin model objects and back. Data
 * reads the optional rotator object through Rotator, which fills its scalar fields directly and
 * hands the upsell, collection and config objects to Upsell, Collection and Config. Those three
 * read __typename, rewind the reader and pass the whole object again to a fragment adapter, so
 * each needs a rewindable reader; Rotator provides one by wrapping them with obj(true). Writing
 * follows the same tree, with each fragment adapter adding its fields into the object that
 * __typename was written into.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.UpsellRotatorQuery
import evdanix.cms.graphql.fragment.CollectionPageImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorConfigFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.UpsellInfoFragmentImpl_ResponseAdapter

public object UpsellRotatorQuery_ResponseAdapter {
  public object Collection : Adapter<UpsellRotatorQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads only __typename in a first pass, stopping as soon as selectName returns anything but
     * index 0; the remaining fields are left for the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsellRotatorQuery.Collection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the object so CollectionPage sees every field,
      // __typename included; without the rewind the fragment would start mid-object. This needs a
      // buffered reader, which Rotator supplies through obj(true).
      reader.rewind()
      val collectionPage  = CollectionPageImpl_ResponseAdapter.CollectionPage.fromJson(reader,
          customScalarAdapters)

      // If the response lacked __typename, the !! below throws NullPointerException instead of
      // building a Collection.
      @Suppress("UNCHECKED_CAST")
      return UpsellRotatorQuery.Collection(
        __typename = __typename!!,
        collectionPage = collectionPage,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsellRotatorQuery.Collection,
    ) {
      // No object is begun here: the enclosing obj adapter opens it, and CollectionPage then
      // writes its own fields into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CollectionPageImpl_ResponseAdapter.CollectionPage.toJson(writer, customScalarAdapters,
          value.collectionPage)
    }
  }

  public object Config : Adapter<UpsellRotatorQuery.Config> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsellRotatorQuery.Config {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in Collection; the reader is buffered because Rotator wraps Config with
      // obj(true).
      reader.rewind()
      val rotatorConfigFragment  =
          RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader,
          customScalarAdapters)

      @Suppress("UNCHECKED_CAST")
      return UpsellRotatorQuery.Config(
        __typename = __typename!!,
        rotatorConfigFragment = rotatorConfigFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsellRotatorQuery.Config,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer,
          customScalarAdapters, value.rotatorConfigFragment)
    }
  }

  public object Data : Adapter<UpsellRotatorQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "rotator",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsellRotatorQuery.Data {
      // Stays null when the response has no rotator field or has rotator set to null; either way
      // Data is built with rotator null.
      var rotator: UpsellRotatorQuery.Rotator? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Rotator is wrapped with obj() unbuffered because its fromJson never rewinds; its
          // nested adapters get buffering where they need it.
          0 -> rotator = Rotator.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsellRotatorQuery.Data(
        rotator = rotator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsellRotatorQuery.Data,
    ) {
      // The name is always written, so a null rotator is emitted as "rotator": null rather than
      // omitted.
      writer.name("rotator")
      Rotator.obj().nullable().toJson(writer, customScalarAdapters, value.rotator)
    }
  }

  public object Rotator : Adapter<UpsellRotatorQuery.Rotator> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "axisCollectionId",
      "upsell",
      "collection",
      "config",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsellRotatorQuery.Rotator {
      var id: String? = null
      var title: String? = null
      var axisCollectionId: Int? = null
      var upsell: UpsellRotatorQuery.Upsell? = null
      var collection: UpsellRotatorQuery.Collection? = null
      var config: UpsellRotatorQuery.Config? = null

      // Fields may arrive in any order; each is matched by its index in RESPONSE_NAMES, and the
      // loop ends when selectName returns anything not listed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // axisCollectionId is the only nullable scalar here; a missing or null value leaves it
          // null.
          2 -> axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Upsell.fromJson can rewind it for
          // UpsellInfoFragment; nullable() turns a JSON null into null without calling Upsell.
          3 -> upsell = Upsell.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> collection = Collection.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and title are required: if either is absent, its !! throws NullPointerException and no
      // Rotator is returned.
      @Suppress("UNCHECKED_CAST")
      return UpsellRotatorQuery.Rotator(
        id = id!!,
        title = title!!,
        axisCollectionId = axisCollectionId,
        upsell = upsell,
        collection = collection,
        config = config,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsellRotatorQuery.Rotator,
    ) {
      // Every field is written, nulls included, so the output always carries all six keys.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("axisCollectionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)
      writer.name("upsell")
      Upsell.obj(true).nullable().toJson(writer, customScalarAdapters, value.upsell)
      writer.name("collection")
      Collection.obj(true).nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  public object Upsell : Adapter<UpsellRotatorQuery.Upsell> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsellRotatorQuery.Upsell {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds for UpsellInfoFragment as in Collection; Rotator buffers this object with
      // obj(true).
      reader.rewind()
      val upsellInfoFragment  = UpsellInfoFragmentImpl_ResponseAdapter.UpsellInfoFragment.fromJson(reader,
          customScalarAdapters)

      @Suppress("UNCHECKED_CAST")
      return UpsellRotatorQuery.Upsell(
        __typename = __typename!!,
        upsellInfoFragment = upsellInfoFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsellRotatorQuery.Upsell,
    ) {
      // UpsellInfoFragment appends its fields to the object opened by the enclosing obj adapter,
      // after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UpsellInfoFragmentImpl_ResponseAdapter.UpsellInfoFragment.toJson(writer, customScalarAdapters,
          value.upsellInfoFragment)
    }
  }
}

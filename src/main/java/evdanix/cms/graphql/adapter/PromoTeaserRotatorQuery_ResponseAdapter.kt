/*
 * Reads and writes the JSON response of PromoTeaserRotatorQuery with one adapter object per
 * nesting level: Data holds an optional rotator, Rotator holds a collection and a config,
 * Collection holds a page, and Page holds a list of items. fromJson walks an object's keys with
 * selectName against that level's RESPONSE_NAMES and hands each nested object to the next adapter
 * down. toJson writes the same keys back in the same order. Item and Config read only __typename
 * themselves, then rewind the reader so that a fragment adapter can parse the same object again
 * from its start.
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

import evdanix.cms.graphql.PromoTeaserRotatorQuery
import evdanix.cms.graphql.fragment.PromoTeaserInfo
import evdanix.cms.graphql.fragment.PromoTeaserInfoImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorConfigFragmentImpl_ResponseAdapter

public object PromoTeaserRotatorQuery_ResponseAdapter {
  public object Data : Adapter<PromoTeaserRotatorQuery.Data> {
    /**
     * selectName returns an index into this list, so each when branch below depends on the list's
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rotator")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoTeaserRotatorQuery.Data {
      var rotator: PromoTeaserRotatorQuery.Rotator? = null

      while (true) {
        // The else branch ends the loop once selectName yields an index not in the list, which is
        // how reading of this object finishes.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null rotator leaves the field null rather than failing.
          0 -> rotator = Rotator.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PromoTeaserRotatorQuery.Data(
        rotator = rotator
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoTeaserRotatorQuery.Data,
    ) {
      writer.name("rotator")
      Rotator.obj().nullable().toJson(writer, customScalarAdapters, value.rotator)
    }
  }

  public object Rotator : Adapter<PromoTeaserRotatorQuery.Rotator> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "collection", "config")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoTeaserRotatorQuery.Rotator {
      var id: String? = null
      var title: String? = null
      var collection: PromoTeaserRotatorQuery.Collection? = null
      var config: PromoTeaserRotatorQuery.Config? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the config object, which lets Config.fromJson rewind and read it a
          // second time.
          3 -> config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and title are required, so if either key never appeared, the !! throws a
      // NullPointerException. collection and config may stay null.
      return PromoTeaserRotatorQuery.Rotator(
        id = id!!,
        title = title!!,
        collection = collection,
        config = config
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoTeaserRotatorQuery.Rotator,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)

      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  public object Collection : Adapter<PromoTeaserRotatorQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoTeaserRotatorQuery.Collection {
      var page: PromoTeaserRotatorQuery.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PromoTeaserRotatorQuery.Collection(
        page = page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoTeaserRotatorQuery.Collection,
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<PromoTeaserRotatorQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoTeaserRotatorQuery.Page {
      var totalItemCount: Int? = null
      var items: List<PromoTeaserRotatorQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each item is buffered for the rewind in Item.fromJson. A missing items key leaves the
          // list null.
          1 -> items = Item.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // totalItemCount is required, so a page without it fails here with a NullPointerException.
      return PromoTeaserRotatorQuery.Page(
        totalItemCount = totalItemCount!!,
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoTeaserRotatorQuery.Page,
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  public object Item : Adapter<PromoTeaserRotatorQuery.Item> {
    /**
     * Only __typename is selected directly. The item's other fields are left for the fragment
     * adapter to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoTeaserRotatorQuery.Item {
      var __typename: String? = null
      var onPromotionalTeaser: PromoTeaserInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type condition below needs the typename, so an item without one fails with an
      // IllegalStateException instead of being built.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // This checks the typename against the single possible type. For example,
      // "PromotionalTeaser" fills promoTeaserInfo, while any other typename leaves it null and
      // returns only the typename.
      if (possibleTypes("PromotionalTeaser").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding goes back to the start of the buffered item, so the fragment adapter sees
        // every field, including __typename and those the loop above skipped.
        reader.rewind()
        onPromotionalTeaser =
            PromoTeaserInfoImpl_ResponseAdapter.PromoTeaserInfo.fromJson(reader,
            customScalarAdapters)
      }

      return PromoTeaserRotatorQuery.Item(
        __typename = __typename,
        promoTeaserInfo = onPromotionalTeaser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoTeaserRotatorQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same JSON object after __typename, and only for items
      // whose type matched when read.
      if (value.promoTeaserInfo != null) {
        PromoTeaserInfoImpl_ResponseAdapter.PromoTeaserInfo.toJson(writer, customScalarAdapters,
            value.promoTeaserInfo)
      }
    }
  }

  public object Config : Adapter<PromoTeaserRotatorQuery.Config> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoTeaserRotatorQuery.Config {
      var __typename: String? = null

      // As in Item, only __typename is picked out in this first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Item, no type condition guards this step, so the fragment is parsed from the
      // rewound config every time and rotatorConfigFragment is always set.
      reader.rewind()
      val rotatorConfigFragment =
          RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader,
          customScalarAdapters)
      // A config without __typename throws a NullPointerException here, after the fragment has
      // already been parsed.
      return PromoTeaserRotatorQuery.Config(
        __typename = __typename!!,
        rotatorConfigFragment = rotatorConfigFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoTeaserRotatorQuery.Config,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object as __typename, mirroring how
      // they were read from one object.
      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer,
          customScalarAdapters, value.rotatorConfigFragment)
    }
  }
}

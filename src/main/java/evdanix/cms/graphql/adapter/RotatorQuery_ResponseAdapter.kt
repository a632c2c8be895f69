/*
 * Converts the JSON response of RotatorQuery to and from its Kotlin model, with one Adapter object
 * per nesting level: Data holds an optional rotator, Rotator holds scalar fields plus an optional
 * collection, config and detailConfig, and Collection holds an optional page. Each fromJson loops
 * over selectName until it reports no further listed key, then builds the model, so keys may
 * arrive in any order. Page, Config and DetailConfig read their own keys, rewind the reader and
 * pass the same object to a fragment adapter. On write, these three append the fragment's fields
 * into that same object.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.cms.graphql.RotatorQuery
import evdanix.cms.graphql.fragment.CollectionPageFragment
import evdanix.cms.graphql.fragment.CollectionPageFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.fragment.GridConfigDataImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.fragment.RotatorConfigFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantUnitReturnType", "PropertyName",
    "EXTENSION_SHADOWED_BY_MEMBER")
/**
 * Holds no mutable state: each nested adapter keeps only its fixed RESPONSE_NAMES list, so none
 * needs setup before use.
 */
object RotatorQuery_ResponseAdapter {
  /**
   * @link [RotatorQuery.Data]
   */
  object Data : Adapter<RotatorQuery.Data> {
    /**
     * @link [RotatorQuery.Data]
     */
    public val RESPONSE_NAMES: List<String> = listOf("rotator")

    /**
     * Reads keys until selectName returns an index outside RESPONSE_NAMES. A missing "rotator" key
     * leaves rotator null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RotatorQuery.Data {
      var __rotator: RotatorQuery.Rotator? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 means
        // "rotator"; any other result reaches the else branch, whose break ends the while loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The false flag sets Rotator apart from Config, DetailConfig and Page, which are passed
          // true and whose fromJson calls rewind.
          0 -> __rotator = Adapters._nullable(Adapters._obj(Rotator, false)).fromJson(reader,
              customScalarAdapters) as RotatorQuery.Rotator?
          else -> break
        }
      }
      return RotatorQuery.Data(
        rotator = __rotator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RotatorQuery.Data,
    ) {
      // Writes only a name and a value, with no beginObject or endObject here, so the writer must
      // already be inside an object.
      writer.name("rotator")
      Adapters._nullable(Adapters._obj(Rotator, false)).toJson(writer, customScalarAdapters,
          value.rotator)
    }
  }

  /**
   * @link [RotatorQuery.Rotator]
   */
  object Rotator : Adapter<RotatorQuery.Rotator> {
    /**
     * @link [RotatorQuery.Rotator]
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "axisCollectionId", "collection",
        "config", "detailConfig")

    /**
     * Collects up to six fields in any key order; for example, the key "config" makes selectName
     * return 4, which routes the value to the Config adapter. id and title are required: if either
     * key is absent, the !! below throws NullPointerException, while the other four fields just
     * stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RotatorQuery.Rotator {
      var __id: String? = null
      var __title: String? = null
      var __axisCollectionId: Int? = null
      var __collection: RotatorQuery.Collection? = null
      var __config: RotatorQuery.Config? = null
      var __detailConfig: RotatorQuery.DetailConfig? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike id and title, this uses the nullable Int adapter, so a JSON null is kept as
          // null instead of failing.
          2 -> __axisCollectionId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // collection is passed false while config and detailConfig are passed true, matching
          // which nested adapters call rewind.
          3 -> __collection =
              Adapters._nullable(Adapters._obj(Collection, false)).fromJson(reader,
              customScalarAdapters) as RotatorQuery.Collection?
          4 -> __config = Adapters._nullable(Adapters._obj(Config, true)).fromJson(reader,
              customScalarAdapters) as RotatorQuery.Config?
          5 -> __detailConfig = Adapters._nullable(Adapters._obj(DetailConfig, true)).fromJson(reader,
              customScalarAdapters) as RotatorQuery.DetailConfig?
          else -> break
        }
      }
      // Required fields are checked only here at construction; nothing is validated while the keys
      // are read.
      return RotatorQuery.Rotator(
        id = __id!!,
        title = __title!!,
        axisCollectionId = __axisCollectionId,
        collection = __collection,
        config = __config,
        detailConfig = __detailConfig
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, using the same adapter for each field as
     * fromJson so both directions stay symmetric.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RotatorQuery.Rotator,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("axisCollectionId")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)

      writer.name("collection")
      Adapters._nullable(Adapters._obj(Collection, false)).toJson(writer, customScalarAdapters,
          value.collection)

      writer.name("config")
      Adapters._nullable(Adapters._obj(Config, true)).toJson(writer, customScalarAdapters,
          value.config)

      writer.name("detailConfig")
      Adapters._nullable(Adapters._obj(DetailConfig, true)).toJson(writer, customScalarAdapters,
          value.detailConfig)
    }
  }

  /**
   * @link [RotatorQuery.Collection]
   */
  object Collection : Adapter<RotatorQuery.Collection> {
    /**
     * @link [RotatorQuery.Collection]
     */
    public val RESPONSE_NAMES: List<String> = listOf("page")

    /**
     * Yields a Collection whose page is null when the key is missing or its value is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RotatorQuery.Collection {
      var __page: RotatorQuery.Page? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Page is passed true because Page.fromJson rewinds the reader over this object.
          0 -> __page = Adapters._nullable(Adapters._obj(Page, true)).fromJson(reader,
              customScalarAdapters) as RotatorQuery.Page?
          else -> break
        }
      }
      return RotatorQuery.Collection(
        page = __page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RotatorQuery.Collection,
    ) {
      writer.name("page")
      Adapters._nullable(Adapters._obj(Page, true)).toJson(writer, customScalarAdapters,
          value.page)
    }
  }

  /**
   * @link [RotatorQuery.Page]
   */
  object Page : Adapter<RotatorQuery.Page> {
    /**
     * @link [RotatorQuery.Page]
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice: first only __typename, then, after rewind, the whole object again
     * through the CollectionPageFragment adapter, which parses the same keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RotatorQuery.Page {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the current object; without it, the fragment adapter would
      // begin after the keys already consumed and miss them.
      reader.rewind()
      val collectionPageFragment =
          CollectionPageFragmentImpl_ResponseAdapter.CollectionPageFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, and its absence throws NullPointerException even when the fragment
      // parsed.
      return RotatorQuery.Page(
        __typename = __typename!!,
        collectionPageFragment = collectionPageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RotatorQuery.Page,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's fields go into the same JSON object as
      // __typename, mirroring how fromJson read both from one object.
      CollectionPageFragmentImpl_ResponseAdapter.CollectionPageFragment.toJson(writer,
          customScalarAdapters, value.collectionPageFragment)
    }
  }

  /**
   * @link [RotatorQuery.Config]
   */
  object Config : Adapter<RotatorQuery.Config> {
    /**
     * @link [RotatorQuery.Config]
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "style")

    /**
     * Works like Page, but the first pass also keeps style; a null or missing style stays null,
     * while __typename must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RotatorQuery.Config {
      var __typename: String? = null
      var __style: ElementStyle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __style = Adapters._nullable(ElementStyle_ResponseAdapter).fromJson(reader,
              customScalarAdapters) as ElementStyle?
          else -> break
        }
      }
      // Rewinding lets RotatorConfigFragment reread the same keys, including those already matched
      // in the loop above.
      reader.rewind()
      val rotatorConfigFragment =
          RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.fromJson(reader,
          customScalarAdapters)
      return RotatorQuery.Config(
        __typename = __typename!!,
        style = __style,
        rotatorConfigFragment = rotatorConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RotatorQuery.Config,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("style")
      Adapters._nullable(ElementStyle_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.style)

      // The fragment's fields are appended to this object after style, not nested under a key.
      RotatorConfigFragmentImpl_ResponseAdapter.RotatorConfigFragment.toJson(writer,
          customScalarAdapters, value.rotatorConfigFragment)
    }
  }

  /**
   * @link [RotatorQuery.DetailConfig]
   */
  object DetailConfig : Adapter<RotatorQuery.DetailConfig> {
    /**
     * @link [RotatorQuery.DetailConfig]
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as Page: __typename first, then rewind and a full reread into
     * GridConfigData.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RotatorQuery.DetailConfig {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val gridConfigData =
          GridConfigDataImpl_ResponseAdapter.GridConfigData.fromJson(reader, customScalarAdapters)
      return RotatorQuery.DetailConfig(
        __typename = __typename!!,
        gridConfigData = gridConfigData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RotatorQuery.DetailConfig,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in Page, the fragment writes its fields straight into this object, following
      // __typename.
      GridConfigDataImpl_ResponseAdapter.GridConfigData.toJson(writer, customScalarAdapters,
          value.gridConfigData)
    }
  }
}

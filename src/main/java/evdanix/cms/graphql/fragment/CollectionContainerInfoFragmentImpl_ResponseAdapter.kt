/*
 * Converts between JSON and the CollectionContainerInfoFragment data classes, with one adapter
 * object per nested selection. The top-level CollectionContainerInfoFragment adapter hands
 * collection to Collection, which hands page to Page. It hands collectionAttributes to
 * CollectionAttributes, which hands options to Options and subType to SubType_ResponseAdapter.
 * Each nested adapter is wrapped with obj() and nullable(), so a JSON null becomes a null property
 * and an object is read through its adapter. Each fromJson accepts fields in any order by their
 * index in RESPONSE_NAMES, and each toJson writes every field, nulls included, in that list's
 * order.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.SubType
import evdanix.cms.graphql.type.adapter.SubType_ResponseAdapter

/**
 * Adapter implementation of
 *
 * ```
 * collection {
 *   page {
 *     totalItemCount
 *   }
 * }
 * collectionAttributes {
 *   subType
 *   options {
 *     mediaTypes
 *     genres
 *     keywords
 *     collectionId
 *   }
 * }
 * ```
 */
object CollectionContainerInfoFragmentImpl_ResponseAdapter {
  /**
   * Adapter implementation of
   *
   * ```
   * collection {
   *   page {
   *     totalItemCount
   *   }
   * }
   * ```
   */
  object Collection : com.apollographql.apollo3.api.Adapter<evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Collection> {
    /**
     * The when branches in fromJson match fields by their position in this list, so reordering or
     * inserting names must be matched by the index cases.
     */
    val RESPONSE_NAMES = listOf<String>(
      "page"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Collection {
      var page: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Page? = null
      // Reads names until selectName returns an index outside this list, which ends the loop; a
      // field missing from the JSON leaves page null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Collection(
              page = page
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Collection,
    ) {
      // Each field name is written before its value, and a null page is written as JSON null
      // rather than left out.
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Adapter implementation of
   *
   * ```
   * collectionAttributes {
   *   subType
   *   options {
   *     mediaTypes
   *     genres
   *     keywords
   *     collectionId
   *   }
   * }
   * ```
   */
  object CollectionAttributes : com.apollographql.apollo3.api.Adapter<evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.CollectionAttributes> {
    val RESPONSE_NAMES = listOf<String>(
      "subType",
      "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.CollectionAttributes {
      var subType: SubType? = null
      var options: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Options? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // subType is decoded by SubType_ResponseAdapter; nullable() passes a JSON null through
          // as null instead of handing it to that adapter.
          0 -> subType = SubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // options is nested the same way as page elsewhere, so it may be absent, null, or a full
          // object read by the Options adapter.
          1 -> options = Options.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.CollectionAttributes(
              subType = subType,
              options = options
      )
    }

    /**
     * Writes subType then options, either of which may be null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.CollectionAttributes,
    ) {
      writer.name("subType")
      SubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subType)
      writer.name("options")
      Options.obj().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Adapter implementation of
   *
   * ```
   * collection {
   *   page {
   *     totalItemCount
   *   }
   * }
   * collectionAttributes {
   *   subType
   *   options {
   *     mediaTypes
   *     genres
   *     keywords
   *     collectionId
   *   }
   * }
   * ```
   */
  object CollectionContainerInfoFragment : com.apollographql.apollo3.api.Adapter<evdanix.cms.graphql.fragment.CollectionContainerInfoFragment> {
    val RESPONSE_NAMES = listOf<String>(
      "collection",
      "collectionAttributes"
    )

    /**
     * Example: for {"collection": null, "collectionAttributes": {"subType": null}}, index 0 sets
     * collection to null and index 1 builds CollectionAttributes with null subType and null
     * options. The next selectName then ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.CollectionContainerInfoFragment {
      var collection: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Collection? = null
      var collectionAttributes: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.CollectionAttributes? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key would be read again and overwrite the earlier value, since each branch
          // simply reassigns its variable.
          0 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> collectionAttributes = CollectionAttributes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.CollectionContainerInfoFragment(
              collection = collection,
              collectionAttributes = collectionAttributes
      )
    }

    /**
     * Calls no beginObject or endObject itself; for the nested adapters, the obj() wrapper at each
     * call site adds them around these writes.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment,
    ) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("collectionAttributes")
      CollectionAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.collectionAttributes)
    }
  }

  /**
   * Adapter implementation of
   *
   * ```
   * options {
   *   mediaTypes
   *   genres
   *   keywords
   *   collectionId
   * }
   * ```
   */
  object Options : com.apollographql.apollo3.api.Adapter<evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Options> {
    val RESPONSE_NAMES = listOf<String>(
      "mediaTypes",
      "genres",
      "keywords",
      "collectionId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Options {
      var mediaTypes: List<String?>? = null
      var genres: List<String?>? = null
      var keywords: List<String?>? = null
      var collectionId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null: "genres": ["drama", null] gives a two-item
          // list with a null second item, while "genres": null leaves genres null.
          0 -> mediaTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> keywords = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter already accepts a JSON null, so this single value needs no
          // nullable() wrapper.
          3 -> collectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Options(
              mediaTypes = mediaTypes,
              genres = genres,
              keywords = keywords,
              collectionId = collectionId
      )
    }

    /**
     * All four fields are always written, with absent values as JSON null, so serialized output
     * keeps every key present rather than dropping nulls.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Options,
    ) {
      writer.name("mediaTypes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.mediaTypes)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("keywords")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywords)
      writer.name("collectionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
    }
  }

  /**
   * Adapter implementation of
   *
   * ```
   * page {
   *   totalItemCount
   * }
   * ```
   */
  object Page : com.apollographql.apollo3.api.Adapter<evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Page> {
    val RESPONSE_NAMES = listOf<String>(
      "totalItemCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Page {
      // Nullable only while reading, so an absent field can be detected before the non-null Page
      // is built.
      var totalItemCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the JSON object lacks totalItemCount, the !! throws a NullPointerException instead of
      // building a Page. Example: {"totalItemCount": 12} reaches index 0, IntAdapter reads 12, the
      // loop ends, and Page(12) is returned.
      return evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Page(
              totalItemCount = totalItemCount!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.CollectionContainerInfoFragment.Page,
    ) {
      writer.name("totalItemCount")
      // Unlike the other fields, this uses IntAdapter directly with no nullable() wrapper, because
      // the property is a non-null Int.
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
    }
  }
}

/*
 * Converts the WatchHistoryFragment model to and from JSON, and hands its optional paging object
 * to a nested adapter. fromJson collects keys into nullable locals, reads paging through the
 * Paging adapter wrapped by obj() and nullable(), then builds the model after the loop. Each
 * toJson writes its keys in a fixed order and leaves the surrounding braces to the caller or to
 * obj().
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.ElementPaginationType
import evdanix.cms.graphql.type.adapter.ElementPaginationType_ResponseAdapter

public object WatchHistoryFragmentImpl_ResponseAdapter {
  /**
   * @return [evdanix.cms.graphql.fragment.WatchHistoryFragment]
   */
  public object WatchHistoryFragment : Adapter<evdanix.cms.graphql.fragment.WatchHistoryFragment> {
    /**
     * selectName returns a position in this list, so the when branches depend on its order: 0 is
     * id and 3 is paging.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "hasPersonalizedCollection",
        "paging")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.WatchHistoryFragment {
      var _id: String? = null
      var _title: String? = null
      var _hasPersonalizedCollection: Boolean? = null
      var _paging: evdanix.cms.graphql.fragment.WatchHistoryFragment.Paging? = null
      // The loop exits once selectName yields an index outside 0..3, which ends the read of this
      // object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPersonalizedCollection = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // obj() enters and leaves the nested JSON object around the Paging adapter, and
          // nullable() turns a JSON null into a null paging.
          3 -> _paging = Paging.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, title or hasPersonalizedCollection never appeared, `!!` throws
      // NullPointerException, so no partial model is built.
      return evdanix.cms.graphql.fragment.WatchHistoryFragment(
        id = _id!!,
        title = _title!!,
        hasPersonalizedCollection = _hasPersonalizedCollection!!,
        paging = _paging
      )
    }

    /**
     * All four keys are always written, and a null paging goes out as a JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.WatchHistoryFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("hasPersonalizedCollection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPersonalizedCollection)
      writer.name("paging")
      Paging.obj().nullable().toJson(writer, customScalarAdapters, value.paging)
    }
  }

  /**
   * @return [evdanix.cms.graphql.fragment.WatchHistoryFragment.Paging]
   */
  public object Paging : Adapter<evdanix.cms.graphql.fragment.WatchHistoryFragment.Paging> {
    public val RESPONSE_NAMES: List<String> = listOf("pageSize", "pagingType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.WatchHistoryFragment.Paging {
      var _pageSize: Int? = null
      var _pagingType: ElementPaginationType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null, so pageSize can stay null.
          0 -> _pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pagingType =
              ElementPaginationType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Neither field is forced non-null, so for an empty object {} both come back null.
      return evdanix.cms.graphql.fragment.WatchHistoryFragment.Paging(
        pageSize = _pageSize,
        pagingType = _pagingType
      )
    }

    /**
     * Runs inside the object that obj() opens, so it writes only the two keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.WatchHistoryFragment.Paging,
    ) {
      writer.name("pageSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
      writer.name("pagingType")
      ElementPaginationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.pagingType)
    }
  }
}

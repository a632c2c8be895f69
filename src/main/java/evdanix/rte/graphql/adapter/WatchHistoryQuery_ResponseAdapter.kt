/*
 * Converts the watch-history query response between JSON and the WatchHistoryQuery model classes,
 * in both directions. Data handles the top-level object and passes each element of the
 * userWatchHistory array to UserWatchHistory, which reads five fields per entry. Reading walks
 * each JSON object field by field, matching names against RESPONSE_NAMES, so fields may arrive in
 * any order; writing emits them in a fixed order.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.WatchHistoryQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object WatchHistoryQuery_ResponseAdapter {
  /**
   * @return [WatchHistoryQuery.Data] fromJson([JsonReader])
   * A utility function to convert the [WatchHistoryQuery.Data] to json using the [JsonWriter].
   **/
  object Data : Adapter<WatchHistoryQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so each numbered when branch
     * below must match the position of its name.
     */
    val RESPONSE_NAMES: List<String> = listOf("userWatchHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WatchHistoryQuery.Data {
      // Stays null if the field is absent or JSON null, because the list adapter is wrapped in
      // nullable(); Data then receives null instead of failing.
      var userWatchHistory: List<WatchHistoryQuery.UserWatchHistory>? = null

      while (true) {
        // Each match assigns the variable, so a field repeated in the JSON keeps its last value;
        // any result outside the listed indices ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userWatchHistory =
              UserWatchHistory.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WatchHistoryQuery.Data(
        userWatchHistory = userWatchHistory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: WatchHistoryQuery.Data) {
      // Writes only the field name and its value; opening and closing the enclosing object is left
      // to whoever calls this adapter.
      writer.name("userWatchHistory")
      UserWatchHistory.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.userWatchHistory)
    }
  }

  /**
   * @return [WatchHistoryQuery.UserWatchHistory] fromJson([JsonReader])
   * A utility function to convert the [WatchHistoryQuery.UserWatchHistory] to json using the
   * [JsonWriter].
   **/
  object UserWatchHistory : Adapter<WatchHistoryQuery.UserWatchHistory> {
    val RESPONSE_NAMES: List<String> = listOf("mediaId", "mediaName", "contentId",
        "contentName", "createdDateSecs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WatchHistoryQuery.UserWatchHistory {
      var mediaId: String? = null
      var mediaName: String? = null
      var contentId: String? = null
      var contentName: String? = null
      // Typed Any because AnyAdapter keeps whatever JSON value type arrives for this field.
      var createdDateSecs: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdDateSecs = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: an entry without contentName, for example, leaves that variable
      // null, and the !! throws NullPointerException, which fails the whole parse.
      return WatchHistoryQuery.UserWatchHistory(
        mediaId = mediaId!!,
        mediaName = mediaName!!,
        contentId = contentId!!,
        contentName = contentName!!,
        createdDateSecs = createdDateSecs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: WatchHistoryQuery.UserWatchHistory) {
      writer.name("mediaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)

      writer.name("mediaName")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaName)

      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

      writer.name("contentName")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentName)

      writer.name("createdDateSecs")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdDateSecs)
    }
  }
}

/*
 * Converts the JSON response of ShowpageBookmarkQuery into its model classes and back, with one
 * adapter object for each level of the selection. Reading starts at Data, which reads a nullable
 * list of Media. Each Media reads an optional Bookmark, and Bookmark passes its nested values to
 * Duration, MaturityRating and RatingWarning and to the shared ContainerContentMetadata fragment
 * adapter. Each fromJson walks the keys of one JSON object and matches them by position against
 * its RESPONSE_NAMES list, so that list's order and the when branches must stay in step. Writing
 * walks the same tree and emits keys in RESPONSE_NAMES order.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.ShowpageBookmarkQuery
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.fragment.ContainerContentMetadataImpl_ResponseAdapter

object ShowpageBookmarkQuery_ResponseAdapter {
  /**
   * Reads a bookmark in two passes over one JSON object: first its own four keys, then, after a
   * rewind, the keys that belong to the ContainerContentMetadata fragment. The rewind depends on
   * Media reading this adapter through obj(true), which buffers the object so it can be replayed.
   */
  object Bookmark : Adapter<ShowpageBookmarkQuery.Bookmark> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowpageBookmarkQuery.Bookmark {
      // Each field starts as null so that a key missing from the response stays null after the
      // loop; the required fields are then forced with !! when the model is built.
      var __typename: String? = null
      var duration: ShowpageBookmarkQuery.Duration? = null
      var maturityRatings: List<ShowpageBookmarkQuery.MaturityRating?>? = null
      var ratingWarnings: List<ShowpageBookmarkQuery.RatingWarning>? = null
      var containerContentMetadata: ContainerContentMetadata? = null
      while (true) {
        // selectName yields the position of the matched key in RESPONSE_NAMES, for example 1 for
        // "duration"; any result without a branch ends the loop. Keys can therefore arrive in any
        // order, but each index must keep matching its branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Duration is not wrapped in nullable(), so the response must hold an object here; the
          // value is also required by the !! when the model is built.
          1 -> duration = Duration.obj().fromJson(reader, customScalarAdapters)
          // Both the list and each rating in it may be null, and null ratings stay in the model as
          // null elements rather than being filtered out.
          2 -> maturityRatings = MaturityRating.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The list itself may be null, but its entries are read without nullable(), so each
          // entry must be an object.
          3 -> ratingWarnings = RatingWarning.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // This must come after the rewind: the fragment adapter reads its own keys from the same
      // object, and if it started where the loop stopped it would find none.
      containerContentMetadata = ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.fromJson(reader, customScalarAdapters)

      // __typename and duration throw a NullPointerException here if the response lacked them; the
      // two lists may stay null.
      return ShowpageBookmarkQuery.Bookmark(
        __typename = __typename!!,
        duration = duration!!,
        maturityRatings = maturityRatings,
        ratingWarnings = ratingWarnings,
        containerContentMetadata = containerContentMetadata
      )
    }

    /**
     * Writes only names and values into an object that the caller's obj() wrapper opens and
     * closes; no beginObject or endObject is issued here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowpageBookmarkQuery.Bookmark,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("duration")
      Duration.obj().toJson(writer, customScalarAdapters, value.duration)
      writer.name("maturityRatings")
      MaturityRating.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.maturityRatings)
      writer.name("ratingWarnings")
      RatingWarning.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.ratingWarnings)
      // No name is written before this call, so the fragment writes its keys into the same object,
      // producing the flat shape that the reader's second pass expects.
      ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.toJson(writer, customScalarAdapters, value.containerContentMetadata)
    }

    /**
     * The order sets the indices matched in fromJson: index 0 is __typename and 3 is
     * ratingWarnings. Fragment keys are not listed because the second pass reads them.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "duration",
      "maturityRatings",
      "ratingWarnings",
    )
  }

  /**
   * Root adapter for the query data, which holds only the medias list; medias stays null when the
   * key is absent.
   */
  object Data : Adapter<ShowpageBookmarkQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowpageBookmarkQuery.Data {
      var medias: List<ShowpageBookmarkQuery.Media>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but its entries are read without nullable(), so each entry must
          // be an object.
          0 -> medias = Media.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowpageBookmarkQuery.Data(
        medias = medias
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowpageBookmarkQuery.Data,
    ) {
      writer.name("medias")
      Media.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.medias)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "medias",
    )
  }

  /**
   * Only timeInSecs is required; the other six values may be absent or null and stay null. For
   * {"timeInSecs": 1500, "progressPercentage": 40} the result has timeInSecs 1500,
   * progressPercentage 40 and the five remaining fields null.
   */
  object Duration : Adapter<ShowpageBookmarkQuery.Duration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowpageBookmarkQuery.Duration {
      var timeInSecs: Int? = null
      var timeLabel: String? = null
      var timeAccessibilityLabel: String? = null
      var progressPercentage: Int? = null
      var remainingTimeInSecs: Int? = null
      var remainingTimeLabel: String? = null
      var remainingTimeAccessibilityLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a non-null number, unlike the nullable adapters used for the other
          // keys.
          0 -> timeInSecs = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> timeAccessibilityLabel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> progressPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> remainingTimeInSecs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> remainingTimeLabel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> remainingTimeAccessibilityLabel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ShowpageBookmarkQuery.Duration(
        timeInSecs = timeInSecs!!,
        timeLabel = timeLabel,
        timeAccessibilityLabel = timeAccessibilityLabel,
        progressPercentage = progressPercentage,
        remainingTimeInSecs = remainingTimeInSecs,
        remainingTimeLabel = remainingTimeLabel,
        remainingTimeAccessibilityLabel = remainingTimeAccessibilityLabel
      )
    }

    /**
     * Every key is written, including those whose value is null, so the output always carries all
     * seven names in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowpageBookmarkQuery.Duration,
    ) {
      writer.name("timeInSecs")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeInSecs)
      writer.name("timeLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeLabel)
      writer.name("timeAccessibilityLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.timeAccessibilityLabel)
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercentage)
      writer.name("remainingTimeInSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingTimeInSecs)
      writer.name("remainingTimeLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remainingTimeLabel)
      writer.name("remainingTimeAccessibilityLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.remainingTimeAccessibilityLabel)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "timeInSecs",
      "timeLabel",
      "timeAccessibilityLabel",
      "progressPercentage",
      "remainingTimeInSecs",
      "remainingTimeLabel",
      "remainingTimeAccessibilityLabel",
    )
  }

  /**
   * Both id and displayName are required; if either is absent, the !! in fromJson throws.
   */
  object MaturityRating : Adapter<ShowpageBookmarkQuery.MaturityRating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowpageBookmarkQuery.MaturityRating {
      var id: String? = null
      var displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowpageBookmarkQuery.MaturityRating(
        id = id!!,
        displayName = displayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowpageBookmarkQuery.MaturityRating,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "displayName",
    )
  }

  object Media : Adapter<ShowpageBookmarkQuery.Media> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowpageBookmarkQuery.Media {
      var bookmark: ShowpageBookmarkQuery.Bookmark? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the bookmark's JSON so that Bookmark.fromJson can rewind over it for
          // its fragment pass. nullable() lets the value be JSON null.
          0 -> bookmark = Bookmark.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // bookmark is null when the key is missing or its value is JSON null.
      return ShowpageBookmarkQuery.Media(
        bookmark = bookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowpageBookmarkQuery.Media,
    ) {
      writer.name("bookmark")
      // Uses the same obj(true) and nullable() wrapping as the read side, so a null bookmark is
      // written as JSON null.
      Bookmark.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.bookmark)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "bookmark",
    )
  }

  /**
   * code is required; the two display labels are optional. For {"code": "X", "displayLabelEn":
   * "Y"} the result has code "X", displayLabelEn "Y" and displayLabelFr null.
   */
  object RatingWarning : Adapter<ShowpageBookmarkQuery.RatingWarning> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowpageBookmarkQuery.RatingWarning {
      var code: String? = null
      var displayLabelEn: String? = null
      var displayLabelFr: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayLabelEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayLabelFr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowpageBookmarkQuery.RatingWarning(
        code = code!!,
        displayLabelEn = displayLabelEn,
        displayLabelFr = displayLabelFr
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowpageBookmarkQuery.RatingWarning,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("displayLabelEn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLabelEn)
      writer.name("displayLabelFr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLabelFr)
    }

    /**
     * Index 0 is code, 1 is displayLabelEn and 2 is displayLabelFr, matching the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "displayLabelEn",
      "displayLabelFr",
    )
  }
}

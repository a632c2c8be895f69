/*
 * Converts the JSON for the ShowPageMedia fragment to and from its Kotlin model classes.
 * ShowPageMedia.fromJson reads the top-level fields and passes each list element to MediaAction,
 * Season or Badge. It then rewinds the reader so the Media fragment adapter can read the same
 * object a second time. MediaAction passes its action field to Action, which picks
 * OnMediaActionEditorial or OnMediaActionTrailer by __typename; the trailer branch goes on to read
 * Trailer. Callers wrap any adapter that rewinds with obj(true), so the reader it gets is buffered
 * and can go back, and each toJson writes names in the same order as its fromJson.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.type.MediaActionType
import evdanix.cms.graphql.type.adapter.MediaActionType_ResponseAdapter

public object ShowPageMediaImpl_ResponseAdapter {
  public object MediaAction : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia.MediaAction> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson; reordering the names without the branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "actionType",
      "action"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.ShowPageMedia.MediaAction {
      var __typename: String? = null
      var title: String? = null
      var actionType: MediaActionType? = null
      var action: evdanix.cms.graphql.fragment.ShowPageMedia.Action? = null

      // Reads fields until selectName returns an index outside 0..3, which ends the loop; fields
      // can arrive in any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> actionType = MediaActionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object because Action.fromJson calls rewind on the reader
          // it receives; nullable() turns a JSON null into a null action without calling Action at
          // all.
          3 -> action = Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and title are required here, so a response missing either throws a
      // NullPointerException at the !! instead of producing a partial object; actionType and
      // action stay null when absent.
      return evdanix.cms.graphql.fragment.ShowPageMedia.MediaAction(
        __typename = __typename!!,
        title = title!!,
        actionType = actionType,
        action = action
      )
    }

    /**
     * Writes only the field names and values; the surrounding begin and end of the JSON object
     * come from the obj() wrapper used by the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia.MediaAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("actionType")
      MediaActionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.actionType)
      writer.name("action")
      Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * Reads the polymorphic action object, where the concrete type is only known after __typename
   * has been read.
   */
  public object Action : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia.Action> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.ShowPageMedia.Action {
      var __typename: String? = null

      // Only __typename is listed, so this first pass skips every other field; those fields are
      // read again after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with an IllegalStateException carrying this message when __typename is absent,
      // because the type checks below cannot run without it.
      check(__typename != null) { "__typename was not found" }

      var onMediaActionEditorial: evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionEditorial? = null
      var onMediaActionTrailer: evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionTrailer? = null
      // Each branch runs only when __typename names its type. For example, "MediaActionTrailer"
      // skips this branch, then rewinds and fills onMediaActionTrailer, leaving
      // onMediaActionEditorial null.
      if (possibleTypes("MediaActionEditorial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object so the inline-fragment adapter sees
        // __typename and its own fields from the beginning.
        reader.rewind()
        onMediaActionEditorial = OnMediaActionEditorial.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("MediaActionTrailer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMediaActionTrailer = OnMediaActionTrailer.fromJson(reader, customScalarAdapters)}
      return evdanix.cms.graphql.fragment.ShowPageMedia.Action(
        __typename = __typename!!,
        onMediaActionEditorial = onMediaActionEditorial,
        onMediaActionTrailer = onMediaActionTrailer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the inline fragment that was filled during reading is written, and its fields go into
      // the same JSON object as __typename.
      if (value.onMediaActionEditorial != null) {
        OnMediaActionEditorial.toJson(writer, customScalarAdapters, value.onMediaActionEditorial)
      }
      if (value.onMediaActionTrailer != null) {
        OnMediaActionTrailer.toJson(writer, customScalarAdapters, value.onMediaActionTrailer)
      }
    }
  }

  public object OnMediaActionEditorial : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionEditorial> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "actionUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionEditorial {
      var __typename: String? = null
      var actionUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // actionUrl accepts JSON null or absence and stays null, unlike __typename, which must
          // be present.
          1 -> actionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionEditorial(
        __typename = __typename!!,
        actionUrl = actionUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionEditorial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("actionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionUrl)
    }
  }

  /**
   * Wraps the Badge fragment: reads __typename, then passes the whole object to the Badge fragment
   * adapter.
   */
  public object Badge : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.ShowPageMedia.Badge {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires a rewindable reader, which the ShowPageMedia caller provides through obj(true);
      // the Badge fragment adapter then reads the object from its first field.
      reader.rewind()
      val badge = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.ShowPageMedia.Badge(
        __typename = __typename!!,
        badge = badge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the Badge fragment's fields into the object already holding __typename.
      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }
  }

  /**
   * Same two-pass pattern as Badge, with TrailerInfo as the fragment read after the rewind.
   */
  public object Trailer : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia.Trailer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.ShowPageMedia.Trailer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the TrailerInfo adapter would start at the end of the object and find
      // no fields.
      reader.rewind()
      val trailerInfo = TrailerInfoImpl_ResponseAdapter.TrailerInfo.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.ShowPageMedia.Trailer(
        __typename = __typename!!,
        trailerInfo = trailerInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia.Trailer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TrailerInfoImpl_ResponseAdapter.TrailerInfo.toJson(writer, customScalarAdapters, value.trailerInfo)
    }
  }

  /**
   * Same two-pass pattern as Badge, with SeasonInfo as the fragment read after the rewind.
   */
  public object Season : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia.Season> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.ShowPageMedia.Season {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets to the object start so SeasonInfo reads every field that the loop above skipped.
      reader.rewind()
      val seasonInfo = SeasonInfoImpl_ResponseAdapter.SeasonInfo.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.ShowPageMedia.Season(
        __typename = __typename!!,
        seasonInfo = seasonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia.Season,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SeasonInfoImpl_ResponseAdapter.SeasonInfo.toJson(writer, customScalarAdapters, value.seasonInfo)
    }
  }

  public object OnMediaActionTrailer : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionTrailer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "trailer"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionTrailer {
      var __typename: String? = null
      var trailer: evdanix.cms.graphql.fragment.ShowPageMedia.Trailer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Trailer.fromJson rewinds; a JSON null here leaves trailer
          // null.
          1 -> trailer = Trailer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionTrailer(
        __typename = __typename!!,
        trailer = trailer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia.OnMediaActionTrailer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("trailer")
      Trailer.obj(true).nullable().toJson(writer, customScalarAdapters, value.trailer)
    }
  }

  /**
   * Top-level adapter for the fragment: three optional lists plus the Media fragment merged into
   * the same object.
   */
  public object ShowPageMedia : Adapter<evdanix.cms.graphql.fragment.ShowPageMedia> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "mediaActions",
      "seasons",
      "badges"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.ShowPageMedia {
      var __typename: String? = null
      var mediaActions: List<evdanix.cms.graphql.fragment.ShowPageMedia.MediaAction?>? = null
      var seasons: List<evdanix.cms.graphql.fragment.ShowPageMedia.Season?>? = null
      var badges: List<evdanix.cms.graphql.fragment.ShowPageMedia.Badge?>? = null

      // A labelled loop so that the break leaves the while loop rather than the when, once
      // selectName signals that no listed field is left.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough for MediaAction, which never rewinds, while
          // Season and Badge below use obj(true) because they do rewind.
          1 -> mediaActions = MediaAction.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> seasons = Season.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> badges = Badge.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // This rewind needs the caller to pass a reader that can go back, since the loop above has
      // consumed the whole object.
      reader.rewind()
      val media = MediaImpl_ResponseAdapter.Media.fromJson(reader, customScalarAdapters)

      // filterNotNull removes null elements but keeps the list itself nullable. For example, JSON
      // [a, null, b] becomes a list of two items, while a missing or null mediaActions field stays
      // null.
      return evdanix.cms.graphql.fragment.ShowPageMedia(
        __typename = __typename!!,
        mediaActions = mediaActions?.filterNotNull(),
        seasons = seasons?.filterNotNull(),
        badges = badges?.filterNotNull(),
        media = media
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.ShowPageMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("mediaActions")
      // Writes the stored lists as they are; nulls dropped during reading are not restored.
      MediaAction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mediaActions)

      writer.name("seasons")
      Season.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.seasons)
      writer.name("badges")
      Badge.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.badges)
      // Appends the Media fragment's fields last, into the same object as the fields above.
      MediaImpl_ResponseAdapter.Media.toJson(writer, customScalarAdapters, value.media)
    }
  }
}

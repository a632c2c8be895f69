/*
 * Converts between JSON and the ShowPageMedia fragment model for an Apollo GraphQL client, with
 * one adapter object per nested selection. Each fromJson first pulls the fields it owns by name.
 * Where another fragment is spread into the selection, it then rewinds the reader and hands the
 * same JSON object to that fragment's adapter, so both see every field. Action works as a type
 * switch: it reads __typename, then fills only the inline-fragment branches whose possible types
 * match it. Each toJson writes __typename and its own fields, then lets the nested fragment
 * adapters write into the same JSON object.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.MediaActionType
import bond.precious.graphql.type.adapter.MediaActionType_ResponseAdapter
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

@Suppress(
  "UNCHECKED_CAST",
  "NAME_SHADOWING",
  "UnusedImport",
)
/**
 * Container for the adapters, so that nested adapters can be referenced by short name, for example
 * Season or Trailer.
 */
public object ShowPageMediaImpl_ResponseAdapter {
  /**
   * Top-level adapter: it reads the ShowPageMedia fields and also delegates to the Media fragment
   * adapter on the same object.
   */
  public object ShowPageMedia : Adapter<bond.precious.graphql.fragment.ShowPageMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "mediaActions", "seasons",
        "badges")

    /**
     * Reads the listed fields in any order. If the same key appears twice, the last value wins.
     * Fields that are absent stay null, and after the loop only __typename is required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia {
      var __typename: String? = null
      var mediaActions: List<bond.precious.graphql.fragment.ShowPageMedia.MediaAction>? = null
      var seasons: List<bond.precious.graphql.fragment.ShowPageMedia.Season?>? = null
      var badges: List<bond.precious.graphql.fragment.ShowPageMedia.Badge>? = null
      // The loop ends once selectName returns an index outside RESPONSE_NAMES, which ends field
      // reading for this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaActions =
              MediaAction.obj().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          // Season entries are buffered by obj(true) because Season.fromJson rewinds its object.
          // The inner nullable() allows null entries in the array.
          2 -> seasons =
              Season.obj(true).nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
          3 -> badges =
              Badge.obj(true).list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the Media fragment adapter read this same object again from its first
      // field, including fields this loop already consumed. This requires that the caller's reader
      // supports rewind.
      reader.rewind()
      // The Media fragment is always parsed. Any failure it raises propagates to the caller.
      val media = MediaImpl_ResponseAdapter.Media.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here through !!. Null season entries are dropped, so [s1,
      // null, s2] becomes [s1, s2], while a null seasons list stays null.
      return bond.precious.graphql.fragment.ShowPageMedia(
        __typename = __typename!!,
        mediaActions = mediaActions,
        seasons = seasons?.filterNotNull(),
        badges = badges,
        media = media
      )
    }

    /**
     * Writes the fields in a fixed order, then appends the Media fragment's fields into the same
     * object without opening a new one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("mediaActions")
      MediaAction.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mediaActions)

      writer.name("seasons")
      Season.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.seasons)

      writer.name("badges")
      Badge.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.badges)
      MediaImpl_ResponseAdapter.Media.toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Adapter for one media action entry. It reads title and actionType directly and delegates the
   * polymorphic action object to Action.
   */
  public object MediaAction : Adapter<bond.precious.graphql.fragment.ShowPageMedia.MediaAction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "actionType", "action")

    /**
     * title is required and throws through !! when absent. actionType and action are nullable and
     * stay null when absent or null in the JSON.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia.MediaAction {
      var __typename: String? = null
      var title: String? = null
      var actionType: MediaActionType? = null
      var action: bond.precious.graphql.fragment.ShowPageMedia.Action? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> actionType =
              MediaActionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> action =
              Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both !! checks run in argument order, so a missing __typename is reported before a missing
      // title.
      return bond.precious.graphql.fragment.ShowPageMedia.MediaAction(
        __typename = __typename!!,
        title = title!!,
        actionType = actionType,
        action = action
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia.MediaAction,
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
   * Polymorphic adapter that dispatches on __typename to the inline-fragment adapters for the
   * MediaActionEditorial and MediaActionTrailer types.
   */
  public object Action : Adapter<bond.precious.graphql.fragment.ShowPageMedia.Action> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * It must be given a rewindable (buffered) reader, because each matching branch rewinds and
     * re-reads the whole object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia.Action {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, a missing __typename fails here with an IllegalStateException
      // carrying this message, rather than through !!.
      check(__typename != null) {
        "__typename was not found"
      }

      var onMediaActionEditorial: bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionEditorial? = null
      // The check is true when __typename is among the listed possible types. For example, with
      // __typename "MediaActionEditorial" only the editorial branch is filled, and an unlisted
      // type leaves both branches null.
      if (possibleTypes("MediaActionEditorial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        // Rewinding before each branch gives that branch a fresh pass over the object. The trailer
        // branch below therefore does not depend on where the editorial branch stopped reading.
        reader.rewind()
        onMediaActionEditorial = OnMediaActionEditorial.fromJson(reader, customScalarAdapters)
      }
      // This check is evaluated independently of the editorial one, so each branch is decided only
      // by its own possible types.
      var onMediaActionTrailer: bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionTrailer? = null
      if (possibleTypes("MediaActionTrailer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        reader.rewind()
        onMediaActionTrailer = OnMediaActionTrailer.fromJson(reader, customScalarAdapters)
      }
      return bond.precious.graphql.fragment.ShowPageMedia.Action(
        __typename = __typename,
        onMediaActionEditorial = onMediaActionEditorial,
        onMediaActionTrailer = onMediaActionTrailer
      )
    }

    /**
     * Branches that are null write nothing, so the output holds __typename plus the fields of
     * whichever branches are set.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch adapter writes its fields into the current object, so its keys sit beside
      // __typename instead of being nested.
      if (value.onMediaActionEditorial != null) {
        val fragmentWriter = writer
        OnMediaActionEditorial.toJson(fragmentWriter, customScalarAdapters, value.onMediaActionEditorial)
      }
      if (value.onMediaActionTrailer != null) {
        val fragmentWriter = writer
        OnMediaActionTrailer.toJson(fragmentWriter, customScalarAdapters, value.onMediaActionTrailer)
      }
    }
  }

  /**
   * Inline-fragment adapter for the editorial action. It carries an optional actionUrl.
   */
  public object OnMediaActionEditorial : Adapter<bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionEditorial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "actionUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionEditorial {
      var __typename: String? = null
      var actionUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, so actionUrl stays null both when the
          // key is null and when it is missing.
          1 -> actionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionEditorial(
        __typename = __typename!!,
        actionUrl = actionUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionEditorial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("actionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionUrl)
    }
  }

  /**
   * Inline-fragment adapter for the trailer action. It wraps an optional nested Trailer object.
   */
  public object OnMediaActionTrailer : Adapter<bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionTrailer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "trailer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionTrailer {
      var __typename: String? = null
      var trailer: bond.precious.graphql.fragment.ShowPageMedia.Trailer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The trailer object is buffered by obj(true) because Trailer.fromJson rewinds it to
          // hand it to the TrailerInfo fragment.
          1 -> trailer =
              Trailer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionTrailer(
        __typename = __typename!!,
        trailer = trailer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia.OnMediaActionTrailer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("trailer")
      Trailer.obj(true).nullable().toJson(writer, customScalarAdapters, value.trailer)
    }
  }

  /**
   * Adapter for one season entry. Apart from __typename, all of its data comes from the SeasonInfo
   * fragment read from the same object.
   */
  public object Season : Adapter<bond.precious.graphql.fragment.ShowPageMedia.Season> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia.Season {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the SeasonInfo fragment adapter re-read this season object from the start.
      // The buffering from obj(true) in the caller is what makes this possible.
      reader.rewind()
      val seasonInfo = SeasonInfoImpl_ResponseAdapter.SeasonInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.ShowPageMedia.Season(
        __typename = __typename!!,
        seasonInfo = seasonInfo
      )
    }

    /**
     * Writes __typename, then lets the SeasonInfo fragment add its fields to the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia.Season,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeasonInfoImpl_ResponseAdapter.SeasonInfo.toJson(writer, customScalarAdapters,
          value.seasonInfo)
    }
  }

  /**
   * Adapter for a trailer object. It follows the same read, rewind and delegate pattern as Season,
   * but with the TrailerInfo fragment.
   */
  public object Trailer : Adapter<bond.precious.graphql.fragment.ShowPageMedia.Trailer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia.Trailer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename is only detected after TrailerInfo has parsed, because the !! check
      // runs when the result is built.
      reader.rewind()
      val trailerInfo = TrailerInfoImpl_ResponseAdapter.TrailerInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.ShowPageMedia.Trailer(
        __typename = __typename!!,
        trailerInfo = trailerInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia.Trailer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrailerInfoImpl_ResponseAdapter.TrailerInfo.toJson(writer, customScalarAdapters,
          value.trailerInfo)
    }
  }

  /**
   * Adapter for one badge entry, delegating its content to the Badge fragment adapter of the same
   * name in BadgeImpl_ResponseAdapter.
   */
  public object Badge : Adapter<bond.precious.graphql.fragment.ShowPageMedia.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.ShowPageMedia.Badge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets BadgeImpl_ResponseAdapter.Badge read the whole badge object again. This
      // relies on the buffering requested by Badge.obj(true) in ShowPageMedia.
      reader.rewind()
      val badge = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.ShowPageMedia.Badge(
        __typename = __typename!!,
        badge = badge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.ShowPageMedia.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename into the same badge object.
      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }
  }
}

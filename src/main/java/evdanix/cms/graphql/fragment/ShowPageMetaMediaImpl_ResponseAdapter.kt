/*
 * Converts ShowPageMetaMedia and its nested element types to and from JSON. Each fromJson collects
 * the keys it knows in a selectName loop. The top object, Season and Badge then rewind the reader
 * and pass the whole object to another fragment's adapter, whose result fills metaMedia,
 * seasonInfo or badge. Each toJson works the same way: it writes the named keys first, then lets
 * that delegate adapter write its fields into the same object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.MediaActionType
import evdanix.cms.graphql.type.adapter.MediaActionType_ResponseAdapter

object ShowPageMetaMediaImpl_ResponseAdapter {
  object ShowPageMetaMedia : Adapter<evdanix.cms.graphql.fragment.ShowPageMetaMedia> {
    /**
     * Key order matters because fromJson matches selectName's returned index against these
     * positions, so 0 is __typename and 3 is badges. metaMedia has no key here because it is read
     * from the whole object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "mediaActions", "seasons",
        "badges")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.ShowPageMetaMedia {
      var __typename: String? = null
      var mediaActions: List<evdanix.cms.graphql.fragment.ShowPageMetaMedia.MediaAction?>? = null
      var seasons: List<evdanix.cms.graphql.fragment.ShowPageMetaMedia.Season?>? = null
      var badges: List<evdanix.cms.graphql.fragment.ShowPageMetaMedia.Badge?>? = null
      // The loop stops at the first index outside 0..3, which includes the end of the object.
      // Fields are accepted in any order, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaActions =
              MediaAction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Seasons and badges use obj(true), which buffers each element so the Season and Badge
          // adapters below can rewind it. MediaAction never rewinds, so it uses plain obj().
          2 -> seasons = Season.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> badges = Badge.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader must rewind to the start of this object before the MetaMedia fragment adapter
      // reads it. Without this, that adapter would begin after the fields already consumed above.
      reader.rewind()
      val metaMedia = MetaMediaImpl_ResponseAdapter.MetaMedia.fromJson(reader, customScalarAdapters)
      // The element adapters allow null entries, so null elements are dropped here. A missing
      // __typename throws a NullPointerException.
      @Suppress("UNCHECKED_CAST")
      return evdanix.cms.graphql.fragment.ShowPageMetaMedia(
        __typename = __typename!!,
        mediaActions = mediaActions?.filterNotNull(),
        seasons = seasons?.filterNotNull(),
        badges = badges?.filterNotNull(),
        metaMedia = metaMedia
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.ShowPageMetaMedia
    ) {
      // No beginObject or endObject is written here, so the caller must already have opened the
      // enclosing object and must close it afterwards.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mediaActions")
      MediaAction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mediaActions)
      writer.name("seasons")
      Season.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.seasons)
      writer.name("badges")
      Badge.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)
      // The fragment's fields go straight into the current object, not under a metaMedia key. This
      // matches fromJson, which reads them from the same object.
      MetaMediaImpl_ResponseAdapter.MetaMedia.toJson(writer, customScalarAdapters,
          value.metaMedia)
    }
  }

  object MediaAction : Adapter<evdanix.cms.graphql.fragment.ShowPageMetaMedia.MediaAction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "actionType")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.ShowPageMetaMedia.MediaAction {
      var __typename: String? = null
      var title: String? = null
      // actionType is optional and stays null if its key is absent or null. A missing __typename
      // or title makes the !! below throw a NullPointerException.
      var actionType: MediaActionType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> actionType = MediaActionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.ShowPageMetaMedia.MediaAction(
        __typename = __typename!!,
        title = title!!,
        actionType = actionType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.ShowPageMetaMedia.MediaAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("actionType")
      MediaActionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.actionType)
    }
  }

  object Season : Adapter<evdanix.cms.graphql.fragment.ShowPageMetaMedia.Season> {
    /**
     * Only __typename is read by name; the rest of the season comes from the SeasonInfo fragment
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.ShowPageMetaMedia.Season {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // SeasonInfo must start from this element's first field. The rewind works because the
      // seasons list wraps this adapter in obj(true).
      reader.rewind()
      val seasonInfo = SeasonInfoImpl_ResponseAdapter.SeasonInfo.fromJson(reader,
          customScalarAdapters)
      return evdanix.cms.graphql.fragment.ShowPageMetaMedia.Season(
        __typename = __typename!!,
        seasonInfo = seasonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.ShowPageMetaMedia.Season
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeasonInfoImpl_ResponseAdapter.SeasonInfo.toJson(writer, customScalarAdapters,
          value.seasonInfo)
    }
  }

  object Badge : Adapter<evdanix.cms.graphql.fragment.ShowPageMetaMedia.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.ShowPageMetaMedia.Badge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the Badge fragment adapter read the element again from its start, using
      // the obj(true) buffering set up by the badges field.
      reader.rewind()
      val badge = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.ShowPageMetaMedia.Badge(
        __typename = __typename!!,
        badge = badge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.ShowPageMetaMedia.Badge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Season.toJson, the fragment writes its fields into the same element object after
      // __typename.
      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }
  }
}

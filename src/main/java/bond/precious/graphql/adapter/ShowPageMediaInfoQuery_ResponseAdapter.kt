/*
 * Converts the JSON response of ShowPageMediaInfoQuery into its Kotlin model tree and writes that
 * tree back to JSON. Reading starts at Data, which hands the axisMedia object to AxisMedia.
 * AxisMedia reads its own fields, then rewinds the reader so the ShowPageMedia fragment adapter
 * can read the same object from its start. MediaPageBaseLayout and Item read __typename first and
 * rewind into a fragment adapter only when that typename matches the fragment's type. Rewinding
 * needs a buffered object, which is why every adapter that rewinds is wrapped in obj(true).
 * Writing emits the named fields first and then lets each fragment adapter add its fields to the
 * same JSON object.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.ShowPageMediaInfoQuery
import bond.precious.graphql.fragment.MobileLinkImpl_ResponseAdapter
import bond.precious.graphql.fragment.PlayableContentImpl_ResponseAdapter
import bond.precious.graphql.fragment.ShowPageMediaImpl_ResponseAdapter
import bond.precious.graphql.fragment.SocialElementInfoImpl_ResponseAdapter
import bond.precious.graphql.fragment.SponsorshipInfoImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object ShowPageMediaInfoQuery_ResponseAdapter {
  public object Data : Adapter<ShowPageMediaInfoQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * changes which branch handles which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("axisMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery.Data {
      var axisMedia: ShowPageMediaInfoQuery.AxisMedia? = null
      // Loops while the next name is "axisMedia" (index 0); any other result ends the loop, and if
      // the field never appears axisMedia stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the object so that AxisMedia.fromJson can rewind and read it a second
        // time.
        axisMedia = AxisMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }

      return ShowPageMediaInfoQuery.Data(axisMedia = axisMedia)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery.Data) {
      writer.name("axisMedia")
      AxisMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.axisMedia)
    }
  }

  public object AxisMedia : Adapter<ShowPageMediaInfoQuery.AxisMedia> {
    /**
     * Indexes 0 to 3 of this list match the branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "mediaPageBaseLayout",
        "mediaPrimarySponsorship", "mainContents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery.AxisMedia {
      var __typename: String? = null
      var mediaPageBaseLayout: List<ShowPageMediaInfoQuery.MediaPageBaseLayout>? = null
      var mediaPrimarySponsorship: ShowPageMediaInfoQuery.MediaPrimarySponsorship? = null
      var mainContents: ShowPageMediaInfoQuery.MainContents? = null
      // Fields are taken in any order until selectName returns something other than 0 to 3, which
      // breaks out of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null. Elements use obj(true) because
          // MediaPageBaseLayout rewinds the reader.
          1 -> mediaPageBaseLayout = MediaPageBaseLayout.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mediaPrimarySponsorship = MediaPrimarySponsorship.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // MainContents never rewinds, so plain obj() without buffering is enough here.
          3 -> mainContents = MainContents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts at the beginning of this buffered object so the fragment adapter sees every
      // field, including the ones already consumed above.
      reader.rewind()
      val showPageMedia = ShowPageMediaImpl_ResponseAdapter.ShowPageMedia.fromJson(reader, customScalarAdapters)

      // The __typename!! in this constructor throws NullPointerException when the response had no
      // __typename field.
      return ShowPageMediaInfoQuery.AxisMedia(
        __typename = __typename!!,
        mediaPageBaseLayout = mediaPageBaseLayout,
        mediaPrimarySponsorship = mediaPrimarySponsorship,
        mainContents = mainContents,
        showPageMedia = showPageMedia
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery.AxisMedia) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mediaPageBaseLayout")
      MediaPageBaseLayout.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mediaPageBaseLayout)
      writer.name("mediaPrimarySponsorship")
      MediaPrimarySponsorship.obj(true).nullable().toJson(writer, customScalarAdapters, value.mediaPrimarySponsorship)
      writer.name("mainContents")
      MainContents.obj().nullable().toJson(writer, customScalarAdapters, value.mainContents)
      // No name is written first: the fragment adapter writes its own fields directly into the
      // object already open, after mainContents.
      ShowPageMediaImpl_ResponseAdapter.ShowPageMedia.toJson(writer, customScalarAdapters, value.showPageMedia)
    }
  }

  public object MediaPageBaseLayout : Adapter<ShowPageMediaInfoQuery.MediaPageBaseLayout> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery.MediaPageBaseLayout {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message if __typename was absent, before the
      // typename is used in the type checks below.
      check(__typename != null) {
        "__typename was not found"
      }
      // If __typename is "Link", this check is true, so the reader is rewound and parsed as
      // MobileLink; if it is "Sponsorship", mobileLink stays null and the next check matches
      // instead. Each of the three checks is evaluated and rewinds on its own.
      val _mobileLink = if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val _sponsorshipInfo = if (possibleTypes("Sponsorship").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val _socialElementInfo = if (possibleTypes("SocialElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // The id!! in this constructor throws NullPointerException if the object had no id field.
      return ShowPageMediaInfoQuery.MediaPageBaseLayout(
        __typename = __typename!!,
        id = id!!,
        mobileLink = _mobileLink,
        sponsorshipInfo = _sponsorshipInfo,
        socialElementInfo = _socialElementInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery.MediaPageBaseLayout) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // Fragments that were not matched while reading are null and are skipped, so only fields of
      // the matching fragment are written.
      if (value.mobileLink != null) {
        MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
      }
      if (value.sponsorshipInfo != null) {
        SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters, value.sponsorshipInfo)
      }
      if (value.socialElementInfo != null) {
        SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.toJson(writer, customScalarAdapters, value.socialElementInfo)
      }
    }
  }

  public object MediaPrimarySponsorship : Adapter<ShowPageMediaInfoQuery.MediaPrimarySponsorship> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery.MediaPrimarySponsorship {
      var __typename: String? = null
      // The label is needed because a bare break inside when would not leave the while loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Works only because this adapter is wrapped in obj(true) where AxisMedia reads
      // mediaPrimarySponsorship.
      reader.rewind()
      val sponsorshipInfo = SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader, customScalarAdapters)

      // Unlike MediaPageBaseLayout there is no type check: SponsorshipInfo is always parsed, and
      // __typename!! throws if the field was missing.
      return ShowPageMediaInfoQuery.MediaPrimarySponsorship(
        __typename = __typename!!,
        sponsorshipInfo = sponsorshipInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery.MediaPrimarySponsorship) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename.
      SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters, value.sponsorshipInfo)
    }
  }

  public object MainContents : Adapter<ShowPageMediaInfoQuery.MainContents> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery.MainContents {
      var page: ShowPageMediaInfoQuery.Page? = null
      // Loops only while the next name is "page"; if absent, page stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
      }

      return ShowPageMediaInfoQuery.MainContents(
        page = page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery.MainContents) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<ShowPageMediaInfoQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery.Page {
      var items: List<ShowPageMediaInfoQuery.Item?>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Both the list and each element may be null; elements use obj(true) because Item rewinds
        // the reader.
        items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }

      return ShowPageMediaInfoQuery.Page(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery.Page) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<ShowPageMediaInfoQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowPageMediaInfoQuery.Item {
      var __typename: String? = null
      // Only "__typename" is read here; the loop ends at the first other name or at the end of the
      // object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // For __typename "AxisContent" the object is re-read as PlayableContent; for any other
      // typename playableContent is null.
      val _playableContent = if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        PlayableContentImpl_ResponseAdapter.PlayableContent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return ShowPageMediaInfoQuery.Item(
        __typename = __typename!!,
        playableContent = _playableContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowPageMediaInfoQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null playableContent means the item was not that type, so only __typename is written.
      if (value.playableContent != null) {
        PlayableContentImpl_ResponseAdapter.PlayableContent.toJson(writer, customScalarAdapters, value.playableContent)
      }
    }
  }
}

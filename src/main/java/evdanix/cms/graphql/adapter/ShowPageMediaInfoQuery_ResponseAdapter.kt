/*
 * Converts the JSON response of ShowPageMediaInfoQuery to and from its model classes, with one
 * adapter object per nested selection. Data reads axisMedia. AxisMedia reads its own fields and
 * then hands the same object to the ShowPageMedia fragment adapter. MainContents leads to Page and
 * then to each Item, while MediaPageBaseLayout and Item choose fragment adapters by __typename.
 * Objects that are read again after rewind are reached through obj(true), which buffers them so
 * the reader can return to their first field; MainContents and Page never rewind and use plain
 * obj(). On output each fragment's fields are written into the parent object rather than under a
 * name of their own.
 */
package evdanix.cms.graphql.adapter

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
import evdanix.cms.graphql.ShowPageMediaInfoQuery
import evdanix.cms.graphql.fragment.MobileLink
import evdanix.cms.graphql.fragment.MobileLinkImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.PlayableContent
import evdanix.cms.graphql.fragment.PlayableContentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.ShowPageMediaImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.SocialElementInfo
import evdanix.cms.graphql.fragment.SocialElementInfoImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.SponsorshipInfo
import evdanix.cms.graphql.fragment.SponsorshipInfoImpl_ResponseAdapter

public object ShowPageMediaInfoQuery_ResponseAdapter {
  /**
   * Builds AxisMedia in two passes over one buffered object: first the four listed fields, then,
   * after rewind, the whole object again through the ShowPageMedia fragment adapter.
   */
  public object AxisMedia : Adapter<ShowPageMediaInfoQuery.AxisMedia> {
    /**
     * Order matters: selectName returns an index into this list, and each when branch below is
     * keyed to that index, so reordering the names without the branches would route values into
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "mediaPageBaseLayout",
        "mediaPrimarySponsorship", "mainContents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowPageMediaInfoQuery.AxisMedia {
      var __typename: String? = null
      var mediaPageBaseLayout: List<ShowPageMediaInfoQuery.MediaPageBaseLayout?>? = null
      var mediaPrimarySponsorship: ShowPageMediaInfoQuery.MediaPrimarySponsorship? = null
      var mainContents: ShowPageMediaInfoQuery.MainContents? = null
      // Reads fields until selectName gives an index with no branch, which ends the loop; a listed
      // field that never appears keeps its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Elements are buffered because MediaPageBaseLayout.fromJson rewinds each one; both the
          // list and its elements may be null at this stage.
          1 -> mediaPageBaseLayout =
              MediaPageBaseLayout.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mediaPrimarySponsorship = MediaPrimarySponsorship.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> mainContents = MainContents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on Data reading this object through AxisMedia.obj(true); the fragment
      // adapter then starts from the object's first field instead of after the fields already
      // consumed.
      reader.rewind()
      val showPageMedia = ShowPageMediaImpl_ResponseAdapter.ShowPageMedia.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the response lacks it. filterNotNull drops
      // null layout entries, so [a, null, b] becomes [a, b], while an absent list stays null.
      return ShowPageMediaInfoQuery.AxisMedia(
        __typename = __typename!!,
        mediaPageBaseLayout = mediaPageBaseLayout?.filterNotNull(),
        mediaPrimarySponsorship = mediaPrimarySponsorship,
        mainContents = mainContents,
        showPageMedia = showPageMedia
      )
    }

    /**
     * Writes the named fields in RESPONSE_NAMES order, then lets the fragment adapter add its own
     * fields into the same object; opening and closing the object is left to the obj wrapper that
     * calls this.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowPageMediaInfoQuery.AxisMedia
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mediaPageBaseLayout")
      MediaPageBaseLayout.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mediaPageBaseLayout)
      writer.name("mediaPrimarySponsorship")
      MediaPrimarySponsorship.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.mediaPrimarySponsorship)
      writer.name("mainContents")
      MainContents.obj().nullable().toJson(writer, customScalarAdapters,
          value.mainContents)
      ShowPageMediaImpl_ResponseAdapter.ShowPageMedia.toJson(writer, customScalarAdapters,
          value.showPageMedia)
    }
  }

  public object Data : Adapter<ShowPageMediaInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisMedia")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowPageMediaInfoQuery.Data {
      // Stays null when axisMedia is missing or JSON null; nothing in Data is required.
      var axisMedia: ShowPageMediaInfoQuery.AxisMedia? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> axisMedia = AxisMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowPageMediaInfoQuery.Data(
        axisMedia = axisMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowPageMediaInfoQuery.Data
    ) {
      writer.name("axisMedia")
      AxisMedia.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.axisMedia)
    }
  }

  /**
   * Reads __typename and id, then, for each fragment whose type condition matches __typename,
   * rewinds and parses the same object again with that fragment's adapter.
   */
  public object MediaPageBaseLayout : Adapter<ShowPageMediaInfoQuery.MediaPageBaseLayout> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowPageMediaInfoQuery.MediaPageBaseLayout {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      // A missing __typename throws IllegalStateException before any fragment is tried, since
      // every type condition below needs it.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        var mobileLink: MobileLink? = null
        // Each check names a single type, and the three types differ, so at most one fragment is
        // filled: a Link gives mobileLink and leaves sponsorshipInfo and socialElementInfo null,
        // and an unlisted type leaves all three null.
        if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename_, customScalarAdapters.adapterContext, null)) {
          // Each rewind restarts the buffered element, so the fragment reads every field from the
          // start regardless of which fields were consumed before.
          reader.rewind()
          mobileLink = MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader,
              customScalarAdapters)
        }

        var sponsorshipInfo: SponsorshipInfo? = null
        if (possibleTypes("Sponsorship").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          sponsorshipInfo = SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader,
              customScalarAdapters)
        }

        var socialElementInfo: SocialElementInfo? = null
        if (possibleTypes("SocialElement").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          socialElementInfo =
          SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.fromJson(reader,
              customScalarAdapters)
        }

        // id!! throws NullPointerException when id was absent or JSON null.
        return ShowPageMediaInfoQuery.MediaPageBaseLayout(
          __typename = __typename_,
          id = id!!,
          mobileLink = mobileLink,
          sponsorshipInfo = sponsorshipInfo,
          socialElementInfo = socialElementInfo
        )
      }
    }

    /**
     * Null fragments are skipped, so the output holds __typename, id and the fields of only the
     * fragment that was parsed, placed directly in this object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowPageMediaInfoQuery.MediaPageBaseLayout
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.mobileLink != null) {
        MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters,
            value.mobileLink)
      }
      if (value.sponsorshipInfo != null) {
        SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters,
            value.sponsorshipInfo)
      }
      if (value.socialElementInfo != null) {
        SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.toJson(writer, customScalarAdapters,
            value.socialElementInfo)
      }
    }
  }

  /**
   * Reads __typename, then always parses the SponsorshipInfo fragment with no type check; the
   * rewind relies on AxisMedia reading this object through obj(true).
   */
  public object MediaPrimarySponsorship : Adapter<ShowPageMediaInfoQuery.MediaPrimarySponsorship> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowPageMediaInfoQuery.MediaPrimarySponsorship {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val sponsorshipInfo = SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader,
          customScalarAdapters)
      return ShowPageMediaInfoQuery.MediaPrimarySponsorship(
        __typename = __typename!!,
        sponsorshipInfo = sponsorshipInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowPageMediaInfoQuery.MediaPrimarySponsorship
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields directly into this object, right after __typename.
      SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters,
          value.sponsorshipInfo)
    }
  }

  /**
   * Only unwraps page and never rewinds, which is why AxisMedia reaches it through plain obj().
   */
  public object MainContents : Adapter<ShowPageMediaInfoQuery.MainContents> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowPageMediaInfoQuery.MainContents {
      var page: ShowPageMediaInfoQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowPageMediaInfoQuery.MainContents(
        page = page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowPageMediaInfoQuery.MainContents
    ) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters,
          value.page)
    }
  }

  public object Page : Adapter<ShowPageMediaInfoQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowPageMediaInfoQuery.Page {
      var items: List<ShowPageMediaInfoQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike mediaPageBaseLayout, null items are kept in the list as read; elements are
          // buffered because Item.fromJson rewinds.
          0 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ShowPageMediaInfoQuery.Page(
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowPageMediaInfoQuery.Page
    ) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads only __typename and parses the PlayableContent fragment only when the type is
   * AxisContent; any other type yields an Item whose playableContent is null.
   */
  public object Item : Adapter<ShowPageMediaInfoQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShowPageMediaInfoQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      if (__typename_ == null) {
        // Thrown when __typename is absent, since the AxisContent check cannot run without it.
        throw IllegalStateException("__typename was not found")
      } else {
        var playableContent: PlayableContent? = null
        if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename_, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          playableContent = PlayableContentImpl_ResponseAdapter.PlayableContent.fromJson(reader,
              customScalarAdapters)
        }

        return ShowPageMediaInfoQuery.Item(
          __typename = __typename_,
          playableContent = playableContent
        )
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowPageMediaInfoQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written beside __typename only when the fragment was parsed.
      if (value.playableContent != null) {
        PlayableContentImpl_ResponseAdapter.PlayableContent.toJson(writer, customScalarAdapters,
            value.playableContent)
      }
    }
  }
}

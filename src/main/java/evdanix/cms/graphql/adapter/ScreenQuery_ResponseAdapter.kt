/*
 * Reads and writes the JSON for the screen query's response tree. Data holds an optional Screen,
 * which holds an optional ad unit, a required list of collections and optional secondary
 * navigation, down to links, title images and video streams. Each fromJson walks an object's keys
 * with selectName, keeps each value in a local, then builds the model, using !! or check so a
 * missing required field fails with an exception. Adapters that fill fragments read __typename
 * first, then rewind the reader and let each fragment adapter parse the same object again. In this
 * file those adapters are only ever used through obj(true), which buffers the object so the rewind
 * can work.
 */
package evdanix.cms.graphql.adapter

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

import evdanix.cms.graphql.ScreenQuery
import evdanix.cms.graphql.fragment.AceBasicAdUnitFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.AdElementInfoFragment
import evdanix.cms.graphql.fragment.AdElementInfoFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.CollectionContainerInfoFragment
import evdanix.cms.graphql.fragment.CollectionContainerInfoFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.GridInfoFragment
import evdanix.cms.graphql.fragment.GridInfoFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.fragment.MobileLinkFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.PromoElement
import evdanix.cms.graphql.fragment.PromoElementImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.RotatorInfoFragment
import evdanix.cms.graphql.fragment.RotatorInfoFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.SponsorshipInfo
import evdanix.cms.graphql.fragment.SponsorshipInfoImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.VideoStreamInfoFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.type.NavigationType
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.adapter.NavigationType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ScreenCollectionType_ResponseAdapter

/**
 * Holds one adapter per object type in the response. Outer adapters reach inner ones by name, and
 * Collection reaches OnLinearVideo through the same holder.
 */
object ScreenQuery_ResponseAdapter {

  /**
   * Maps the JSON response associated with [ScreenQuery.VideoStream] to the model object.
   */
  object VideoStream: Adapter<ScreenQuery.VideoStream> {
    /**
     * selectName returns the position of a matched key in this list, and that position picks the
     * branch below. Only __typename is listed because the fragment's own fields are read in a
     * second pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses two passes over one object. The loop reads __typename and stops at the first result
     * that is not a listed index. rewind then moves back to the start of the same object so the
     * fragment adapter sees every key, __typename included.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.VideoStream {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment(fragmentName: VideoStreamInfoFragment)
      reader.rewind()
      // The fragment adapter is given the whole rewound object, not a nested value, so the
      // stream's fields sit beside __typename in the JSON.
      val videoStreamInfoFragment = VideoStreamInfoFragmentImpl_ResponseAdapter.VideoStreamInfoFragment.fromJson(reader, customScalarAdapters)

      // If __typename never appeared, the local is still null and !! throws a NullPointerException
      // instead of building a model without a type.
      return ScreenQuery.VideoStream(__typename!!, videoStreamInfoFragment)
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same object
     * without a key of its own. This keeps the flat layout that fromJson reads back with a rewind.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.VideoStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment(fragmentName: VideoStreamInfoFragment)
      VideoStreamInfoFragmentImpl_ResponseAdapter.VideoStreamInfoFragment.toJson(writer, customScalarAdapters, value.videoStreamInfoFragment)
    }
  }

  /**
   * Maps the JSON response associated with [ScreenQuery.Link] to the model object.
   */
  object Link: Adapter<ScreenQuery.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses the same two-pass read as VideoStream: the loop reads __typename, and after the rewind
     * MobileLinkFragment parses the whole object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Link {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment(fragmentName: MobileLinkFragment)
      reader.rewind()
      val mobileLinkFragment = MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.fromJson(reader, customScalarAdapters)

      // Fails with a NullPointerException when the object had no __typename key.
      return ScreenQuery.Link(__typename!!, mobileLinkFragment)
    }

    /**
     * Mirrors fromJson by writing the link fragment's fields flat into the object after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment(fragmentName: MobileLinkFragment)
      MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.toJson(writer, customScalarAdapters, value.mobileLinkFragment)
    }
  }

  /**
   * Maps the JSON response associated with [ScreenQuery.AdUnit] to the model object.
   */
  object AdUnit: Adapter<ScreenQuery.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses the same two-pass read as VideoStream, with AceBasicAdUnitFragment filling the model
     * from the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.AdUnit {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment(fragmentName: AceBasicAdUnitFragment)
      reader.rewind()
      val aceBasicAdUnitFragment = AceBasicAdUnitFragmentImpl_ResponseAdapter.AceBasicAdUnitFragment.fromJson(reader, customScalarAdapters)

      return ScreenQuery.AdUnit(__typename!!, aceBasicAdUnitFragment)
    }

    /**
     * Writes the ad unit fragment's fields into the same object right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.AdUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment(fragmentName: AceBasicAdUnitFragment)
      AceBasicAdUnitFragmentImpl_ResponseAdapter.AceBasicAdUnitFragment.toJson(writer, customScalarAdapters, value.aceBasicAdUnitFragment)
    }
  }

  /**
   * Maps the JSON response associated with [ScreenQuery.TitleImage] to the model object.
   */
  object TitleImage: Adapter<ScreenQuery.TitleImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * Reads a single required key. There is no fragment and no rewind, which is why callers wrap
     * this adapter with plain obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.TitleImage {
      var url: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For an object such as {} the loop ends with url still null, and !! throws here.
      return ScreenQuery.TitleImage(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.TitleImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Maps the JSON response associated with [ScreenQuery.SecondaryNavigation] to the model object.
   */
  object SecondaryNavigation: Adapter<ScreenQuery.SecondaryNavigation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "links",
      "renderTitleAs",
      "title",
      "titleImage"
    )

    /**
     * All four fields are optional. Any key that never appears keeps its null start value, so an
     * empty object gives a SecondaryNavigation whose fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.SecondaryNavigation {
      var links: List<ScreenQuery.Link>? = null
      var renderTitleAs: NavigationType? = null
      var title: String? = null
      var titleImage: ScreenQuery.TitleImage? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each Link is buffered with obj(true) because Link.fromJson rewinds. The outer
          // nullable() lets the whole list be JSON null.
          0 -> links = Link.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null into a null NavigationType before the enum
          // adapter would see it.
          1 -> renderTitleAs = NavigationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TitleImage never rewinds, so it is read unbuffered.
          3 -> titleImage = TitleImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScreenQuery.SecondaryNavigation(
        links = links,
        renderTitleAs = renderTitleAs,
        title = title,
        titleImage = titleImage
      )
    }

    /**
     * Always writes all four keys. Null fields are passed to the nullable wrappers, which handle
     * null, so a missing value is written out instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.SecondaryNavigation) {
      writer.name("links")
      Link.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.links)

      writer.name("renderTitleAs")
      NavigationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.renderTitleAs)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("titleImage")
      TitleImage.obj().nullable().toJson(writer, customScalarAdapters, value.titleImage)
    }
  }

  /**
   * Maps the JSON response associated with [ScreenQuery.Screen] to the model object.
   */
  object Screen: Adapter<ScreenQuery.Screen> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "screenCollectionType",
      "containerType",
      "adUnit",
      "collections",
      "secondaryNavigation"
    )

    /**
     * id, title, containerType and collections are required, and each is checked with !! when the
     * model is built. screenCollectionType, adUnit and secondaryNavigation may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Screen {
      var id: String? = null
      var title: String? = null
      var screenCollectionType: ScreenCollectionType? = null
      var containerType: String? = null
      var adUnit: ScreenQuery.AdUnit? = null
      var collections: List<ScreenQuery.Collection>? = null
      var secondaryNavigation: ScreenQuery.SecondaryNavigation? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is wrapped in nullable(), so a JSON null here gives a null
          // screenCollectionType.
          2 -> screenCollectionType = ScreenCollectionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> containerType = StringAdapter.fromJson(reader, customScalarAdapters)
          // AdUnit rewinds inside its own fromJson, so it must be buffered with obj(true).
          4 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Collection rewinds once per matching fragment, so each element is buffered. The list
          // has no nullable() wrapper, unlike the other optional fields.
          5 -> collections = Collection.obj(true).list().fromJson(reader, customScalarAdapters)
          // SecondaryNavigation has no rewind, so plain obj() is enough here.
          6 -> secondaryNavigation = SecondaryNavigation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a screen object that has id, title and containerType but no collections key
      // leaves collections null. The !! on that field then throws, and no Screen is built.
      return ScreenQuery.Screen(
        id = id!!,
        title = title!!,
        screenCollectionType = screenCollectionType,
        containerType = containerType!!,
        adUnit = adUnit,
        collections = collections!!,
        secondaryNavigation = secondaryNavigation
      )
    }

    /**
     * Writes the seven keys in the same order as RESPONSE_NAMES. The collections writer wraps each
     * element in obj(true) to match the reader.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Screen) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("screenCollectionType")
      ScreenCollectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.screenCollectionType)

      writer.name("containerType")
      StringAdapter.toJson(writer, customScalarAdapters, value.containerType)

      writer.name("adUnit")
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)

      writer.name("collections")
      Collection.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.collections)

      writer.name("secondaryNavigation")
      SecondaryNavigation.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryNavigation)
    }
  }

  /**
   * Maps the JSON response associated with [OnLinearVideo] to the model object.
   */
  object OnLinearVideo: Adapter<ScreenQuery.OnLinearVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "videoStreams"
    )

    /**
     * Runs only when Collection matched the LinearVideo type. Collection calls it after a rewind,
     * so it reads title and videoStreams from the collection's own object rather than from a
     * nested one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.OnLinearVideo {
      var title: String? = null
      var videoStreams: List<ScreenQuery.VideoStream>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each VideoStream element rewinds, so it is buffered. The whole list may be null or
          // absent.
          1 -> videoStreams = VideoStream.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title is required. A LinearVideo collection without a title throws here, and that failure
      // also stops Collection.fromJson.
      return ScreenQuery.OnLinearVideo(
        title = title!!,
        videoStreams = videoStreams
      )
    }

    /**
     * Called by Collection.toJson with the collection's writer, so title and videoStreams land
     * beside __typename and id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.OnLinearVideo) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("videoStreams")
      VideoStream.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.videoStreams)
    }
  }

  /**
   * Maps the JSON response associated with [ScreenQuery.Collection] to the model object.
   */
  object Collection: Adapter<ScreenQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    /**
     * Reads a polymorphic collection. The first pass gets __typename and id. Then, for each type
     * condition that __typename matches, the reader is rewound and that adapter reads the same
     * object again. Each condition is checked on its own, so more than one fragment can be filled.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Collection {
      var __typename: String? = null
      var id: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type checks below need a non-null __typename, so a missing one fails at once with an
      // IllegalStateException and this message.
      check(__typename != null) {
        "__typename was not found"
      }

      var onLinearVideo: ScreenQuery.OnLinearVideo? = null
      // possibleTypes is true when __typename equals one of the listed names. The first pass has
      // already consumed the object, so rewind is needed before every second read.
      if (possibleTypes("LinearVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() // __typename
        onLinearVideo = ScreenQuery_ResponseAdapter.OnLinearVideo.fromJson(reader, customScalarAdapters)
      }

      // Fragment(fragmentName: CollectionContainerInfoFragment)
      var collectionContainerInfoFragment: CollectionContainerInfoFragment? = null
      // One typename can match several checks. For example, "Grid" matches here and at the Grid
      // check below, so both collectionContainerInfoFragment and gridInfoFragment are filled.
      // "Rotator" matches here and at the Rotator check, while "WatchHistoryElement" matches only
      // here.
      if (possibleTypes("Grid", "Rotator", "WatchHistoryElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        collectionContainerInfoFragment = CollectionContainerInfoFragmentImpl_ResponseAdapter.CollectionContainerInfoFragment.fromJson(reader, customScalarAdapters)
      }

      // Fragment(fragmentName: RotatorInfoFragment)
      var rotatorInfoFragment: RotatorInfoFragment? = null
      // Runs after the container read above has reached the end of the object, so this block
      // rewinds again before reading.
      if (possibleTypes("Rotator").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        rotatorInfoFragment = RotatorInfoFragmentImpl_ResponseAdapter.RotatorInfoFragment.fromJson(reader, customScalarAdapters)
      }

      // Fragment(fragmentName: SponsorshipInfo)
      var sponsorshipInfo: SponsorshipInfo? = null
      // Example: __typename "Sponsorship" matches only this check, so sponsorshipInfo is the only
      // fragment set and every other fragment field stays null.
      if (possibleTypes("Sponsorship").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        sponsorshipInfo = SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader, customScalarAdapters)
      }

      // Fragment(fragmentName: AdElementInfoFragment)
      var adElementInfoFragment: AdElementInfoFragment? = null
      // Each fragment result starts as null and is set only inside its own type check.
      if (possibleTypes("AdElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        adElementInfoFragment = AdElementInfoFragmentImpl_ResponseAdapter.AdElementInfoFragment.fromJson(reader, customScalarAdapters)
      }

      // Fragment(fragmentName: GridInfoFragment)
      var gridInfoFragment: GridInfoFragment? = null
      // For a "Grid" this is the second rewind of the same object, after the container fragment
      // read.
      if (possibleTypes("Grid").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        gridInfoFragment = GridInfoFragmentImpl_ResponseAdapter.GridInfoFragment.fromJson(reader, customScalarAdapters)
      }

      // Fragment(fragmentName: MobileLinkFragment)
      var mobileLinkFragment: MobileLinkFragment? = null
      // This is the same fragment that Link reads, applied here when the collection itself has the
      // Link type.
      if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        mobileLinkFragment = MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.fromJson(reader, customScalarAdapters)
      }

      // Fragment(fragmentName: PromoElement)
      var promoElement: PromoElement? = null
      // A typename that matches none of these checks gives a Collection that carries only
      // __typename and id.
      if (possibleTypes("PromotionalElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        promoElement = PromoElementImpl_ResponseAdapter.PromoElement.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no !! here because the earlier check already proved it non-null. id is
      // still required and throws if it was absent.
      return ScreenQuery.Collection(__typename, id!!, onLinearVideo, collectionContainerInfoFragment, rotatorInfoFragment, sponsorshipInfo, adElementInfoFragment, gridInfoFragment, mobileLinkFragment, promoElement)
    }

    /**
     * Writes __typename and id, then lets each non-null fragment add its fields to the same
     * object. Null fragments write nothing. On a later read, which fragments are filled depends
     * only on __typename, not on which fields are present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Collection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Smart casting lets value.onLinearVideo pass as non-null inside this block.
      if (value.onLinearVideo != null) {
        ScreenQuery_ResponseAdapter.OnLinearVideo.toJson(writer, customScalarAdapters, value.onLinearVideo)
      }

      // Fragment(fragmentName: CollectionContainerInfoFragment)
      if (value.collectionContainerInfoFragment != null) {
        // For a Grid collection this write and the grid fragment write below both add to the same
        // object.
        CollectionContainerInfoFragmentImpl_ResponseAdapter.CollectionContainerInfoFragment.toJson(writer, customScalarAdapters, value.collectionContainerInfoFragment)
      }

      // Fragment(fragmentName: RotatorInfoFragment)
      if (value.rotatorInfoFragment != null) {
        // Rotator fields follow the container fields when both fragments are present.
        RotatorInfoFragmentImpl_ResponseAdapter.RotatorInfoFragment.toJson(writer, customScalarAdapters, value.rotatorInfoFragment)
      }

      // Fragment(fragmentName: SponsorshipInfo)
      if (value.sponsorshipInfo != null) {
        // Null-checked like every other fragment, so a Collection without sponsorship data adds no
        // keys here.
        SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters, value.sponsorshipInfo)
      }

      // Fragment(fragmentName: AdElementInfoFragment)
      if (value.adElementInfoFragment != null) {
        // Adds the ad element fragment's fields to the collection's object when that fragment is
        // present.
        AdElementInfoFragmentImpl_ResponseAdapter.AdElementInfoFragment.toJson(writer, customScalarAdapters, value.adElementInfoFragment)
      }

      // Fragment(fragmentName: GridInfoFragment)
      if (value.gridInfoFragment != null) {
        // The grid fragment's fields go into the same object as the container fragment's fields.
        GridInfoFragmentImpl_ResponseAdapter.GridInfoFragment.toJson(writer, customScalarAdapters, value.gridInfoFragment)
      }

      // Fragment(fragmentName: MobileLinkFragment)
      if (value.mobileLinkFragment != null) {
        // Adds the link fragment's fields when the collection had the Link type.
        MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.toJson(writer, customScalarAdapters, value.mobileLinkFragment)
      }

      // Fragment(fragmentName: PromoElement)
      if (value.promoElement != null) {
        // This is the last fragment write, which leaves the collection's object holding every
        // field that was read.
        PromoElementImpl_ResponseAdapter.PromoElement.toJson(writer, customScalarAdapters, value.promoElement)
      }
    }
  }

  /**
   * Maps the JSON response associated with [ScreenQuery.Data] to the model object.
   */
  object Data: Adapter<ScreenQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "screen"
    )

    /**
     * The top of the response has one optional key. If screen is absent or JSON null, the result
     * is a Data whose screen is null instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Data {
      var screen: ScreenQuery.Screen? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Screen does not rewind, so it is read unbuffered. Buffering is applied deeper down,
          // where collections and the ad unit need it.
          0 -> screen = Screen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScreenQuery.Data(
        screen = screen
      )
    }

    /**
     * Always writes the screen key and writes JSON null when value.screen is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Data) {
      writer.name("screen")
      Screen.obj().nullable().toJson(writer, customScalarAdapters, value.screen)
    }
  }
}

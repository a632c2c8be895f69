/*
 * Converts the JSON response of PaginatedScreenQuery into its Kotlin model classes, and writes
 * those models back out as JSON. Data is the entry adapter. It passes the screen object to Screen,
 * which hands its nested objects to PaginatedCollections, AdUnit and SecondaryNavigation, and
 * these in turn to Collection, OnLinearVideo, VideoStream, Link and TitleImage. Each fromJson
 * gathers fields into local nullable variables through a selectName loop keyed on its
 * RESPONSE_NAMES list, then builds the model and forces required fields with !!. Adapters that
 * carry fragments read __typename first, rewind the reader, and let the fragment adapters parse
 * the same object again, so their callers wrap them with obj(true).
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import evdanix.cms.graphql.PaginatedScreenQuery
import evdanix.cms.graphql.fragment.AceBasicAdUnitFragment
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
import evdanix.cms.graphql.fragment.VideoStreamInfoFragment
import evdanix.cms.graphql.fragment.VideoStreamInfoFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.WatchHistoryFragment
import evdanix.cms.graphql.fragment.WatchHistoryFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.type.NavigationType
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.adapter.NavigationType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ScreenCollectionType_ResponseAdapter

/**
 * Holds one stateless adapter object per selection set of the query; the objects call each other
 * by name, so the nesting of adapter calls follows the nesting of the JSON response.
 */
object PaginatedScreenQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response data object, whose only field, screen, may be absent or
   * null.
   */
  object Data : Adapter<PaginatedScreenQuery.Data> {
    /**
     * If "screen" never appears before the loop ends, _screen stays null and Data is built with
     * screen = null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.Data {
      var _screen: PaginatedScreenQuery.Screen? = null

      loop@ while (true) {
        // selectName gives the position of the current field name within RESPONSE_NAMES, so 0
        // means "screen"; any result without a branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Screen.fromJson, and nullable()
          // turns an explicit JSON null into null without calling Screen.
          0 -> _screen = Screen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PaginatedScreenQuery.Data(screen = _screen)
    }

    /**
     * A null screen is written as JSON null through the nullable wrapper rather than being left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.Data) {
      writer.name("screen")
      Screen.obj().nullable().toJson(writer, customScalarAdapters, value.screen)
    }

    /**
     * The index of each name here is its branch number in fromJson, so reordering this list
     * without renumbering the when branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("screen")
  }

  /**
   * Maps a screen object: id, title, containerType and paginatedCollections are required, while
   * screenCollectionType, adUnit and secondaryNavigation may be missing or null.
   */
  object Screen : Adapter<PaginatedScreenQuery.Screen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.Screen {
      var _id: String? = null
      var _title: String? = null
      var _screenCollectionType: ScreenCollectionType? = null
      var _containerType: String? = null
      var _adUnit: PaginatedScreenQuery.AdUnit? = null
      var _paginatedCollections: PaginatedScreenQuery.PaginatedCollections? = null
      var _secondaryNavigation: PaginatedScreenQuery.SecondaryNavigation? = null

      // Fields may arrive in any order, and each branch overwrites its variable, so a repeated key
      // keeps the last value read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _screenCollectionType = ScreenCollectionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _containerType = StringAdapter.fromJson(reader, customScalarAdapters)
          // AdUnit is wrapped with obj(true) so that its object is buffered before AdUnit.fromJson
          // runs; AdUnit rewinds the reader to parse the object a second time for its fragment.
          4 -> _adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // paginatedCollections has no nullable() wrapper, so a JSON null cannot become null
          // through this call.
          5 -> _paginatedCollections = PaginatedCollections.obj().fromJson(reader, customScalarAdapters)
          6 -> _secondaryNavigation = SecondaryNavigation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Each !! throws NullPointerException when its key was absent, so a screen missing id,
      // title, containerType or paginatedCollections fails the whole parse instead of giving a
      // partial model.
      return PaginatedScreenQuery.Screen(
        id = _id!!,
        title = _title!!,
        screenCollectionType = _screenCollectionType,
        containerType = _containerType!!,
        adUnit = _adUnit,
        paginatedCollections = _paginatedCollections!!,
        secondaryNavigation = _secondaryNavigation
      )
    }

    /**
     * Writes all seven keys in a fixed order, whatever order they were read in; optional values
     * that are null are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.Screen) {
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

      writer.name("paginatedCollections")
      PaginatedCollections.obj().toJson(writer, customScalarAdapters, value.paginatedCollections)

      writer.name("secondaryNavigation")
      SecondaryNavigation.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryNavigation)
    }

    /**
     * Indexes 0 to 6 match the branches in fromJson; for example, "containerType" sits at index 3
     * and lands in _containerType.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "screenCollectionType", "containerType", "adUnit", "paginatedCollections", "secondaryNavigation")
  }

  /**
   * Holds one page of collections together with the paging counters; only the collections list is
   * optional, and every counter and flag must be present.
   */
  object PaginatedCollections : Adapter<PaginatedScreenQuery.PaginatedCollections> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.PaginatedCollections {
      var _collections: List<PaginatedScreenQuery.Collection>? = null
      var _nextPage: Boolean? = null
      var _offset: Int? = null
      var _previousPage: Boolean? = null
      var _rows: Int? = null
      var _totalPages: Int? = null
      var _totalRows: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list item so that Collection can rewind and reparse it for
          // fragments, list() reads the JSON array, and nullable() lets the whole array be null;
          // an empty array gives an empty list, not null.
          0 -> _collections = Collection.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _nextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _previousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rows = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalRows = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The five Int and two Boolean values are copied as received, with no check of how offset,
      // rows, totalPages and totalRows relate; a missing one throws NullPointerException through
      // !!.
      return PaginatedScreenQuery.PaginatedCollections(
        collections = _collections,
        nextPage = _nextPage!!,
        offset = _offset!!,
        previousPage = _previousPage!!,
        rows = _rows!!,
        totalPages = _totalPages!!,
        totalRows = _totalRows!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.PaginatedCollections) {
      writer.name("collections")
      Collection.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collections)

      writer.name("nextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.nextPage)

      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)

      writer.name("previousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.previousPage)

      writer.name("rows")
      IntAdapter.toJson(writer, customScalarAdapters, value.rows)

      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)

      writer.name("totalRows")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalRows)
    }

    /**
     * Index order matches the branches in fromJson, for example "offset" at 2 and "totalRows" at
     * 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("collections", "nextPage", "offset", "previousPage", "rows", "totalPages", "totalRows")
  }

  /**
   * Reads one entry of the collections list, whose concrete type is known only from __typename;
   * the model has one nullable slot per type condition or fragment, filled only when the type
   * matches.
   */
  object Collection : Adapter<PaginatedScreenQuery.Collection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.Collection {
      var __typename: String? = null
      var _id: String? = null

      var onLinearVideo: PaginatedScreenQuery.OnLinearVideo? = null
      var collectionContainerInfoFragment: CollectionContainerInfoFragment? = null
      var rotatorInfoFragment: RotatorInfoFragment? = null
      var sponsorshipInfo: SponsorshipInfo? = null
      var adElementInfoFragment: AdElementInfoFragment? = null
      var gridInfoFragment: GridInfoFragment? = null
      var mobileLinkFragment: MobileLinkFragment? = null
      var promoElement: PromoElement? = null
      var watchHistoryFragment: WatchHistoryFragment? = null

      // This first pass keeps only __typename and id; the other fields of the object are left for
      // the fragment adapters that read it again after rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename is checked first because every type test below depends on it; a missing id is
      // caught later by the !! in the constructor call.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // evaluate is true when __typename is one of the names given to possibleTypes; for
      // "LinearVideo", OnLinearVideo then reads title and videoStreams from this same object.
      if (possibleTypes("LinearVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind moves back to the start of the buffered object, which relies on the item having
        // been read through obj(true); each matching branch rewinds again because the previous
        // adapter used up the object.
        reader.rewind()
        onLinearVideo = PaginatedScreenQuery_ResponseAdapter.OnLinearVideo.fromJson(reader, customScalarAdapters)
      }
      // The tests are independent rather than else-if, so one typename can fill several slots:
      // "Rotator" fills this slot and rotatorInfoFragment, "Grid" fills this and gridInfoFragment,
      // "WatchHistoryElement" fills this and watchHistoryFragment.
      if (possibleTypes("Grid", "Rotator", "WatchHistoryElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        collectionContainerInfoFragment = CollectionContainerInfoFragmentImpl_ResponseAdapter.CollectionContainerInfoFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Rotator").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        rotatorInfoFragment = RotatorInfoFragmentImpl_ResponseAdapter.RotatorInfoFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Sponsorship").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        sponsorshipInfo = SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AdElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        adElementInfoFragment = AdElementInfoFragmentImpl_ResponseAdapter.AdElementInfoFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Grid").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        gridInfoFragment = GridInfoFragmentImpl_ResponseAdapter.GridInfoFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        mobileLinkFragment = MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PromotionalElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        promoElement = PromoElementImpl_ResponseAdapter.PromoElement.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WatchHistoryElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        watchHistoryFragment = WatchHistoryFragmentImpl_ResponseAdapter.WatchHistoryFragment.fromJson(reader, customScalarAdapters)
      }
      // A typename that matches none of the tests leaves every fragment slot null, giving a
      // Collection that holds only __typename and id.
      return PaginatedScreenQuery.Collection(
        __typename = __typename,
        id = _id!!,
        onLinearVideo = onLinearVideo,
        collectionContainerInfoFragment = collectionContainerInfoFragment,
        rotatorInfoFragment = rotatorInfoFragment,
        sponsorshipInfo = sponsorshipInfo,
        adElementInfoFragment = adElementInfoFragment,
        gridInfoFragment = gridInfoFragment,
        mobileLinkFragment = mobileLinkFragment,
        promoElement = promoElement,
        watchHistoryFragment = watchHistoryFragment
      )
    }

    /**
     * Writes __typename and id, then lets each present fragment write its own fields straight into
     * the same JSON object, so the output stays flat like the input; absent slots write nothing,
     * not null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.Collection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      value.onLinearVideo?.let { OnLinearVideo.toJson(writer, customScalarAdapters, it) }
      value.collectionContainerInfoFragment?.let { evdanix.cms.graphql.fragment.CollectionContainerInfoFragmentImpl_ResponseAdapter.CollectionContainerInfoFragment.toJson(writer, customScalarAdapters, it) }
      value.rotatorInfoFragment?.let { evdanix.cms.graphql.fragment.RotatorInfoFragmentImpl_ResponseAdapter.RotatorInfoFragment.toJson(writer, customScalarAdapters, it) }
      value.sponsorshipInfo?.let { evdanix.cms.graphql.fragment.SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters, it) }
      value.adElementInfoFragment?.let { evdanix.cms.graphql.fragment.AdElementInfoFragmentImpl_ResponseAdapter.AdElementInfoFragment.toJson(writer, customScalarAdapters, it) }
      value.gridInfoFragment?.let { evdanix.cms.graphql.fragment.GridInfoFragmentImpl_ResponseAdapter.GridInfoFragment.toJson(writer, customScalarAdapters, it) }
      value.mobileLinkFragment?.let { evdanix.cms.graphql.fragment.MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.toJson(writer, customScalarAdapters, it) }
      value.promoElement?.let { evdanix.cms.graphql.fragment.PromoElementImpl_ResponseAdapter.PromoElement.toJson(writer, customScalarAdapters, it) }
      value.watchHistoryFragment?.let { evdanix.cms.graphql.fragment.WatchHistoryFragmentImpl_ResponseAdapter.WatchHistoryFragment.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Only these two names are read in the first pass; fragment fields are not listed here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }

  /**
   * Reads the fields that apply when the collection is a LinearVideo; it runs on the rewound
   * Collection object and keeps only title and videoStreams.
   */
  object OnLinearVideo : Adapter<PaginatedScreenQuery.OnLinearVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.OnLinearVideo {
      var _title: String? = null
      var _videoStreams: List<PaginatedScreenQuery.VideoStream>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each stream is buffered with obj(true) because VideoStream rewinds to parse its
          // fragment; a null array gives null and an empty one an empty list.
          1 -> _videoStreams = VideoStream.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // title is required and forced with !!, while videoStreams stays null when absent.
      return PaginatedScreenQuery.OnLinearVideo(
        title = _title!!,
        videoStreams = _videoStreams
      )
    }

    /**
     * No field name is written before this call in Collection.toJson, so these two keys land
     * inside the collection object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.OnLinearVideo) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("videoStreams")
      VideoStream.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.videoStreams)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "videoStreams")
  }

  /**
   * Wraps a stream whose content comes entirely from VideoStreamInfoFragment; unlike in
   * Collection, no type test guards the fragment, so it is parsed for every typename.
   */
  object VideoStream : Adapter<PaginatedScreenQuery.VideoStream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.VideoStream {
      var __typename: String? = null

      var videoStreamInfoFragment: VideoStreamInfoFragment? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewinding after the typename pass lets the fragment adapter read the whole buffered object
      // from its start; this relies on the caller wrapping VideoStream with obj(true).
      reader.rewind()
      videoStreamInfoFragment = VideoStreamInfoFragmentImpl_ResponseAdapter.VideoStreamInfoFragment.fromJson(reader, customScalarAdapters)

      // __typename is forced only after the fragment has been parsed, so a missing __typename
      // shows up as NullPointerException after the fragment work is done.
      return PaginatedScreenQuery.VideoStream(
        __typename = __typename!!,
        videoStreamInfoFragment = videoStreamInfoFragment
      )
    }

    /**
     * The fragment writes its fields into the same object right after __typename, with no field
     * name of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.VideoStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      evdanix.cms.graphql.fragment.VideoStreamInfoFragmentImpl_ResponseAdapter.VideoStreamInfoFragment.toJson(writer, customScalarAdapters, value.videoStreamInfoFragment)
    }

    /**
     * __typename is the only field read directly; all other fields belong to the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Every field is optional, so an empty object gives a navigation whose links, renderTitleAs,
   * title and titleImage are all null.
   */
  object SecondaryNavigation : Adapter<PaginatedScreenQuery.SecondaryNavigation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.SecondaryNavigation {
      var _links: List<PaginatedScreenQuery.Link>? = null
      var _renderTitleAs: NavigationType? = null
      var _title: String? = null
      var _titleImage: PaginatedScreenQuery.TitleImage? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Link items are buffered with obj(true) because Link rewinds to reparse each item for
          // its fragment.
          0 -> _links = Link.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _renderTitleAs = NavigationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null title, unlike the StringAdapter used for the
          // required strings elsewhere in this file.
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _titleImage = TitleImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PaginatedScreenQuery.SecondaryNavigation(
        links = _links,
        renderTitleAs = _renderTitleAs,
        title = _title,
        titleImage = _titleImage
      )
    }

    /**
     * Writes the four keys in a fixed order, with JSON null for each one that is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.SecondaryNavigation) {
      writer.name("links")
      Link.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.links)

      writer.name("renderTitleAs")
      NavigationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.renderTitleAs)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("titleImage")
      TitleImage.obj().nullable().toJson(writer, customScalarAdapters, value.titleImage)
    }

    val RESPONSE_NAMES: List<String> = listOf("links", "renderTitleAs", "title", "titleImage")
  }

  /**
   * Reads a single required url; a title image object without url throws NullPointerException at
   * the !! below.
   */
  object TitleImage : Adapter<PaginatedScreenQuery.TitleImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.TitleImage {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PaginatedScreenQuery.TitleImage(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.TitleImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Uses the same two-pass pattern as VideoStream: it reads __typename, rewinds, then parses the
   * whole object as MobileLinkFragment, which Collection also uses for the Link typename.
   */
  object Link : Adapter<PaginatedScreenQuery.Link> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.Link {
      var __typename: String? = null

      var mobileLinkFragment: MobileLinkFragment? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The rewind relies on the buffering done by obj(true) in SecondaryNavigation.
      reader.rewind()
      mobileLinkFragment = MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.fromJson(reader, customScalarAdapters)

      return PaginatedScreenQuery.Link(
        __typename = __typename!!,
        mobileLinkFragment = mobileLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename in the same JSON object.
      evdanix.cms.graphql.fragment.MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.toJson(writer, customScalarAdapters, value.mobileLinkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same pattern for the screen's ad unit, which AceBasicAdUnitFragment parses in full;
   * the buffering comes from obj(true) in Screen.
   */
  object AdUnit : Adapter<PaginatedScreenQuery.AdUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedScreenQuery.AdUnit {
      var __typename: String? = null

      var aceBasicAdUnitFragment: AceBasicAdUnitFragment? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Without this rewind the fragment adapter would start after __typename and miss the fields
      // read so far.
      reader.rewind()
      aceBasicAdUnitFragment = AceBasicAdUnitFragmentImpl_ResponseAdapter.AceBasicAdUnitFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException here, after the fragment has already been
      // read.
      return PaginatedScreenQuery.AdUnit(
        __typename = __typename!!,
        aceBasicAdUnitFragment = aceBasicAdUnitFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaginatedScreenQuery.AdUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      evdanix.cms.graphql.fragment.AceBasicAdUnitFragmentImpl_ResponseAdapter.AceBasicAdUnitFragment.toJson(writer, customScalarAdapters, value.aceBasicAdUnitFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

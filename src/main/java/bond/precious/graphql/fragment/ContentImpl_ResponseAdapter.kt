/*
 * Converts a content item between its JSON response form and the Content model, along with the
 * nested types it holds, using Apollo Kotlin's streaming JsonReader and JsonWriter. Each nested
 * adapter object has a fromJson and a toJson. fromJson fills one local variable per entry of its
 * RESPONSE_NAMES, then builds the model, and a required field that never arrived fails through a
 * !! assertion. toJson writes the same keys back in RESPONSE_NAMES order. Content's adapter
 * reaches the sibling adapters through obj(), list() and nullable() wrappers. Several nested types
 * read their __typename, rewind the reader and let a fragment adapter read the same object again,
 * and Content wraps exactly those with obj(true).
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode
import bond.precious.graphql.type.adapter.AxisContentType_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import bond.precious.graphql.type.adapter.RatingCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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

/**
 * Groups one adapter object per model type. The objects hold only their constant name lists, so
 * one instance can serve every parse and every write.
 */
object ContentImpl_ResponseAdapter {
  /**
   * Adapts the top-level content object. Only __typename, id, axisId, title, contentType and
   * previewMode are required; every other field is kept as null when it is null or absent.
   */
  object Content : Adapter<bond.precious.graphql.fragment.Content> {
    /**
     * Each name's position in this list is the number matched in fromJson's when. Inserting,
     * removing or reordering a name means renumbering every branch. toJson does not read this
     * list, but it writes the keys in this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "axisId", "title", "contentType", "summary", "description", "badges", "images", "offlineDownload", "mediaVideoId", "mediaId", "axisMediaTitle", "duration", "agvotCode", "playbackMetadata", "availablePlaybackLanguages", "adUnit", "genres", "qfrCode", "ratingCodes", "previewMode", "originalSpokenLanguage", "normalizedRatingCodes", "resourceCodes", "durationSecs", "authConstraints")

    /**
     * Keys may arrive in any order because selectName maps each key to its index. For example, a
     * body starting {"title":"A","id":"7"} runs branch 3 and then branch 1. If a key appears
     * twice, the later value overwrites the earlier one in its local variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content {
      // Every local starts as null, so a required field that never arrives is still null at the !!
      // checks in the constructor call below.
      var __typename: String? = null
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var contentType: AxisContentType? = null
      var summary: String? = null
      var description: String? = null
      var badges: List<bond.precious.graphql.fragment.Content.Badge>? = null
      var images: List<bond.precious.graphql.fragment.Content.Image>? = null
      var offlineDownload: List<bond.precious.graphql.fragment.Content.OfflineDownload>? = null
      var mediaVideoId: bond.precious.graphql.fragment.Content.MediaVideoId? = null
      var mediaId: bond.precious.graphql.fragment.Content.MediaId? = null
      var axisMediaTitle: String? = null
      var duration: String? = null
      var agvotCode: String? = null
      var playbackMetadata: List<bond.precious.graphql.fragment.Content.PlaybackMetadatum>? = null
      var availablePlaybackLanguages: List<bond.precious.graphql.fragment.Content.AvailablePlaybackLanguage>? = null
      var adUnit: bond.precious.graphql.fragment.Content.AdUnit? = null
      var genres: List<bond.precious.graphql.fragment.Content.Genre>? = null
      var qfrCode: String? = null
      var ratingCodes: List<RatingCode>? = null
      var previewMode: Boolean? = null
      var originalSpokenLanguage: String? = null
      var normalizedRatingCodes: List<bond.precious.graphql.fragment.Content.NormalizedRatingCode>? = null
      var resourceCodes: List<String>? = null
      var durationSecs: Int? = null
      var authConstraints: List<bond.precious.graphql.fragment.Content.AuthConstraint>? = null
      while (true) {
        // The else branch catches any index not listed here. selectName gives such an index once
        // the object has no more names to select, and that ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required scalars go through the non-null adapters. An explicit JSON null for these
          // fields is rejected during the read itself, while an absent key only fails later at !!.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // summary, description and the other NullableStringAdapter fields come out as null both
          // for JSON null and for a missing key, so the model cannot tell those two cases apart.
          5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reading the chain from the right: the field may be null or a list of Badge objects.
          // So null and [] are accepted; a null element fails the parse.
          7 -> badges = Badge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // images, offlineDownload, availablePlaybackLanguages, adUnit, normalizedRatingCodes and
          // authConstraints use obj(true) because their adapters call reader.rewind() to read each
          // object twice. The types read in a single pass use plain obj().
          8 -> images = Image.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          9 -> offlineDownload = OfflineDownload.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // mediaVideoId and mediaId are single objects rather than lists. A null value gives a
          // null field, but an object that is present must carry both of its own required fields
          // or the parse fails.
          10 -> mediaVideoId = MediaVideoId.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> mediaId = MediaId.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> axisMediaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element must be an object. The languages inside
          // each element are read by PlaybackMetadatum's own adapter.
          15 -> playbackMetadata = PlaybackMetadatum.obj().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> availablePlaybackLanguages = AvailablePlaybackLanguage.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          17 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          18 -> genres = Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Rating codes are enum values, not objects, so the enum adapter is wrapped directly
          // with list() and nullable(), with no obj().
          20 -> ratingCodes = RatingCode_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // previewMode is required but comes after many optional fields. It is asserted with !!
          // below, so a response without it fails even when every other field parsed.
          21 -> previewMode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> originalSpokenLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> normalizedRatingCodes = NormalizedRatingCode.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Each element goes through the non-null StringAdapter, so a null string inside the
          // array fails the read. A null or empty array is accepted.
          24 -> resourceCodes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // durationSecs is read as a nullable Int, separate from duration, which is read above as
          // a nullable string.
          25 -> durationSecs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> authConstraints = AuthConstraint.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks run in argument order. For example, a body with id, axisId, title,
      // contentType and previewMode but no __typename throws a NullPointerException at
      // __typename!!. Optional fields pass through exactly as they were read.
      return bond.precious.graphql.fragment.Content(
        __typename = __typename!!,
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        contentType = contentType!!,
        summary = summary,
        description = description,
        badges = badges,
        images = images,
        offlineDownload = offlineDownload,
        mediaVideoId = mediaVideoId,
        mediaId = mediaId,
        axisMediaTitle = axisMediaTitle,
        duration = duration,
        agvotCode = agvotCode,
        playbackMetadata = playbackMetadata,
        availablePlaybackLanguages = availablePlaybackLanguages,
        adUnit = adUnit,
        genres = genres,
        qfrCode = qfrCode,
        ratingCodes = ratingCodes,
        previewMode = previewMode!!,
        originalSpokenLanguage = originalSpokenLanguage,
        normalizedRatingCodes = normalizedRatingCodes,
        resourceCodes = resourceCodes,
        durationSecs = durationSecs,
        authConstraints = authConstraints
      )
    }

    /**
     * Writes only name/value pairs and never begins or ends an object. The caller must already
     * have an object open, which the obj() wrappers provide for the nested types used here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content
    ) {
      // Every key is written, and unset optional fields are written as JSON null. The output
      // therefore always contains all keys in RESPONSE_NAMES order, even if the parsed input
      // lacked some of them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("contentType")
      AxisContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("badges")
      // The write chains also place nullable() inside list(), so they accept lists with null
      // elements. A list produced by fromJson never contains one, because the read chains reject
      // null elements.
      Badge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("images")
      // Each element goes through the same Image adapter as on the read side. That adapter writes
      // __typename and then delegates to the image-set fragment adapter.
      Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("offlineDownload")
      OfflineDownload.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.offlineDownload)
      // A null mediaVideoId is written as JSON null. Otherwise the object adapter writes both of
      // its required keys.
      writer.name("mediaVideoId")
      MediaVideoId.obj().nullable().toJson(writer, customScalarAdapters,
          value.mediaVideoId)
      writer.name("mediaId")
      MediaId.obj().nullable().toJson(writer, customScalarAdapters,
          value.mediaId)
      writer.name("axisMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("playbackMetadata")
      PlaybackMetadatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.playbackMetadata)
      writer.name("availablePlaybackLanguages")
      AvailablePlaybackLanguage.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.availablePlaybackLanguages)
      writer.name("adUnit")
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.adUnit)
      writer.name("genres")
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)
      writer.name("ratingCodes")
      // The enum values are written through the same enum adapter used by fromJson, element by
      // element.
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ratingCodes)
      writer.name("previewMode")
      // previewMode is non-null in the model, so it is always written as a JSON boolean and never
      // as null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.previewMode)
      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)
      writer.name("normalizedRatingCodes")
      NormalizedRatingCode.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.normalizedRatingCodes)
      writer.name("resourceCodes")
      // Written with the nullable-element string adapter, though fromJson reads elements with
      // StringAdapter. Strings that came from fromJson are all non-null, so they round-trip
      // unchanged.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.resourceCodes)
      writer.name("durationSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSecs)
      writer.name("authConstraints")
      AuthConstraint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.authConstraints)
    }
  }

  /**
   * A badge requires its __typename. Its title and label may each be null or absent.
   */
  object Badge : Adapter<bond.precious.graphql.fragment.Content.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content.Badge {
      var __typename: String? = null
      var title: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename throws here. A badge element such as {"title":"New"} therefore makes
      // the whole Content parse fail rather than dropping just that badge.
      return bond.precious.graphql.fragment.Content.Badge(
        __typename = __typename!!,
        title = title,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.Badge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Language has no __typename and no required field, so an empty object {} parses to a Language
   * with both fields null.
   */
  object Language : Adapter<bond.precious.graphql.fragment.Content.Language> {
    val RESPONSE_NAMES: List<String> = listOf("languageCode", "languageDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content.Language {
      var languageCode: String? = null
      var languageDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> languageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> languageDisplayName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.Content.Language(
        languageCode = languageCode,
        languageDisplayName = languageDisplayName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.Language
    ) {
      writer.name("languageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
      writer.name("languageDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.languageDisplayName)
    }
  }

  /**
   * Both fields of MediaVideoId are required. For example, {"__typename":"X"} reads fine but then
   * throws at axisId!!.
   */
  object MediaVideoId : Adapter<bond.precious.graphql.fragment.Content.MediaVideoId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "axisId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content.MediaVideoId {
      var __typename: String? = null
      var axisId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.Content.MediaVideoId(
        __typename = __typename!!,
        axisId = axisId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.MediaVideoId
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }

  /**
   * MediaId mirrors MediaVideoId, except that its identifier is read as a non-null string id
   * rather than an Int axisId.
   */
  object MediaId : Adapter<bond.precious.graphql.fragment.Content.MediaId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content.MediaId {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.Content.MediaId(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.MediaId
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Builds an Image from one object read twice. The first pass keeps only __typename. Then rewind
   * returns to the start of the object, and the image-set fragment adapter reads the same object
   * again for its own fields.
   */
  object Image : Adapter<bond.precious.graphql.fragment.Content.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content.Image {
      var __typename: String? = null
      // With a single name to select, this loop stores nothing but __typename. Every other key is
      // left for the fragment adapter's pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind relies on the object having been buffered, which the obj(true) wrapper in Content
      // provides. Without that wrapper, the second read could not start again from the object's
      // first key.
      reader.rewind()
      // The fragment read must come after the rewind. Calling it earlier would start partway
      // through the object instead of at its first key.
      val imageSet = ImageSetImpl_ResponseAdapter.ImageSet.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.Content.Image(
        __typename = __typename!!,
        imageSet = imageSet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.Image
    ) {
      // __typename is written first. The fragment adapter then writes its own fields into the same
      // open object, so the Image keys and the fragment keys end up in one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageSetImpl_ResponseAdapter.ImageSet.toJson(writer, customScalarAdapters, value.imageSet)
    }
  }

  /**
   * An offline download entry uses the same two-pass read as Image: first __typename, then a
   * rewind, then the download-info fragment adapter.
   */
  object OfflineDownload : Adapter<bond.precious.graphql.fragment.Content.OfflineDownload> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Content.OfflineDownload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This call depends on Content reading offlineDownload with obj(true), so the object is
      // buffered and can be read a second time.
      reader.rewind()
      val offlineDownloadInfo =
          OfflineDownloadInfoImpl_ResponseAdapter.OfflineDownloadInfo.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.Content.OfflineDownload(
        __typename = __typename!!,
        offlineDownloadInfo = offlineDownloadInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.OfflineDownload
    ) {
      // The fragment adapter writes its keys after __typename, into the same object the caller
      // opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OfflineDownloadInfoImpl_ResponseAdapter.OfflineDownloadInfo.toJson(writer,
          customScalarAdapters, value.offlineDownloadInfo)
    }
  }

  /**
   * A playback language entry also takes two passes, __typename first and then the
   * playback-languages fragment. Content reads these through obj(true) for that reason.
   */
  object AvailablePlaybackLanguage : Adapter<bond.precious.graphql.fragment.Content.AvailablePlaybackLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Content.AvailablePlaybackLanguage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, the fragment adapter sees the whole object, including the __typename key
      // already read here.
      reader.rewind()
      val playbackLanguages =
          PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.Content.AvailablePlaybackLanguage(
        __typename = __typename!!,
        playbackLanguages = playbackLanguages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.AvailablePlaybackLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.toJson(writer, customScalarAdapters,
          value.playbackLanguages)
    }
  }

  /**
   * AdUnit is a single object rather than a list element, but it follows the same rewind pattern,
   * so Content wraps it with obj(true).nullable().
   */
  object AdUnit : Adapter<bond.precious.graphql.fragment.Content.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content.AdUnit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The ad-unit fragment adapter reads the rewound object. A failure inside it fails the whole
      // Content parse.
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.Content.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.AdUnit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters,
          value.adUnitInfo)
    }
  }

  /**
   * A genre requires __typename but not its name, so {"__typename":"G"} gives a Genre with a null
   * name.
   */
  object Genre : Adapter<bond.precious.graphql.fragment.Content.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Content.Genre {
      var __typename: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is asserted. A genre whose name is missing or null is still kept in the
      // list.
      return bond.precious.graphql.fragment.Content.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.Genre
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * An auth constraint takes two passes: __typename first, then the auth-constraint fragment on
   * the rewound object. Content reads these with obj(true).
   */
  object AuthConstraint : Adapter<bond.precious.graphql.fragment.Content.AuthConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Content.AuthConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would begin at the end of the object and see none
      // of its keys.
      reader.rewind()
      val authConstraintInfo = AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.Content.AuthConstraint(
        __typename = __typename!!,
        authConstraintInfo = authConstraintInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.AuthConstraint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment keys are written after __typename, into the object the caller opened.
      AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.toJson(writer, customScalarAdapters,
          value.authConstraintInfo)
    }
  }

  /**
   * A normalized rating code is read in two passes like the other fragment-backed types. The
   * fragment adapter supplies the rating details.
   */
  object NormalizedRatingCode : Adapter<bond.precious.graphql.fragment.Content.NormalizedRatingCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Content.NormalizedRatingCode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This relies on normalizedRatingCodes being read with obj(true) in Content, which buffers
      // each element so it can be read again.
      reader.rewind()
      val normalizedRatingCodeInfo =
          NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.Content.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeInfo = normalizedRatingCodeInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.NormalizedRatingCode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.toJson(writer,
          customScalarAdapters, value.normalizedRatingCodeInfo)
    }
  }

  /**
   * PlaybackMetadatum has no __typename and no required field. It reads in a single pass, so
   * Content uses plain obj() for it.
   */
  object PlaybackMetadatum : Adapter<bond.precious.graphql.fragment.Content.PlaybackMetadatum> {
    val RESPONSE_NAMES: List<String> = listOf("indicator", "languages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Content.PlaybackMetadatum {
      var indicator: PlaybackIndicator? = null
      var languages: List<bond.precious.graphql.fragment.Content.Language>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The indicator is a nullable enum, so both JSON null and an absent key give a null
          // indicator.
          0 -> indicator = PlaybackIndicator_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Language elements are read with plain obj() because Language never rewinds. A null
          // element inside the array fails the read, while a null array is allowed.
          1 -> languages = Language.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty object {} yields a metadatum whose indicator and languages are both null.
      return bond.precious.graphql.fragment.Content.PlaybackMetadatum(
        indicator = indicator,
        languages = languages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.Content.PlaybackMetadatum
    ) {
      // Both keys are always written, with null values written as JSON null, so an empty metadatum
      // writes {"indicator":null,"languages":null} inside the caller's object.
      writer.name("indicator")
      PlaybackIndicator_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.indicator)
      writer.name("languages")
      Language.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.languages)
    }
  }
}

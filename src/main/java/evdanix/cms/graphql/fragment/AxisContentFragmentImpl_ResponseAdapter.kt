/*
 * Converts JSON into the AxisContentFragment model and its nested types, and writes a model back
 * out as JSON name/value pairs. Each nested type has its own adapter object, holding a
 * RESPONSE_NAMES list whose positions match the branches of its fromJson loop. A parent reaches a
 * child adapter by wrapping it in obj(), nullable() and list() to match the Kotlin type of the
 * field. Types that embed a shared fragment read their own keys first, rewind the reader, and pass
 * the same object to that fragment's adapter. Required fields are checked with !! only after the
 * whole object has been read.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.adapter.AxisContentType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import evdanix.cms.graphql.type.adapter.RatingCode_ResponseAdapter

/**
 * Groups one adapter per model type. None of these objects holds mutable state: the names lists
 * are read-only and every value being parsed lives in locals, so one instance serves any number of
 * reads and writes.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AxisContentFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter. fromJson accepts keys in any order, and toJson writes them in the order of
   * RESPONSE_NAMES.
   */
  object AxisContentFragment : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment> {
    /**
     * Each position in this list is the index that selectName returns, so the list must stay
     * aligned with the when branches in fromJson. For example, "contentType" sits at index 3 and
     * lands in the 3 -> branch. Inserting a name without renumbering the branches would send each
     * later value to the wrong local and the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id",
        "axisId", "title", "contentType", "axisMediaTitle", "summary", "description",
        "seasonNumber", "episodeNumber", "broadcastDate", "images", "axisMedia", "duration",
        "durationSecs", "agvotCode", "axisPlaybackLanguages", "adUnit", "qfrCode", "ratingCodes",
        "originalSpokenLanguage", "normalizedRatingCodes", "resourceCodes", "authConstraints",
        "badges", "playbackMetadata", "previewMode")

    /**
     * Reads the object the reader is positioned in. Each local starts as null and is set when its
     * key is met. If the input repeats a key, the later value overwrites the earlier one, and a
     * key missing from the input leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment {
      // Only id, axisId, title, contentType and previewMode are forced non-null when the model is
      // built. Every other local may stay null.
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var contentType: AxisContentType? = null
      var axisMediaTitle: String? = null
      var summary: String? = null
      var description: String? = null
      var seasonNumber: Int? = null
      var episodeNumber: Int? = null
      var broadcastDate: Any? = null
      var images: List<evdanix.cms.graphql.fragment.AxisContentFragment.Image?>? = null
      var axisMedia: evdanix.cms.graphql.fragment.AxisContentFragment.AxisMedia? = null
      var duration: String? = null
      var durationSecs: Int? = null
      var agvotCode: String? = null
      var axisPlaybackLanguages: List<evdanix.cms.graphql.fragment.AxisContentFragment.AxisPlaybackLanguage>? = null
      var adUnit: evdanix.cms.graphql.fragment.AxisContentFragment.AdUnit? = null
      var qfrCode: String? = null
      var ratingCodes: List<RatingCode?>? = null
      var originalSpokenLanguage: String? = null
      var normalizedRatingCodes: List<evdanix.cms.graphql.fragment.AxisContentFragment.NormalizedRatingCode>? = null
      var resourceCodes: List<String?>? = null
      var authConstraints: List<evdanix.cms.graphql.fragment.AxisContentFragment.AuthConstraint>? = null
      var badges: List<evdanix.cms.graphql.fragment.AxisContentFragment.Badge>? = null
      var playbackMetadata: List<evdanix.cms.graphql.fragment.AxisContentFragment.PlaybackMetadatum>? = null
      var previewMode: Boolean? = null
      // Runs once per matched key. selectName returns the index of the key within RESPONSE_NAMES,
      // and any result outside 0 to 25 falls into else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> axisMediaTitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // broadcastDate keeps whatever JSON value arrives, such as a string, number, map, list
          // or null, with no conversion to a date type.
          9 -> broadcastDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Use obj(true) for every adapter below that calls rewind(): Image,
          // AxisPlaybackLanguage, AdUnit, NormalizedRatingCode and AuthConstraint. Adapters that
          // never rewind use obj(). The wrappers apply from the inside out and match the Kotlin
          // type List<Image?>?. A JSON null for the whole list gives null, and a null entry gives
          // a null element, which the model leaves out.
          10 -> images = Image.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> axisMedia = AxisMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> durationSecs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() around each entry here, so the list's elements are typed as
          // non-null and are passed to the model without a filterNotNull step.
          15 -> axisPlaybackLanguages = AxisPlaybackLanguage.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          16 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          17 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Rating codes go through the enum adapter RatingCode_ResponseAdapter. Null entries are
          // kept while reading and are dropped later, when the model is built.
          18 -> ratingCodes = RatingCode_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> originalSpokenLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> normalizedRatingCodes = NormalizedRatingCode.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // A response of ["A", null, "B"] is read as a three-element list and reaches the model
          // as ["A", "B"].
          21 -> resourceCodes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> authConstraints = AuthConstraint.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          23 -> badges = Badge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          24 -> playbackMetadata = PlaybackMetadatum.obj().list().nullable().fromJson(reader, customScalarAdapters)
          25 -> previewMode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model. Each !! throws NullPointerException when its key never appeared, so a
      // response missing any of the five required fields fails here instead of producing a partial
      // model. Only images, ratingCodes and resourceCodes are filtered; the other lists are passed
      // on as read.
      return evdanix.cms.graphql.fragment.AxisContentFragment(
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        contentType = contentType!!,
        axisMediaTitle = axisMediaTitle,
        summary = summary,
        description = description,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        broadcastDate = broadcastDate,
        images = images?.filterNotNull(),
        axisMedia = axisMedia,
        duration = duration,
        durationSecs = durationSecs,
        agvotCode = agvotCode,
        axisPlaybackLanguages = axisPlaybackLanguages,
        adUnit = adUnit,
        qfrCode = qfrCode,
        ratingCodes = ratingCodes?.filterNotNull(),
        originalSpokenLanguage = originalSpokenLanguage,
        normalizedRatingCodes = normalizedRatingCodes,
        resourceCodes = resourceCodes?.filterNotNull(),
        authConstraints = authConstraints,
        badges = badges,
        playbackMetadata = playbackMetadata,
        previewMode = previewMode!!
      )
    }

    /**
     * Writes name/value pairs in RESPONSE_NAMES order and never calls beginObject or endObject, so
     * the caller must already have opened the object. A null optional value goes through its
     * nullable adapter and is written as JSON null, not left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("contentType")
      AxisContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("axisMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("broadcastDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.broadcastDate)
      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.images)
      writer.name("axisMedia")
      AxisMedia.obj().nullable().toJson(writer, customScalarAdapters,
          value.axisMedia)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("durationSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSecs)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("axisPlaybackLanguages")
      // Unlike the read path, nullable() wraps each entry here. Since it accepts a null or
      // non-null value, the model's non-null elements pass through it unchanged.
      AxisPlaybackLanguage.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.axisPlaybackLanguages)
      writer.name("adUnit")
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.adUnit)
      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)
      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.ratingCodes)
      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)
      writer.name("normalizedRatingCodes")
      // Same shape as axisPlaybackLanguages: the entries are wrapped in nullable() on write,
      // although fromJson reads them without that layer.
      NormalizedRatingCode.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.normalizedRatingCodes)
      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.resourceCodes)
      writer.name("authConstraints")
      AuthConstraint.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.authConstraints)
      writer.name("badges")
      Badge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.badges)
      writer.name("playbackMetadata")
      PlaybackMetadatum.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.playbackMetadata)
      writer.name("previewMode")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.previewMode)
    }
  }

  /**
   * Reads a flat object with two required fields and one optional year. Because the parent wraps
   * this adapter in nullable(), a JSON null for axisMedia becomes null before this code is
   * reached.
   */
  object AxisMedia : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.AxisMedia> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "axisId", "firstAirYear")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.AxisMedia {
      var id: String? = null
      var axisId: Int? = null
      var firstAirYear: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstAirYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! and axisId!! throw when either key is missing from the nested object. firstAirYear
      // stays null when it is absent or null.
      return evdanix.cms.graphql.fragment.AxisContentFragment.AxisMedia(
        id = id!!,
        axisId = axisId!!,
        firstAirYear = firstAirYear
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.AxisMedia
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("firstAirYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstAirYear)
    }
  }

  /**
   * Reads its own three keys, then reads the same object again through PlaybackLanguagesFragment,
   * and stores both results in one model.
   */
  object AxisPlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.AxisPlaybackLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "offlineDownload", "contentPackageId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.AxisPlaybackLanguage {
      // The fragment local is filled only after the loop, by a second pass over the same object.
      var __typename: String? = null
      var offlineDownload: evdanix.cms.graphql.fragment.AxisContentFragment.OfflineDownload? = null
      var contentPackageId: Int? = null
      var playbackLanguagesFragment: PlaybackLanguagesFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> offlineDownload =
              OfflineDownload.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> contentPackageId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, so the fragment adapter sees the whole
      // object, including the keys the loop above already consumed. Without it, the fragment read
      // would begin at the end of the object and find none of its fields.
      reader.rewind()
      playbackLanguagesFragment =
          PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.fromJson(reader,
              customScalarAdapters)
      // contentPackageId!! throws when the key was absent, while offlineDownload may be null.
      return evdanix.cms.graphql.fragment.AxisContentFragment.AxisPlaybackLanguage(
        __typename = __typename!!,
        offlineDownload = offlineDownload,
        contentPackageId = contentPackageId!!,
        playbackLanguagesFragment = playbackLanguagesFragment
      )
    }

    /**
     * Writes this adapter's three keys, then lets the fragment adapter write its keys into the
     * same open object. The output therefore holds both sets of keys side by side at one level,
     * matching the flat shape that fromJson consumed.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.AxisPlaybackLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("offlineDownload")
      OfflineDownload.obj().nullable().toJson(writer, customScalarAdapters,
          value.offlineDownload)
      writer.name("contentPackageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)
      PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.toJson(writer,
          customScalarAdapters, value.playbackLanguagesFragment)
    }
  }

  /**
   * Stores only __typename directly. Every other field of the object is read by
   * BasicAdUnitFragment's adapter after a rewind.
   */
  object AdUnit : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.AdUnit {
      var __typename: String? = null
      var basicAdUnitFragment: BasicAdUnitFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already moved past __typename, and the fragment adapter has to start again
      // from the object's first key, so the rewind must come before that call.
      reader.rewind()
      basicAdUnitFragment =
          BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.fromJson(reader,
              customScalarAdapters)
      // __typename!! throws when the object lacked that key, even if the fragment read that came
      // before it succeeded.
      return evdanix.cms.graphql.fragment.AxisContentFragment.AdUnit(
        __typename = __typename!!,
        basicAdUnitFragment = basicAdUnitFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.AdUnit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename into the same object, with no nested
      // braces of their own here.
      BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.toJson(writer,
          customScalarAdapters, value.basicAdUnitFragment)
    }
  }

  /**
   * Uses the same two-pass read as AdUnit, with NormalizedRatingCodeFragment supplying every field
   * other than __typename.
   */
  object NormalizedRatingCode : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.NormalizedRatingCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.NormalizedRatingCode {
      var __typename: String? = null
      var normalizedRatingCodeFragment: NormalizedRatingCodeFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the object so that NormalizedRatingCodeFragment's adapter reads it from its first
      // key, including __typename again.
      reader.rewind()
      normalizedRatingCodeFragment =
          NormalizedRatingCodeFragmentImpl_ResponseAdapter.NormalizedRatingCodeFragment.fromJson(reader,
              customScalarAdapters)
      return evdanix.cms.graphql.fragment.AxisContentFragment.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeFragment = normalizedRatingCodeFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields, flattened into one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.NormalizedRatingCode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NormalizedRatingCodeFragmentImpl_ResponseAdapter.NormalizedRatingCodeFragment.toJson(writer,
          customScalarAdapters, value.normalizedRatingCodeFragment)
    }
  }

  /**
   * Uses the same two-pass pattern: __typename is read here, and the rest of the object comes from
   * AuthConstraintFragment after a rewind.
   */
  object AuthConstraint : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.AuthConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.AuthConstraint {
      var __typename: String? = null
      var authConstraintFragment: AuthConstraintFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after __typename and could miss
      // fields that came before the end of the object.
      reader.rewind()
      authConstraintFragment =
          AuthConstraintFragmentImpl_ResponseAdapter.AuthConstraintFragment.fromJson(reader,
              customScalarAdapters)
      // The fragment result is stored as returned, and only __typename is forced non-null here.
      return evdanix.cms.graphql.fragment.AxisContentFragment.AuthConstraint(
        __typename = __typename!!,
        authConstraintFragment = authConstraintFragment
      )
    }

    /**
     * Writes __typename, then the fragment's keys into the same object, in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.AuthConstraint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthConstraintFragmentImpl_ResponseAdapter.AuthConstraintFragment.toJson(writer,
          customScalarAdapters, value.authConstraintFragment)
    }
  }

  /**
   * Holds two optional strings and never rewinds. An empty object {} reads as Badge(title = null,
   * label = null).
   */
  object Badge : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("title", "label")

    /**
     * Keys outside "title" and "label" end the loop, and nothing here is required, so no !! check
     * follows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.Badge {
      var title: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AxisContentFragment.Badge(
        title = title,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.Badge
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Pairs an optional indicator enum with an optional list of languages. Nothing here is required,
   * so {} reads as PlaybackMetadatum(null, null).
   */
  object PlaybackMetadatum : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.PlaybackMetadatum> {
    /**
     * selectName matches names exactly, so only the all-lower-case key "playbacklanguages" fills
     * the list. A key spelled any other way would not match this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("indicator",
        "playbacklanguages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.PlaybackMetadatum {
      var indicator: PlaybackIndicator? = null
      var playbacklanguages: List<evdanix.cms.graphql.fragment.AxisContentFragment.Playbacklanguage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null indicator into a Kotlin null instead of passing it to the
          // enum adapter.
          0 -> indicator = PlaybackIndicator_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The entries are typed as non-null, so this list reaches the model as read, with no
          // filtering step.
          1 -> playbacklanguages = Playbacklanguage.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AxisContentFragment.PlaybackMetadatum(
        indicator = indicator,
        playbacklanguages = playbacklanguages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.PlaybackMetadatum
    ) {
      writer.name("indicator")
      PlaybackIndicator_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.indicator)
      writer.name("playbacklanguages")
      // As with the top-level lists, nullable() wraps each entry on write, while the read above
      // has no such layer.
      Playbacklanguage.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.playbacklanguages)
    }
  }

  /**
   * A leaf object of two optional strings. They are read in any order and written in
   * RESPONSE_NAMES order.
   */
  object Playbacklanguage : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.Playbacklanguage> {
    val RESPONSE_NAMES: List<String> = listOf("languageCode",
        "languageDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.Playbacklanguage {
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
      return evdanix.cms.graphql.fragment.AxisContentFragment.Playbacklanguage(
        languageCode = languageCode,
        languageDisplayName = languageDisplayName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.Playbacklanguage
    ) {
      writer.name("languageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
      writer.name("languageDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.languageDisplayName)
    }
  }

  /**
   * Keeps __typename here and passes the whole object, after a rewind, to ImageFragment's adapter,
   * so the image fields themselves live in imageFragment.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.Image {
      var __typename: String? = null
      var imageFragment: ImageFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's start so that ImageFragment's adapter reads it in full. This is
      // the step that makes the parent's obj(true) wrapper necessary.
      reader.rewind()
      imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the image object had no __typename key.
      return evdanix.cms.graphql.fragment.AxisContentFragment.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Writes __typename, then lets ImageFragment's adapter add its fields to the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * A single required Boolean. The parent wraps this adapter in nullable(), so a JSON null
   * offlineDownload becomes null without reaching it, while an object that lacks "allowed" throws
   * at allowed!!.
   */
  object OfflineDownload : Adapter<evdanix.cms.graphql.fragment.AxisContentFragment.OfflineDownload> {
    val RESPONSE_NAMES: List<String> = listOf("allowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisContentFragment.OfflineDownload {
      var allowed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A duplicate "allowed" key leaves the last value read, since the local is simply
      // overwritten.
      return evdanix.cms.graphql.fragment.AxisContentFragment.OfflineDownload(
        allowed = allowed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.AxisContentFragment.OfflineDownload
    ) {
      // Writes only "allowed". The surrounding braces come from the obj() wrapper that
      // AxisPlaybackLanguage uses for this field.
      writer.name("allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
    }
  }
}

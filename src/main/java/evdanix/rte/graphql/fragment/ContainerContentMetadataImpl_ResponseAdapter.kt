/*
 * Converts the ContainerContentMetadata fragment between Apollo JSON and its Kotlin model in both
 * directions. The outer ContainerContentMetadata adapter reads object fields in a loop, matching
 * each name by its position in RESPONSE_NAMES. It hands nested objects to the sibling adapters
 * declared here, which follow the same read-loop pattern. The five image holders read only
 * __typename, then rewind and pass the same object to ImageFragmentImpl_ResponseAdapter. Required
 * fields are checked with !! when the model is built, while optional ones stay null if absent;
 * toJson writes every name back in a fixed order, and the nested objects keep no state between
 * calls.
 */
package evdanix.rte.graphql.fragment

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

import evdanix.rte.graphql.type.ContentMetadataType
import evdanix.rte.graphql.type.LanguageIndicator
import evdanix.rte.graphql.type.adapter.ContentMetadataType_ResponseAdapter
import evdanix.rte.graphql.type.adapter.LanguageIndicator_ResponseAdapter

/**
 * Namespace for one stateless adapter per model type of the fragment; nested adapters are used
 * through wrappers such as obj(), nullable() and list() rather than directly.
 */
object ContainerContentMetadataImpl_ResponseAdapter {
  /**
   * Top-level adapter; it reads and writes only the inner fields, and the enclosing object braces
   * come from whatever wrapper the caller applies.
   */
  object ContainerContentMetadata : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata> {
    /**
     * The position of each name is the branch number in fromJson's when, so inserting or
     * reordering an entry here shifts every later index and silently assigns values to the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "locked",
      "seasonNumber",
      "episodeNumber",
      "contentType",
      "duration",
      "offlineDownloadAllowed",
      "broadcastDate",
      "shortDescription",
      "mediaImages",
      "languageMetadata",
      "metadataImages",
      "maturityRatings",
      "ratingWarnings",
      "badge"
    )

    /**
     * Fills one local per field while scanning the object's names in whatever order they arrive,
     * then builds the model once the loop ends.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata {
      // A null here means "not yet seen"; for required fields that state lasts until the !! checks
      // at construction.
      var _id: String? = null
      var _title: String? = null
      var _locked: Boolean? = null
      var _seasonNumber: String? = null
      var _episodeNumber: String? = null
      var _contentType: ContentMetadataType? = null
      var _duration: evdanix.rte.graphql.fragment.ContainerContentMetadata.Duration? = null
      var _offlineDownloadAllowed: Boolean? = null
      var _broadcastDate: Any? = null
      var _shortDescription: String? = null
      var _mediaImages: evdanix.rte.graphql.fragment.ContainerContentMetadata.MediaImages? = null
      var _languageMetadata: List<evdanix.rte.graphql.fragment.ContainerContentMetadata.LanguageMetadatum>? = null
      var _metadataImages: evdanix.rte.graphql.fragment.ContainerContentMetadata.MetadataImages? = null
      var _maturityRatings: List<evdanix.rte.graphql.fragment.ContainerContentMetadata.MaturityRating?>? = null
      var _ratingWarnings: List<evdanix.rte.graphql.fragment.ContainerContentMetadata.RatingWarning>? = null
      var _badge: evdanix.rte.graphql.fragment.ContainerContentMetadata.Badge? = null
      // The loop ends when selectName gives a result that is not one of the listed indices, which
      // ends field reading for this object.
      while (true) {
        // A repeated key simply overwrites the earlier local, so the last occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, title and locked use non-null adapters, and the model gets them through !!, so a
          // response missing any of them fails here instead of producing a partial model.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _locked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _seasonNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _episodeNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum goes through the generated ContentMetadataType adapter rather than a plain
          // string adapter, and it is required at construction.
          5 -> _contentType = ContentMetadataType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Duration is wrapped in obj() but not nullable(), so the field must be a JSON object;
          // its own timeInSecs is required as well.
          6 -> _duration = Duration.obj().fromJson(reader, customScalarAdapters)
          7 -> _offlineDownloadAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The raw JSON value is kept as Any? without conversion, and toJson writes it back
          // through the same adapter, so its shape passes through unchanged.
          8 -> _broadcastDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // With nullable(), an explicit JSON null becomes null; an absent key also leaves null,
          // so the two cases cannot be told apart afterwards.
          10 -> _mediaImages = MediaImages.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but its entries are not wrapped in nullable(), so a null element
          // inside the array is not accepted; an empty array gives an empty list.
          11 -> _languageMetadata = LanguageMetadatum.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _metadataImages = MetadataImages.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null. For example, [null, {"id": "a",
          // "displayName": "b"}] gives a two-entry list whose first element is null; the model leaves it out.
          13 -> _maturityRatings = MaturityRating.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same rule as languageMetadata: the list may be null, but each entry must be an object
          // with a code.
          14 -> _ratingWarnings = RatingWarning.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // An absent or null badge yields null; a present badge must carry both label and
          // detailedLabel.
          15 -> _badge = Badge.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if that required field never appeared, for example a
      // response with id and title but no locked; the nullable fields pass through as read.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata(
        id = _id!!,
        title = _title!!,
        locked = _locked!!,
        seasonNumber = _seasonNumber,
        episodeNumber = _episodeNumber,
        contentType = _contentType!!,
        duration = _duration!!,
        offlineDownloadAllowed = _offlineDownloadAllowed!!,
        broadcastDate = _broadcastDate,
        shortDescription = _shortDescription,
        mediaImages = _mediaImages,
        languageMetadata = _languageMetadata,
        metadataImages = _metadataImages,
        maturityRatings = _maturityRatings?.filterNotNull(),
        ratingWarnings = _ratingWarnings,
        badge = _badge
      )
    }

    /**
     * Writes every field, including nulls, in RESPONSE_NAMES order; it writes no braces, so the
     * caller must already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata,
    ) {
      // Each name must come right before its value, since the writer pairs them positionally.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("locked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
      writer.name("seasonNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("contentType")
      ContentMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("duration")
      // obj() opens and closes the nested object around Duration's own field writes.
      Duration.obj().toJson(writer, customScalarAdapters, value.duration)
      writer.name("offlineDownloadAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.offlineDownloadAllowed)
      writer.name("broadcastDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.broadcastDate)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("mediaImages")
      MediaImages.obj().nullable().toJson(writer, customScalarAdapters, value.mediaImages)
      writer.name("languageMetadata")
      LanguageMetadatum.obj().list().nullable().toJson(writer, customScalarAdapters, value.languageMetadata)
      writer.name("metadataImages")
      MetadataImages.obj().nullable().toJson(writer, customScalarAdapters, value.metadataImages)
      writer.name("maturityRatings")
      // The adapter chain mirrors the one in fromJson so the types match; the value is already
      // filtered, so no null entries are written.
      MaturityRating.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.maturityRatings)
      writer.name("ratingWarnings")
      RatingWarning.obj().list().nullable().toJson(writer, customScalarAdapters, value.ratingWarnings)
      writer.name("badge")
      Badge.obj().nullable().toJson(writer, customScalarAdapters, value.badge)
    }
  }

  /**
   * Reads the duration object, where only timeInSecs is required; the labels, progress and
   * remaining-time values may each be null or absent.
   */
  object Duration : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.Duration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "timeInSecs",
      "timeLabel",
      "timeAccessibilityLabel",
      "progressPercentage",
      "remainingTimeInSecs",
      "remainingTimeLabel",
      "remainingTimeAccessibilityLabel"
    )

    /**
     * Same read pattern as the outer adapter; indices 0 to 6 follow this object's RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.Duration {
      var _timeInSecs: Int? = null
      var _timeLabel: String? = null
      var _timeAccessibilityLabel: String? = null
      var _progressPercentage: Int? = null
      var _remainingTimeInSecs: Int? = null
      var _remainingTimeLabel: String? = null
      var _remainingTimeAccessibilityLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the only non-null reader here, matching the single !! at construction.
          0 -> _timeInSecs = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timeLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timeAccessibilityLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // progressPercentage is read as a plain nullable Int; no range such as 0 to 100 is
          // checked.
          3 -> _progressPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _remainingTimeInSecs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _remainingTimeLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _remainingTimeAccessibilityLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only timeInSecs goes through !!, so a duration object like {"timeLabel": "x"} fails, while
      // {"timeInSecs": 90} builds with every other field null.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.Duration(
        timeInSecs = _timeInSecs!!,
        timeLabel = _timeLabel,
        timeAccessibilityLabel = _timeAccessibilityLabel,
        progressPercentage = _progressPercentage,
        remainingTimeInSecs = _remainingTimeInSecs,
        remainingTimeLabel = _remainingTimeLabel,
        remainingTimeAccessibilityLabel = _remainingTimeAccessibilityLabel
      )
    }

    /**
     * Writes the seven fields in list order, with null written for each missing optional value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.Duration,
    ) {
      writer.name("timeInSecs")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeInSecs)
      writer.name("timeLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeLabel)
      writer.name("timeAccessibilityLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeAccessibilityLabel)
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercentage)
      writer.name("remainingTimeInSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingTimeInSecs)
      writer.name("remainingTimeLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remainingTimeLabel)
      writer.name("remainingTimeAccessibilityLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remainingTimeAccessibilityLabel)
    }
  }

  /**
   * Groups up to three image holders, each nullable, so an empty object gives a MediaImages whose
   * three properties are all null.
   */
  object MediaImages : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.MediaImages> {
    val RESPONSE_NAMES: List<String> = listOf(
      "thumbnail",
      "poster",
      "promoTeaserLarge"
    )

    /**
     * None of the three fields is required, so no !! check can fail when this object is built.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.MediaImages {
      var _thumbnail: evdanix.rte.graphql.fragment.ContainerContentMetadata.Thumbnail? = null
      var _poster: evdanix.rte.graphql.fragment.ContainerContentMetadata.Poster? = null
      var _promoTeaserLarge: evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the Thumbnail adapter can rewind and read it
          // twice; without that buffering, the rewind in the holder adapters would not be
          // possible.
          0 -> _thumbnail = Thumbnail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _poster = Poster.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _promoTeaserLarge = PromoTeaserLarge.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer adapters, this construction has no !!, since every property is nullable.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.MediaImages(
        thumbnail = _thumbnail,
        poster = _poster,
        promoTeaserLarge = _promoTeaserLarge
      )
    }

    /**
     * toJson must use obj(true) as well, keeping the wrappers identical to the ones used in
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.MediaImages,
    ) {
      writer.name("thumbnail")
      // A null thumbnail writes JSON null; otherwise obj opens a single object into which the
      // holder writes __typename and the image fields together.
      Thumbnail.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("poster")
      Poster.obj(true).nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("promoTeaserLarge")
      PromoTeaserLarge.obj(true).nullable().toJson(writer, customScalarAdapters, value.promoTeaserLarge)
    }
  }

  /**
   * Reads one language group; both indicator and languages are required.
   */
  object LanguageMetadatum : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.LanguageMetadatum> {
    val RESPONSE_NAMES: List<String> = listOf(
      "indicator",
      "languages"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.LanguageMetadatum {
      var _indicator: LanguageIndicator? = null
      var _languages: List<evdanix.rte.graphql.fragment.ContainerContentMetadata.Language>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The indicator enum is decoded by its generated adapter; an absent indicator fails at
          // the !! below.
          0 -> _indicator = LanguageIndicator_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its entries may be null: "languages": [] is fine, while
          // "languages": null is not accepted.
          1 -> _languages = Language.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks fail if the corresponding key is missing from the group object.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.LanguageMetadatum(
        indicator = _indicator!!,
        languages = _languages!!
      )
    }

    /**
     * Writes indicator first, then the languages array, each entry through the Language adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.LanguageMetadatum,
    ) {
      writer.name("indicator")
      LanguageIndicator_ResponseAdapter.toJson(writer, customScalarAdapters, value.indicator)
      writer.name("languages")
      Language.obj().list().toJson(writer, customScalarAdapters, value.languages)
    }
  }

  /**
   * Separate from MediaImages: its promoTeaserLarge maps to the distinct model type
   * PromoTeaserLarge1, so the two teaser fields are not interchangeable.
   */
  object MetadataImages : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.MetadataImages> {
    val RESPONSE_NAMES: List<String> = listOf(
      "promoTeaserLarge",
      "promoTeaserSmall"
    )

    /**
     * Both fields are optional; an object with neither key gives a MetadataImages with two null
     * properties.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.MetadataImages {
      var _promoTeaserLarge: evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge1? = null
      var _promoTeaserSmall: evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserSmall? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered like the MediaImages holders, since PromoTeaserLarge1 also rewinds.
          0 -> _promoTeaserLarge = PromoTeaserLarge1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _promoTeaserSmall = PromoTeaserSmall.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.MetadataImages(
        promoTeaserLarge = _promoTeaserLarge,
        promoTeaserSmall = _promoTeaserSmall
      )
    }

    /**
     * Uses the same buffered, nullable wrappers as fromJson, so the written shape matches what was
     * read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.MetadataImages,
    ) {
      writer.name("promoTeaserLarge")
      PromoTeaserLarge1.obj(true).nullable().toJson(writer, customScalarAdapters, value.promoTeaserLarge)
      writer.name("promoTeaserSmall")
      PromoTeaserSmall.obj(true).nullable().toJson(writer, customScalarAdapters, value.promoTeaserSmall)
    }
  }

  /**
   * Reads one rating entry; both id and displayName are required strings.
   */
  object MaturityRating : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.MaturityRating> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "displayName"
    )

    /**
     * Only called for non-null entries: the nullable() wrapper in the outer adapter handles a null
     * entry before this runs.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.MaturityRating {
      var _id: String? = null
      var _displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A rating object missing either key fails at these !! checks instead of becoming a null
      // entry.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.MaturityRating(
        id = _id!!,
        displayName = _displayName!!
      )
    }

    /**
     * Writes id, then displayName.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.MaturityRating,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Reads one warning, where only code is required; the two display labels are each optional.
   */
  object RatingWarning : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.RatingWarning> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "displayLabelEn",
      "displayLabelFr"
    )

    /**
     * Same loop as the other adapters; indices 0 to 2 follow this object's RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.RatingWarning {
      var _code: String? = null
      var _displayLabelEn: String? = null
      var _displayLabelFr: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayLabelEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayLabelFr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"code": "v"} builds a warning with both labels null, while an object lacking
      // code fails here.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.RatingWarning(
        code = _code!!,
        displayLabelEn = _displayLabelEn,
        displayLabelFr = _displayLabelFr
      )
    }

    /**
     * Writes all three names; null labels are written as JSON null, not omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.RatingWarning,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("displayLabelEn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLabelEn)
      writer.name("displayLabelFr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLabelFr)
    }
  }

  /**
   * Reads the badge body, which requires both strings; whether the badge itself may be missing is
   * decided by the nullable() wrapper at the call site.
   */
  object Badge : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.Badge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "detailedLabel"
    )

    /**
     * Both reads use non-null adapters, so neither label may be null.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.Badge {
      var _label: String? = null
      var _detailedLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _detailedLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A badge with only label fails at the !! on detailedLabel.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.Badge(
        label = _label!!,
        detailedLabel = _detailedLabel!!
      )
    }

    /**
     * Writes label, then detailedLabel.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.Badge,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("detailedLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailedLabel)
    }
  }

  /**
   * Reads one entry of a language group's languages list; both strings are required.
   */
  object Language : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.Language> {
    val RESPONSE_NAMES: List<String> = listOf(
      "langCode",
      "displayTitle"
    )

    /**
     * Indices 0 and 1 follow langCode and displayTitle.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.Language {
      var _langCode: String? = null
      var _displayTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _langCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing langCode or displayTitle throws here, which aborts reading the whole enclosing
      // list.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.Language(
        langCode = _langCode!!,
        displayTitle = _displayTitle!!
      )
    }

    /**
     * Writes langCode, then displayTitle.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.Language,
    ) {
      writer.name("langCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.langCode)
      writer.name("displayTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
    }
  }

  /**
   * Holder that keeps __typename beside an ImageFragment decoded from the same JSON object, so the
   * image fields sit flat in the object with no nested key.
   */
  object Thumbnail : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.Thumbnail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object in two passes: first to find __typename, then again from the start for the
     * image fields.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.Thumbnail {
      // The double underscore in the local comes from prefixing the field name __typename.
      var __typename: String? = null
      // Only __typename is listed, so this loop reads that one value and does not keep the image
      // fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered object so the ImageFragment adapter sees
      // every field again; this needs the obj(true) wrapper used at each call site.
      reader.rewind()
      // The image adapter runs over the whole object, including __typename, and its result becomes
      // the imageFragment property.
      val thumbnail = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so an image object without it fails here even if the image fields
      // parsed.
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.Thumbnail(
        __typename = __typename!!,
        imageFragment = thumbnail
      )
    }

    /**
     * Writes __typename and then the image fields into the same open object, the reverse of the
     * two-pass read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.Thumbnail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written before this call, so its fields join the current object
      // instead of nesting.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Same two-pass design as Thumbnail, for the poster image.
   */
  object Poster : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.Poster> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Captures __typename first, then hands the same object to the image adapter.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.Poster {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires a rewindable reader, which the obj(true) wrapper in MediaImages provides.
      reader.rewind()
      val poster = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.Poster(
        __typename = __typename!!,
        imageFragment = poster
      )
    }

    /**
     * Flattened write: __typename first, then the image fields, all inside one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.Poster,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Same two-pass pattern, for the large teaser inside MediaImages.
   */
  object PromoTeaserLarge : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename in the first pass; every other key is left to the image adapter.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Back to the object's start so every image field can be read in the second pass.
      reader.rewind()
      val promoTeaserLarge = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge(
        __typename = __typename!!,
        imageFragment = promoTeaserLarge
      )
    }

    /**
     * Writes __typename, then the ImageFragment fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Handles metadataImages.promoTeaserLarge; the logic matches PromoTeaserLarge, but it builds the
   * separate PromoTeaserLarge1 model type.
   */
  object PromoTeaserLarge1 : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, rewinds, then decodes the image, as in the other holders.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) buffering applied in MetadataImages.
      reader.rewind()
      val promoTeaserLarge = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge1(
        __typename = __typename!!,
        imageFragment = promoTeaserLarge
      )
    }

    /**
     * Writes __typename, then the image fields, in one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserLarge1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Small-teaser holder of metadataImages, built like the other image holders.
   */
  object PromoTeaserSmall : Adapter<evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserSmall> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * First pass over the object only looks for __typename.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserSmall {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind before the second pass, which again needs obj(true) at the call site.
      reader.rewind()
      val promoTeaserSmall = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserSmall(
        __typename = __typename!!,
        imageFragment = promoTeaserSmall
      )
    }

    /**
     * Writes __typename followed by the image fields, mirroring the read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerContentMetadata.PromoTeaserSmall,
    ) {
      // The name is written before delegating, so __typename comes first in the output object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }
}

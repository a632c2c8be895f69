/*
 * Converts the PlayableContent fragment between its JSON form and Kotlin model objects, using one
 * Apollo Adapter per object type in the fragment. The top-level PlayableContent adapter reads each
 * field by its position in RESPONSE_NAMES. It hands nested objects and lists to the sibling
 * adapters, wrapped with obj, list and nullable to match the field's shape. Every adapter reads
 * from or writes into an object the caller has already opened, so the obj wrapper supplies the
 * braces. AuthConstraint and NormalizedRatingCode read their own __typename, then rewind and pass
 * the same object to another fragment's adapter, which is why they are wrapped with obj(true).
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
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
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.adapter.AxisContentType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import evdanix.cms.graphql.type.adapter.RatingCode_ResponseAdapter

/**
 * Holds the adapters as nested singletons. Their only members besides fromJson and toJson are
 * constant RESPONSE_NAMES lists, so the same instances serve every read and write.
 */
object PlayableContentImpl_ResponseAdapter {

  /**
   * Reads and writes the top-level fragment object. Nested objects are delegated to the sibling
   * adapters declared below.
   */
  object PlayableContent : Adapter<evdanix.cms.graphql.fragment.PlayableContent> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. For example, "contentType" sits at index 4 and is decoded by
     * AxisContentType_ResponseAdapter. Inserting or reordering a name requires renumbering those
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "axisId", "title",
        "contentType", "mediaVideoId", "media", "axisMediaTitle", "playbackMetadata",
        "availablePlaybackLanguages", "adUnit", "genres", "originalSpokenLanguage",
        "resourceCodes", "durationSecs", "agvotCode", "qfrCode", "ratingCodes",
        "normalizedRatingCodes", "authConstraints")

    /**
     * Expects the reader to be positioned inside the object already, because the obj() wrapper
     * opens it. Returns once selectName reports no further listed name. Keys may arrive in any
     * order, and a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent {
      // Every local starts as null so that an absent key can be detected. The constructor call
      // below insists on only the first five.
      var __typename: String? = null
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var contentType: AxisContentType? = null
      var mediaVideoId: evdanix.cms.graphql.fragment.PlayableContent.MediaVideoId? = null
      var media: evdanix.cms.graphql.fragment.PlayableContent.Media? = null
      var axisMediaTitle: String? = null
      var playbackMetadata: List<evdanix.cms.graphql.fragment.PlayableContent.PlaybackMetadatum>? = null
      var availablePlaybackLanguages: List<evdanix.cms.graphql.fragment.PlayableContent.AvailablePlaybackLanguage>? = null
      var adUnit: evdanix.cms.graphql.fragment.PlayableContent.AdUnit? = null
      var genres: List<evdanix.cms.graphql.fragment.PlayableContent.Genre>? = null
      var originalSpokenLanguage: String? = null
      var resourceCodes: List<String>? = null
      var durationSecs: Int? = null
      var agvotCode: String? = null
      var qfrCode: String? = null
      var ratingCodes: List<RatingCode>? = null
      var normalizedRatingCodes: List<evdanix.cms.graphql.fragment.PlayableContent.NormalizedRatingCode>? = null
      var authConstraints: List<evdanix.cms.graphql.fragment.PlayableContent.AuthConstraint>? = null

      // selectName matches the next key against RESPONSE_NAMES and skips keys outside the list.
      // The else branch is reached at the end of the object, so unknown server fields are ignored
      // rather than failing the parse.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around MediaVideoId.fromJson. nullable()
          // turns a JSON null into a Kotlin null without entering the object.
          5 -> mediaVideoId =
              MediaVideoId.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> media =
              Media.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> axisMediaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null list stays null, but each element is read through obj() without nullable(). A
          // null entry inside the array therefore fails the read.
          8 -> playbackMetadata =
              PlaybackMetadatum.obj().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> availablePlaybackLanguages =
              AvailablePlaybackLanguage.obj().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> adUnit =
              AdUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> genres =
              Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> originalSpokenLanguage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements use the non-null StringAdapter, so the list as a whole may be null but its
          // entries may not.
          13 -> resourceCodes =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> durationSecs =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> ratingCodes =
              RatingCode_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that NormalizedRatingCode.fromJson can rewind and
          // read the same element a second time. The same applies to authConstraints below.
          18 -> normalizedRatingCodes =
              NormalizedRatingCode.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          19 -> authConstraints =
              AuthConstraint.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on __typename, id, axisId, title and contentType throws NullPointerException when
      // the response lacks one of those keys. The remaining fields pass through as null when
      // absent.
      return evdanix.cms.graphql.fragment.PlayableContent(
        __typename = __typename!!,
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        contentType = contentType!!,
        mediaVideoId = mediaVideoId,
        media = media,
        axisMediaTitle = axisMediaTitle,
        playbackMetadata = playbackMetadata,
        availablePlaybackLanguages = availablePlaybackLanguages,
        adUnit = adUnit,
        genres = genres,
        originalSpokenLanguage = originalSpokenLanguage,
        resourceCodes = resourceCodes,
        durationSecs = durationSecs,
        agvotCode = agvotCode,
        qfrCode = qfrCode,
        ratingCodes = ratingCodes,
        normalizedRatingCodes = normalizedRatingCodes,
        authConstraints = authConstraints
      )
    }

    /**
     * Writes field names and values only; beginObject and endObject come from the obj() wrapper or
     * the caller. Keys are emitted in RESPONSE_NAMES order. Nullable fields are written even when
     * unset, as JSON null, so the output carries all twenty keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent
    ) {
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
      writer.name("mediaVideoId")
      MediaVideoId.obj().nullable().toJson(writer, customScalarAdapters,
          value.mediaVideoId)
      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("axisMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)
      writer.name("playbackMetadata")
      // Elements are wrapped in nullable() on this side, so a list holding null entries is written
      // with JSON null in those slots.
      PlaybackMetadatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.playbackMetadata)
      writer.name("availablePlaybackLanguages")
      AvailablePlaybackLanguage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePlaybackLanguages)
      writer.name("adUnit")
      AdUnit.obj().nullable().toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("genres")
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)
      writer.name("resourceCodes")
      // Elements are written through NullableStringAdapter, so a null entry in resourceCodes
      // becomes JSON null instead of failing.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.resourceCodes)
      writer.name("durationSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSecs)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)
      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.ratingCodes)
      writer.name("normalizedRatingCodes")
      // Each element is written as a single object holding its __typename followed by whatever
      // fields the NormalizedRatingCodeInfo adapter adds.
      NormalizedRatingCode.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.normalizedRatingCodes)
      writer.name("authConstraints")
      AuthConstraint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.authConstraints)
    }
  }

  /**
   * Maps an object whose only field is an optional playback indicator enum.
   */
  object PlaybackMetadatum : Adapter<evdanix.cms.graphql.fragment.PlayableContent.PlaybackMetadatum> {
    val RESPONSE_NAMES: List<String> = listOf("indicator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.PlaybackMetadatum {
      var indicator: PlaybackIndicator? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> indicator = PlaybackIndicator_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Construction succeeds even for an empty object, because indicator is the only field and it
      // may be null.
      return evdanix.cms.graphql.fragment.PlayableContent.PlaybackMetadatum(
        indicator = indicator
      )
    }

    /**
     * Always writes the indicator key, emitting JSON null when the value is unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.PlaybackMetadatum
    ) {
      writer.name("indicator")
      PlaybackIndicator_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.indicator)
    }
  }

  /**
   * Reads a polymorphic element in two passes. The first pass reads only __typename, and the
   * second reads the whole object again through the AuthConstraintInfo fragment adapter. The
   * second pass needs a reader that can rewind, which is why PlayableContent wraps this adapter
   * with obj(true).
   */
  object AuthConstraint : Adapter<evdanix.cms.graphql.fragment.PlayableContent.AuthConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.AuthConstraint {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewind, the reader would sit at the end of the object and the fragment adapter
      // would see no fields. Keys skipped by selectName in the first pass become available again
      // for the second pass.
      reader.rewind()
      val authConstraintInfo = AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.fromJson(reader, customScalarAdapters)
      // __typename must have been present in the first pass, or the !! throws before the object is
      // built.
      return evdanix.cms.graphql.fragment.PlayableContent.AuthConstraint(
        __typename = __typename!!,
        authConstraintInfo = authConstraintInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.AuthConstraint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object right after __typename.
      // The element therefore comes out flat, with no nested authConstraintInfo key.
      AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.toJson(writer,
          customScalarAdapters, value.authConstraintInfo)
    }
  }

  /**
   * Only __typename is required. product, heroBrand and pageType stay null when missing, and
   * keyValue is a nested object handled by the KeyValue adapter.
   */
  object AdUnit : Adapter<evdanix.cms.graphql.fragment.PlayableContent.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "product", "heroBrand",
        "pageType", "keyValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.AdUnit {
      var __typename: String? = null
      var product: String? = null
      var heroBrand: String? = null
      var pageType: String? = null
      var keyValue: evdanix.cms.graphql.fragment.PlayableContent.KeyValue? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key both leave keyValue null. A present object must carry a
          // __typename for KeyValue to succeed.
          4 -> keyValue =
              KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws here, while the optional strings default to null.
      return evdanix.cms.graphql.fragment.PlayableContent.AdUnit(
        __typename = __typename!!,
        product = product,
        heroBrand = heroBrand,
        pageType = pageType,
        keyValue = keyValue
      )
    }

    /**
     * Writes all five keys in list order, using JSON null for unset optional values and for a null
     * keyValue.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.AdUnit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("product")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
      writer.name("heroBrand")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrand)
      writer.name("pageType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("keyValue")
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  /**
   * Maps the ad key-value object, in which __typename is required and adTarget may be null.
   */
  object KeyValue : Adapter<evdanix.cms.graphql.fragment.PlayableContent.KeyValue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "adTarget")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.KeyValue {
      var __typename: String? = null
      var adTarget: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is asserted, so an object without adTarget still builds.
      return evdanix.cms.graphql.fragment.PlayableContent.KeyValue(
        __typename = __typename!!,
        adTarget = adTarget
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.KeyValue
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("adTarget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adTarget)
    }
  }

  /**
   * Maps one genre entry, with a required __typename and an optional name.
   */
  object Genre : Adapter<evdanix.cms.graphql.fragment.PlayableContent.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.Genre {
      var __typename: String? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A genre missing its name is kept with name null rather than dropped from the list.
      return evdanix.cms.graphql.fragment.PlayableContent.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.Genre
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Works the same way as AuthConstraint: it reads __typename, then rewinds and hands the whole
   * object to the NormalizedRatingCodeInfo fragment adapter. It relies on the obj(true) buffering
   * applied in PlayableContent.
   */
  object NormalizedRatingCode : Adapter<evdanix.cms.graphql.fragment.PlayableContent.NormalizedRatingCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.NormalizedRatingCode {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the first key of this element, so the fragment adapter reads every
      // field, including __typename, from the start.
      reader.rewind()
      val normalizedRatingCodeInfo = NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.PlayableContent.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeInfo = normalizedRatingCodeInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.NormalizedRatingCode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the object already holding __typename, which keeps
      // the written shape flat.
      NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.toJson(writer,
          customScalarAdapters, value.normalizedRatingCodeInfo)
    }
  }

  /**
   * Both keys are required, so a Media object missing id fails with NullPointerException at
   * construction. The surrounding media field itself may still be null.
   */
  object Media : Adapter<evdanix.cms.graphql.fragment.PlayableContent.Media> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.Media {
      var __typename: String? = null
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.PlayableContent.Media(
        __typename = __typename!!,
        id = id!!
      )
    }

    /**
     * Writes both keys with the non-null StringAdapter, matching the required fields read above.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.Media
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Language and destinationCode may be null. contentPackageId is read with the non-null
   * IntAdapter and asserted with !!, so every entry must carry an integer there.
   */
  object AvailablePlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.PlayableContent.AvailablePlaybackLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "language", "destinationCode",
        "contentPackageId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.AvailablePlaybackLanguage {
      var __typename: String? = null
      var language: String? = null
      var destinationCode: String? = null
      var contentPackageId: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> destinationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentPackageId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without contentPackageId throws here, so one incomplete language entry fails the
      // whole list and the enclosing PlayableContent.
      return evdanix.cms.graphql.fragment.PlayableContent.AvailablePlaybackLanguage(
        __typename = __typename!!,
        language = language,
        destinationCode = destinationCode,
        contentPackageId = contentPackageId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.AvailablePlaybackLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("destinationCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationCode)
      writer.name("contentPackageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)
    }
  }

  /**
   * Both __typename and axisId are required. axisId is read with IntAdapter, so a JSON null in
   * that slot fails the read.
   */
  object MediaVideoId : Adapter<evdanix.cms.graphql.fragment.PlayableContent.MediaVideoId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "axisId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.PlayableContent.MediaVideoId {
      var __typename: String? = null
      var axisId: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing either key throws NullPointerException. Because mediaVideoId is read through
      // nullable(), only a present but incomplete object reaches this point.
      return evdanix.cms.graphql.fragment.PlayableContent.MediaVideoId(
        __typename = __typename!!,
        axisId = axisId!!
      )
    }

    /**
     * Writes both keys in list order; no null handling is needed because both values are non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.PlayableContent.MediaVideoId
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }
}

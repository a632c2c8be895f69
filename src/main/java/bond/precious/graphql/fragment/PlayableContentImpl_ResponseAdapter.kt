/*
 * Converts the JSON object for the PlayableContent fragment to and from its Kotlin model, with one
 * adapter object per nested object type. Each fromJson loops over keys with selectName against its
 * RESPONSE_NAMES, keeps each value in a local var, and builds the model after the loop; a required
 * field that never arrived makes the !! throw. Nested objects and lists are handled by wrapping
 * the child adapters in obj(), list() and nullable(). NormalizedRatingCode and AuthConstraint read
 * their object twice, first for __typename and then, after rewind(), through a fragment adapter;
 * this relies on the buffered obj(true) wrapper their parent uses. Each toJson writes every field
 * in list order, nulls included, without opening or closing the object itself.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode
import bond.precious.graphql.type.adapter.AxisContentType_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import bond.precious.graphql.type.adapter.RatingCode_ResponseAdapter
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

/**
 * Groups the adapters so that parents refer to children by short name; PlayableContent below uses
 * every sibling object here, directly or through AdUnit and PlaybackMetadatum.
 */
object PlayableContentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment: twenty keys, five of them required, and the rest nullable
   * scalars, enums, objects or lists handled by the sibling adapters.
   */
  object PlayableContent : Adapter<bond.precious.graphql.fragment.PlayableContent> {
    /**
     * A name's position in this list is the number selectName returns, so the when branches below
     * must follow the same order: a "title" key gives 3 and lands in the title branch. Inserting a
     * name in the middle shifts every later index, and each branch after it would have to move
     * too.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "axisId", "title",
        "contentType", "mediaVideoId", "media", "axisMediaTitle", "playbackMetadata",
        "availablePlaybackLanguages", "adUnit", "genres", "originalSpokenLanguage",
        "resourceCodes", "durationSecs", "agvotCode", "qfrCode", "ratingCodes",
        "normalizedRatingCodes", "authConstraints")

    /**
     * Reads the keys of an object that is already open, in whatever order they arrive. If a key
     * appears twice, its last value wins because the local is simply reassigned. Nothing is
     * checked until the constructor call, so a missing required field fails only there.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent {
      // Every local starts as null, so for the optional fields a key missing from the JSON and a
      // key present with a JSON null end up the same.
      var __typename: String? = null
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var contentType: AxisContentType? = null
      var mediaVideoId: bond.precious.graphql.fragment.PlayableContent.MediaVideoId? = null
      var media: bond.precious.graphql.fragment.PlayableContent.Media? = null
      var axisMediaTitle: String? = null
      var playbackMetadata: List<bond.precious.graphql.fragment.PlayableContent.PlaybackMetadatum>? = null
      var availablePlaybackLanguages: List<bond.precious.graphql.fragment.PlayableContent.AvailablePlaybackLanguage>? = null
      var adUnit: bond.precious.graphql.fragment.PlayableContent.AdUnit? = null
      var genres: List<bond.precious.graphql.fragment.PlayableContent.Genre>? = null
      var originalSpokenLanguage: String? = null
      var resourceCodes: List<String>? = null
      var durationSecs: Int? = null
      var agvotCode: String? = null
      var qfrCode: String? = null
      var ratingCodes: List<RatingCode>? = null
      var normalizedRatingCodes: List<bond.precious.graphql.fragment.PlayableContent.NormalizedRatingCode>? = null
      var authConstraints: List<bond.precious.graphql.fragment.PlayableContent.AuthConstraint>? = null
      // Keeps looping until selectName gives a result outside 0..19, which the else branch takes
      // as the end of the fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename, id, axisId, title and contentType use adapters without nullable(), and
          // these five are the ones later forced with !!.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is decoded by AxisContentType_ResponseAdapter rather than a scalar adapter,
          // and its result is required like the four fields above.
          4 -> contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around MediaVideoId.fromJson, and nullable()
          // turns a JSON null into a null field before the child adapter is reached.
          5 -> mediaVideoId = MediaVideoId.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> axisMediaTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Read the wrappers from the inside out: the list is built from its elements, and the
          // whole list may be null.
          8 -> playbackMetadata =
              PlaybackMetadatum.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> availablePlaybackLanguages =
              AvailablePlaybackLanguage.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // An AdUnit object in turn reads its keyValue through KeyValue, so this one call decodes
          // two levels of nesting.
          10 -> adUnit = AdUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> genres = Genre.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> originalSpokenLanguage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Elements are read with StringAdapter and no nullable(), while the list as a whole may
          // be null.
          13 -> resourceCodes = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> durationSecs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A list of enum values rather than objects, so no obj() wrapper is needed around
          // RatingCode_ResponseAdapter.
          17 -> ratingCodes = RatingCode_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // The true argument buffers each element object, which is what lets
          // NormalizedRatingCode.fromJson call rewind() and read the same object a second time.
          18 -> normalizedRatingCodes =
              NormalizedRatingCode.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Buffered for the same reason as normalizedRatingCodes: AuthConstraint.fromJson rewinds
          // its object.
          19 -> authConstraints = AuthConstraint.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! on the first five arguments throws NullPointerException when any of those keys
      // never appeared; a response lacking "title" stops here even if every other field was read.
      return bond.precious.graphql.fragment.PlayableContent(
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
     * Writes only name/value pairs, and the caller supplies beginObject and endObject, as obj()
     * does for the nested adapters. Fields go out in RESPONSE_NAMES order, and null optional
     * fields are written as explicit JSON nulls rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent) {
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
      // A null mediaVideoId or media goes through nullable() as a JSON null, so both keys are
      // present in every output.
      MediaVideoId.obj().nullable().toJson(writer, customScalarAdapters, value.mediaVideoId)
      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("axisMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)
      writer.name("playbackMetadata")
      PlaybackMetadatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.playbackMetadata)
      writer.name("availablePlaybackLanguages")
      AvailablePlaybackLanguage.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.availablePlaybackLanguages)
      writer.name("adUnit")
      AdUnit.obj().nullable().toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("genres")
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)
      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.resourceCodes)
      writer.name("durationSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSecs)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)
      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ratingCodes)
      writer.name("normalizedRatingCodes")
      // obj(true) writes each element as its own object around NormalizedRatingCode.toJson, and a
      // null element becomes a JSON null through nullable().
      NormalizedRatingCode.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.normalizedRatingCodes)
      writer.name("authConstraints")
      AuthConstraint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.authConstraints)
    }
  }

  /**
   * Both fields are required, so a media object without "id" fails at the !! even though the media
   * field of the parent may itself be null.
   */
  object Media : Adapter<bond.precious.graphql.fragment.PlayableContent.Media> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.Media {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.Media(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.Media) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as Media, but the second required field is an Int read with IntAdapter, and a
   * missing axisId throws at the !!.
   */
  object MediaVideoId : Adapter<bond.precious.graphql.fragment.PlayableContent.MediaVideoId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "axisId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.MediaVideoId {
      var __typename: String? = null
      var axisId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.MediaVideoId(
        __typename = __typename!!,
        axisId = axisId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.MediaVideoId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }

  /**
   * Unlike most adapters here, it has no __typename and no required field, so an empty JSON object
   * yields a PlaybackMetadatum with both fields null.
   */
  object PlaybackMetadatum : Adapter<bond.precious.graphql.fragment.PlayableContent.PlaybackMetadatum> {
    val RESPONSE_NAMES: List<String> = listOf("indicator", "languages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.PlaybackMetadatum {
      var indicator: PlaybackIndicator? = null
      var languages: List<bond.precious.graphql.fragment.PlayableContent.Language>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum read goes through nullable(), so a JSON null indicator is stored as null
          // instead of reaching PlaybackIndicator_ResponseAdapter.
          0 -> indicator = PlaybackIndicator_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Each language element is read as a non-null object through Language; only the list
          // itself may be null.
          1 -> languages =
              Language.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.PlaybackMetadatum(
        indicator = indicator,
        languages = languages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.PlaybackMetadatum) {
      writer.name("indicator")
      PlaybackIndicator_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.indicator)
      writer.name("languages")
      Language.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.languages)
    }
  }

  /**
   * Mixes required and optional fields: __typename and contentPackageId are forced with !!, while
   * language and destinationCode may be missing or null.
   */
  object AvailablePlaybackLanguage : Adapter<bond.precious.graphql.fragment.PlayableContent.AvailablePlaybackLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "language", "destinationCode",
        "contentPackageId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.AvailablePlaybackLanguage {
      var __typename: String? = null
      var language: String? = null
      var destinationCode: String? = null
      var contentPackageId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> destinationCode = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> contentPackageId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.AvailablePlaybackLanguage(
        __typename = __typename!!,
        language = language,
        destinationCode = destinationCode,
        contentPackageId = contentPackageId!!
      )
    }

    /**
     * Writes all four keys, with a null language or destinationCode as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.AvailablePlaybackLanguage) {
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
   * Only __typename is required; the three strings and the nested keyValue object are optional.
   */
  object AdUnit : Adapter<bond.precious.graphql.fragment.PlayableContent.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "product", "heroBrand",
        "pageType", "keyValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.AdUnit {
      var __typename: String? = null
      var product: String? = null
      var heroBrand: String? = null
      var pageType: String? = null
      var keyValue: bond.precious.graphql.fragment.PlayableContent.KeyValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> heroBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested object before KeyValue.fromJson reads its fields, and
          // nullable() turns a JSON null into a null keyValue.
          4 -> keyValue = KeyValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.AdUnit(
        __typename = __typename!!,
        product = product,
        heroBrand = heroBrand,
        pageType = pageType,
        keyValue = keyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.AdUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("product")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
      writer.name("heroBrand")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrand)
      writer.name("pageType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("keyValue")
      // A null keyValue is written as a JSON null, so the key is present in every output.
      KeyValue.obj().nullable().toJson(writer, customScalarAdapters, value.keyValue)
    }
  }

  /**
   * A two-field object nested inside AdUnit; a missing __typename throws at the !!, while a
   * missing adTarget leaves it null.
   */
  object KeyValue : Adapter<bond.precious.graphql.fragment.PlayableContent.KeyValue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "adTarget")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.KeyValue {
      var __typename: String? = null
      var adTarget: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.KeyValue(
        __typename = __typename!!,
        adTarget = adTarget
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.KeyValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("adTarget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adTarget)
    }
  }

  /**
   * One element of the genres list; name may be null, so a genre carrying only __typename is
   * accepted.
   */
  object Genre : Adapter<bond.precious.graphql.fragment.PlayableContent.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.Genre {
      var __typename: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.Genre) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Like PlaybackMetadatum, it carries no __typename and both fields are optional, so there is no
   * !! here and a missing key never throws in this method.
   */
  object Language : Adapter<bond.precious.graphql.fragment.PlayableContent.Language> {
    val RESPONSE_NAMES: List<String> = listOf("languageCode", "languageDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.Language {
      var languageCode: String? = null
      var languageDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> languageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> languageDisplayName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.PlayableContent.Language(
        languageCode = languageCode,
        languageDisplayName = languageDisplayName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.Language) {
      writer.name("languageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
      writer.name("languageDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.languageDisplayName)
    }
  }

  /**
   * Combines its own __typename with the fields of the NormalizedRatingCodeInfo fragment, both
   * taken from the same JSON object rather than from a nested key.
   */
  object NormalizedRatingCode : Adapter<bond.precious.graphql.fragment.PlayableContent.NormalizedRatingCode> {
    /**
     * Only __typename is listed, so the loop below reads nothing else; the remaining keys are read
     * after the rewind by the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.NormalizedRatingCode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this object so the fragment adapter sees
      // every key, __typename included. It relies on the parent wrapping this adapter in
      // obj(true), which buffers the object; otherwise the fragment adapter would start wherever
      // the loop stopped.
      reader.rewind()
      // The fragment adapter reads the same flat object as the loop above, so its own required
      // fields must be among this object's keys.
      val normalizedRatingCodeInfo = NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.PlayableContent.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeInfo = normalizedRatingCodeInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.NormalizedRatingCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the current object after __typename, with
      // no name of their own, which matches how fromJson read them from the same object.
      NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.toJson(writer, customScalarAdapters, value.normalizedRatingCodeInfo)
    }
  }

  /**
   * Same two-pass shape as NormalizedRatingCode, with AuthConstraintInfo as the fragment read from
   * the same object.
   */
  object AuthConstraint : Adapter<bond.precious.graphql.fragment.PlayableContent.AuthConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.PlayableContent.AuthConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering from obj(true) in PlayableContent.fromJson; the rewind lets
      // AuthConstraintInfoImpl_ResponseAdapter read the whole object again from its first key.
      reader.rewind()
      val authConstraintInfo = AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.PlayableContent.AuthConstraint(
        __typename = __typename!!,
        authConstraintInfo = authConstraintInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.PlayableContent.AuthConstraint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the AuthConstraintInfo fields into the same object after __typename, so reading
      // this output back gives both passes the keys they expect.
      AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.toJson(writer, customScalarAdapters, value.authConstraintInfo)
    }
  }
}

/*
 * Converts the JSON of the TrailerContent fragment to its Kotlin model and back, using Apollo's
 * JsonReader and JsonWriter. One adapter object is declared per nested selection. The
 * TrailerContent adapter dispatches each known response name to the matching scalar, enum or
 * nested adapter, and wraps nested ones with obj, nullable and list to match each field's shape.
 * Four nested adapters first read __typename and then rewind the same object so a separate
 * fragment adapter can parse the rest. Each toJson writes names in a fixed order, and for those
 * four it writes the fragment's fields into the same open object.
 */
package evdanix.cms.graphql.fragment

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
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.adapter.AxisContentType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.RatingCode_ResponseAdapter

/**
 * Groups the adapters so nested selections are reached as TrailerContentImpl_ResponseAdapter.Flag
 * and so on; none of them holds mutable state, so one instance can serve any number of reads and
 * writes.
 */
object TrailerContentImpl_ResponseAdapter {

  /**
   * Adapter for the flag selection: a required __typename and a nullable title.
   */
  object Flag : Adapter<evdanix.cms.graphql.fragment.TrailerContent.Flag> {
    /**
     * The position of each name is the index that selectName returns, so the order here must match
     * the numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title")

    /**
     * Reads the fields of an object that an obj() wrapper has already opened. For example
     * {"__typename":"X","title":null} yields Flag("X", null), and an absent title also stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.Flag {
      var __typename: String? = null
      var title: String? = null

      // Keeps asking for the next known name until selectName returns a value other than 0 or 1;
      // that other value ends the loop. If a name appears twice, the later value overwrites the
      // earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! turns a response without __typename into a NullPointerException here, after the
      // whole object has been consumed.
      return evdanix.cms.graphql.fragment.TrailerContent.Flag(
        __typename = __typename!!,
        title = title
      )
    }

    /**
     * Writes only the name and value pairs; the braces around them come from the obj() wrapper
     * used at the call site in TrailerContent.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.Flag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapter for mediaVideoId. Both fields are required, so a missing axisId fails the same way as
   * a missing __typename.
   */
  object MediaVideoId : Adapter<evdanix.cms.graphql.fragment.TrailerContent.MediaVideoId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "axisId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.MediaVideoId {
      var __typename: String? = null
      var axisId: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is non-nullable, so a JSON null for axisId fails while it is being read
          // rather than at the !! below.
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both !! checks run only after the loop has ended, so the order of fields in the JSON does
      // not matter.
      return evdanix.cms.graphql.fragment.TrailerContent.MediaVideoId(
        __typename = __typename!!,
        axisId = axisId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.MediaVideoId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }

  /**
   * Adapter for mediaId: a required __typename and a required string id, read and written in the
   * same order as RESPONSE_NAMES.
   */
  object MediaId : Adapter<evdanix.cms.graphql.fragment.TrailerContent.MediaId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.MediaId {
      var __typename: String? = null
      var id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return evdanix.cms.graphql.fragment.TrailerContent.MediaId(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.MediaId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for one element of availablePlaybackLanguages. Only __typename is read directly; every
   * other field belongs to the PlaybackLanguages fragment.
   */
  object AvailablePlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.TrailerContent.AvailablePlaybackLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.AvailablePlaybackLanguage {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Parses the same object from its start with the fragment adapter, so that adapter also sees
      // __typename. The rewind only works because the call site wraps this adapter in obj(true),
      // which buffers the object.
      val _fragment_playbackLanguages = PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.fromJson(reader, customScalarAdapters)
      // The result pairs the directly read __typename with the fragment's model; a missing
      // __typename still throws here, after the fragment has parsed.
      return evdanix.cms.graphql.fragment.TrailerContent.AvailablePlaybackLanguage(
        __typename = __typename!!,
        playbackLanguages = _fragment_playbackLanguages
      )
    }

    /**
     * The fragment adapter adds its own names to the object this call is already writing, so no
     * writer.name call precedes it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.AvailablePlaybackLanguage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The output is one flat object with __typename first and then the fragment's fields, which
      // is the same shape that fromJson reads back.
      PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.toJson(writer, customScalarAdapters, value.playbackLanguages)
    }
  }

  /**
   * Adapter for adUnit; same two-pass pattern as AvailablePlaybackLanguage, with AdUnitInfo as the
   * fragment.
   */
  object AdUnit : Adapter<evdanix.cms.graphql.fragment.TrailerContent.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.AdUnit {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Needs the buffered reader from AdUnit.obj(true) in TrailerContent.fromJson; an unbuffered
      // reader could not replay the object.
      val _fragment_adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.TrailerContent.AdUnit(
        __typename = __typename!!,
        adUnitInfo = _fragment_adUnitInfo
      )
    }

    /**
     * Writes __typename, then lets the AdUnitInfo adapter append its fields into the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.AdUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters, value.adUnitInfo)
    }
  }

  /**
   * Adapter for one genre: a required __typename and a nullable name.
   */
  object Genre : Adapter<evdanix.cms.graphql.fragment.TrailerContent.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.Genre {
      var __typename: String? = null
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent name leaves the Genre valid, with name set to null.
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return evdanix.cms.graphql.fragment.TrailerContent.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.Genre) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one element of normalizedRatingCodes; only __typename is read here, and the rest
   * comes from the NormalizedRatingCodeInfo fragment after a rewind.
   */
  object NormalizedRatingCode : Adapter<evdanix.cms.graphql.fragment.TrailerContent.NormalizedRatingCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.NormalizedRatingCode {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Requires obj(true) at the call site, as in the other rewinding adapters, so the reader can
      // return to the object's start.
      val _fragment_normalizedRatingCodeInfo = NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.TrailerContent.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeInfo = _fragment_normalizedRatingCodeInfo
      )
    }

    /**
     * The fragment's toJson writes its fields without its own name or braces, inside the object
     * opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.NormalizedRatingCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.toJson(writer, customScalarAdapters, value.normalizedRatingCodeInfo)
    }
  }

  /**
   * Adapter for one element of authConstraints, built on the AuthConstraintInfo fragment in the
   * same two-pass way.
   */
  object AuthConstraint : Adapter<evdanix.cms.graphql.fragment.TrailerContent.AuthConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent.AuthConstraint {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Re-parses the whole buffered object, so each field the fragment selects is found no matter
      // where it sat relative to __typename.
      val _fragment_authConstraintInfo = AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.TrailerContent.AuthConstraint(
        __typename = __typename!!,
        authConstraintInfo = _fragment_authConstraintInfo
      )
    }

    /**
     * Writes __typename and then the AuthConstraintInfo fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent.AuthConstraint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.toJson(writer, customScalarAdapters, value.authConstraintInfo)
    }
  }

  /**
   * Top-level adapter for the fragment, combining scalars, the two enum adapters and every nested
   * adapter above.
   */
  object TrailerContent : Adapter<evdanix.cms.graphql.fragment.TrailerContent> {
    /**
     * Twenty-three names indexed 0 to 22. For example, "mediaId" is index 8 and goes to branch 8
     * in fromJson, so adding or moving a name means renumbering the branches after it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "axisId",
      "title",
      "contentType",
      "description",
      "flag",
      "mediaVideoId",
      "mediaId",
      "axisMediaTitle",
      "duration",
      "agvotCode",
      "availablePlaybackLanguages",
      "adUnit",
      "genres",
      "qfrCode",
      "ratingCodes",
      "previewMode",
      "originalSpokenLanguage",
      "normalizedRatingCodes",
      "resourceCodes",
      "durationSecs",
      "authConstraints"
    )

    /**
     * Every field starts as null so fromJson can tell afterwards which required ones never
     * arrived: __typename, id, axisId, title, contentType and previewMode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TrailerContent {
      var __typename: String? = null
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var contentType: AxisContentType? = null
      var description: String? = null
      var flag: evdanix.cms.graphql.fragment.TrailerContent.Flag? = null
      var mediaVideoId: evdanix.cms.graphql.fragment.TrailerContent.MediaVideoId? = null
      var mediaId: evdanix.cms.graphql.fragment.TrailerContent.MediaId? = null
      var axisMediaTitle: String? = null
      var duration: String? = null
      var agvotCode: String? = null
      var availablePlaybackLanguages: List<evdanix.cms.graphql.fragment.TrailerContent.AvailablePlaybackLanguage?>? = null
      var adUnit: evdanix.cms.graphql.fragment.TrailerContent.AdUnit? = null
      var genres: List<evdanix.cms.graphql.fragment.TrailerContent.Genre>? = null
      var qfrCode: String? = null
      var ratingCodes: List<RatingCode?>? = null
      var previewMode: Boolean? = null
      var originalSpokenLanguage: String? = null
      var normalizedRatingCodes: List<evdanix.cms.graphql.fragment.TrailerContent.NormalizedRatingCode>? = null
      var resourceCodes: List<String?>? = null
      var durationSecs: Int? = null
      var authConstraints: List<evdanix.cms.graphql.fragment.TrailerContent.AuthConstraint>? = null

      // Fields may come in any order. Each matched index reads exactly one value, including whole
      // nested objects and lists, before the next name is requested.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Converts the value with the enum adapter; contentType is then required at
          // construction.
          4 -> contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around Flag.fromJson, and nullable() lets a
          // JSON null become a null flag without calling Flag at all.
          6 -> flag = Flag.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> mediaVideoId = MediaVideoId.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> mediaId = MediaId.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> axisMediaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable allows the whole list to be null, and the inner one allows null
          // entries. obj(true) buffers each entry so AvailablePlaybackLanguage can rewind it.
          12 -> availablePlaybackLanguages = AvailablePlaybackLanguage.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // On read, the list may be null but its Genre entries may not.
          14 -> genres = Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is an enum value or null, and the list itself is optional.
          16 -> ratingCodes = RatingCode_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> previewMode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> originalSpokenLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with buffering for the rewind, with non-null entries and an optional list;
          // authConstraints at branch 22 uses the same shape.
          19 -> normalizedRatingCodes = NormalizedRatingCode.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          20 -> resourceCodes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          21 -> durationSecs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // selectName returns a value other than 0 to 22 once no more known names are given,
          // which ends the loop.
          22 -> authConstraints = AuthConstraint.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only the six required fields use !!, so a response missing any one of them throws a
      // NullPointerException here; all other fields pass through as they were read, possibly null.
      return evdanix.cms.graphql.fragment.TrailerContent(
        __typename = __typename!!,
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        contentType = contentType!!,
        description = description,
        flag = flag,
        mediaVideoId = mediaVideoId,
        mediaId = mediaId,
        axisMediaTitle = axisMediaTitle,
        duration = duration,
        agvotCode = agvotCode,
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
     * Writes all 23 fields in RESPONSE_NAMES order, including nulls, so fromJson can read the
     * output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.TrailerContent) {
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

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("flag")
      // The same obj().nullable() chain as in fromJson writes a JSON null when flag is null and
      // otherwise a nested object.
      Flag.obj().nullable().toJson(writer, customScalarAdapters, value.flag)

      writer.name("mediaVideoId")
      MediaVideoId.obj().nullable().toJson(writer, customScalarAdapters, value.mediaVideoId)

      writer.name("mediaId")
      MediaId.obj().nullable().toJson(writer, customScalarAdapters, value.mediaId)

      writer.name("axisMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)

      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)

      writer.name("availablePlaybackLanguages")
      // Writing uses obj(true) just as reading does, so the wrapper shape matches on both paths.
      AvailablePlaybackLanguage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePlaybackLanguages)

      writer.name("adUnit")
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)

      writer.name("genres")
      // On write the chain also accepts null entries, which cannot occur in a List<Genre>, so the
      // output matches what fromJson accepts.
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)

      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)

      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.ratingCodes)

      writer.name("previewMode")
      // previewMode is a non-null Boolean, so it is always written as true or false.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.previewMode)

      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalSpokenLanguage)

      writer.name("normalizedRatingCodes")
      // Emits each entry as one object that holds __typename plus the NormalizedRatingCodeInfo
      // fields, written by the adapter above.
      NormalizedRatingCode.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.normalizedRatingCodes)

      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.resourceCodes)

      writer.name("durationSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSecs)

      writer.name("authConstraints")
      // authConstraints is the last field written; a null list becomes JSON null, and each entry
      // becomes an object holding __typename and the AuthConstraintInfo fields.
      AuthConstraint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.authConstraints)
    }
  }
}

/*
 * Converts the JSON of a GraphQL Content object into Content model objects and writes those
 * objects back to JSON, using Apollo Adapter singletons. The Content adapter walks the top-level
 * keys and hands each value, by its index, to a scalar, enum or nested adapter. Each nested
 * adapter handles one sub-object. Six of them read only __typename, rewind the reader, and pass
 * the same object to a fragment adapter declared in another file. Required fields are checked with
 * !! once the object ends, and toJson writes every key in one fixed order.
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
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.adapter.AxisContentType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import evdanix.cms.graphql.type.adapter.RatingCode_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "CanBeVal",
    "PrivatePropertyName", "EnumEntryName", "ClassName", "ObjectPropertyName",
    "UnnecessaryVariable", "SpellCheckingInspection")
/**
 * Holds one stateless adapter per model type. They call each other only by name, so each can be
 * used alone, and fromJson on one value never affects another.
 */
object ContentImpl_ResponseAdapter {
  /**
   * Adapter for the ad unit sub-object. The model keeps __typename next to an AdUnitInfo value
   * that is built from the same JSON object.
   */
  object AdUnit : Adapter<evdanix.cms.graphql.fragment.Content.AdUnit> {
    /**
     * The index of each name here is the number matched in the when below. A new name must be
     * appended together with a branch carrying that same index, or values land in the wrong
     * variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Expects the reader to be positioned inside the object already, because obj() opens and
     * closes the braces around this call. Only __typename is matched here, and all other keys are
     * left for the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.AdUnit {
      var __typename: String? = null
      // Loops until selectName gives an index that is not in the list, which ends the object. Keys
      // missing from RESPONSE_NAMES are not stored by this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object. The fragment adapter then reads
      // the same keys again, including the ones skipped above. A replay like this needs the
      // buffered reader that obj(true) provides, and every use of AdUnit in this file passes true.
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound object and does not consume
      // __typename for this model.
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the key never appeared, so a response
      // without __typename fails here and not later.
      return evdanix.cms.graphql.fragment.Content.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    /**
     * Writes into an object already opened by obj(). The fragment's fields are written flat into
     * that same object, not under a nested key, which mirrors how fromJson reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.AdUnit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, because the fragment adapter names each of its own
      // fields.
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters, value.adUnitInfo)
    }
  }

  /**
   * Auth constraint sub-object. It follows the same read-typename, rewind, delegate pattern as
   * AdUnit, and here the delegate is AuthConstraintInfo.
   */
  object AuthConstraint : Adapter<evdanix.cms.graphql.fragment.Content.AuthConstraint> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.AuthConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the buffered reader from AuthConstraint.obj(true), which is used for
      // both reading and writing in Content.
      reader.rewind()
      val authConstraintInfo = AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.Content.AuthConstraint(
        __typename = __typename!!,
        authConstraintInfo = authConstraintInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.AuthConstraint,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.toJson(writer, customScalarAdapters, value.authConstraintInfo)
    }
  }

  /**
   * Playback language entry. Its fields come from the PlaybackLanguages fragment, which reads the
   * same object after the rewind.
   */
  object AvailablePlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.Content.AvailablePlaybackLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.AvailablePlaybackLanguage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets PlaybackLanguages re-read the keys that the loop above skipped. Content
      // always wraps this adapter with obj(true) to allow it.
      reader.rewind()
      val playbackLanguages = PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.Content.AvailablePlaybackLanguage(
        __typename = __typename!!,
        playbackLanguages = playbackLanguages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.AvailablePlaybackLanguage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlaybackLanguagesImpl_ResponseAdapter.PlaybackLanguages.toJson(writer, customScalarAdapters, value.playbackLanguages)
    }
  }

  /**
   * Badge carries its fields directly and includes no fragment. It never rewinds, so Content can
   * wrap it with a plain obj().
   */
  object Badge : Adapter<evdanix.cms.graphql.fragment.Content.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "label"
    )

    /**
     * Only __typename is required. title and label stay null either when the key is missing or
     * when the JSON value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.Badge {
      var __typename: String? = null
      var title: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null. StringAdapter, used for __typename, is
          // applied only to values that must be present.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A badge without __typename fails on !!. For example, {"title":"New"} alone throws here,
      // while {"__typename":"Badge"} gives a Badge with both strings null.
      return evdanix.cms.graphql.fragment.Content.Badge(
        __typename = __typename!!,
        title = title,
        label = label
      )
    }

    /**
     * Writes all three keys every time, and writes null when title or label is null, so the output
     * always has the same shape.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.Badge,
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
   * Adapter for the root Content object, which all other adapters in this object feed into.
   */
  object Content : Adapter<evdanix.cms.graphql.fragment.Content> {
    /**
     * There are 27 names with indices 0 to 26. Each index must match its branch in fromJson below,
     * for example 24 is resourceCodes and 26 is authConstraints.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "axisId",
      "title",
      "contentType",
      "summary",
      "description",
      "badges",
      "images",
      "offlineDownload",
      "mediaVideoId",
      "mediaId",
      "axisMediaTitle",
      "duration",
      "agvotCode",
      "playbackMetadata",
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
     * Fills one nullable local per key in whatever order the keys arrive, then builds the model
     * after the object ends. This way key order in the response does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content {
      // Every local starts null, so after the loop "absent" and "JSON null" look the same. Only
      // the !! checks in the constructor call tell them apart for required fields.
      var __typename: String? =
          null
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var contentType: AxisContentType? = null
      var summary: String? = null
      var description: String? = null
      var badges: List<evdanix.cms.graphql.fragment.Content.Badge>? = null
      var images: List<evdanix.cms.graphql.fragment.Content.Image>? = null
      var offlineDownload: List<evdanix.cms.graphql.fragment.Content.OfflineDownload>? = null
      var mediaVideoId: evdanix.cms.graphql.fragment.Content.MediaVideoId? = null
      var mediaId: evdanix.cms.graphql.fragment.Content.MediaId? = null
      var axisMediaTitle: String? = null
      var duration: String? = null
      var agvotCode: String? = null
      var playbackMetadata: List<evdanix.cms.graphql.fragment.Content.PlaybackMetadatum>? = null
      var availablePlaybackLanguages: List<evdanix.cms.graphql.fragment.Content.AvailablePlaybackLanguage>? = null
      var adUnit: evdanix.cms.graphql.fragment.Content.AdUnit? = null
      var genres: List<evdanix.cms.graphql.fragment.Content.Genre>? = null
      var qfrCode: String? = null
      var ratingCodes: List<RatingCode>? = null
      var previewMode: Boolean? = null
      var originalSpokenLanguage: String? = null
      var normalizedRatingCodes: List<evdanix.cms.graphql.fragment.Content.NormalizedRatingCode>? = null
      var resourceCodes: List<String?>? = null
      var durationSecs: Int? = null
      var authConstraints: List<evdanix.cms.graphql.fragment.Content.AuthConstraint>? = null
      // Each branch sets its local. If a key appears twice, the later value replaces the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter turns the JSON string into AxisContentType. The value is required,
          // and !! enforces that after the loop.
          4 -> contentType =
              AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null but its items may not. The item adapter is obj() without
          // nullable, so a null entry inside "badges" is not accepted by this chain.
          7 -> badges = Badge.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers each image object so that Image.fromJson can rewind and let ImageSet
          // re-read it. Every adapter that rewinds is paired with true in the same way.
          8 -> images = Image.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          9 -> offlineDownload = OfflineDownload.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          // A single nested object, not a list. A JSON null yields a null mediaVideoId, and a
          // present object must contain both of its required keys.
          10 -> mediaVideoId = MediaVideoId.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          11 -> mediaId = MediaId.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          12 -> axisMediaTitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> agvotCode =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> playbackMetadata = PlaybackMetadatum.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          16 -> availablePlaybackLanguages = AvailablePlaybackLanguage.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          17 -> adUnit = AdUnit.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          18 -> genres = Genre.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          19 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of enum values. The items themselves are non-null when read, and each
          // one is converted by RatingCode_ResponseAdapter.
          20 -> ratingCodes = RatingCode_ResponseAdapter.list().nullable()
              .fromJson(reader, customScalarAdapters)
          // BooleanAdapter does not accept null, and previewMode!! below makes the key required.
          21 -> previewMode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> originalSpokenLanguage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> normalizedRatingCodes = NormalizedRatingCode.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Only the list itself may be null as a whole. Each entry goes through
          // NullableStringAdapter, so null codes inside the list are read; the model leaves them out.
          24 -> resourceCodes = NullableStringAdapter.list().nullable()
              .fromJson(reader, customScalarAdapters)
          25 -> durationSecs =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> authConstraints = AuthConstraint.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required: __typename, id, axisId, title, contentType and previewMode. If
      // any of them is missing, the constructor call throws a NullPointerException before any
      // object is built.
      return evdanix.cms.graphql.fragment.Content(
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
        resourceCodes = resourceCodes?.filterNotNull(),
        durationSecs = durationSecs,
        authConstraints = authConstraints
      )
    }

    /**
     * Writes the 27 keys in the same order as RESPONSE_NAMES and always writes every key, emitting
     * null for model values that are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content,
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
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      // The chain is obj, then nullable, then list, then nullable. The extra nullable on each item
      // also accepts the non-null items the model holds, so writing a list such as [badge1,
      // badge2] gives two objects.
      writer.name("badges")
      Badge.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.badges)
      writer.name("images")
      Image.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.images)
      writer.name("offlineDownload")
      OfflineDownload.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.offlineDownload)
      writer.name("mediaVideoId")
      MediaVideoId.obj().nullable()
          .toJson(writer, customScalarAdapters, value.mediaVideoId)
      writer.name("mediaId")
      MediaId.obj().nullable()
          .toJson(writer, customScalarAdapters, value.mediaId)
      writer.name("axisMediaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("playbackMetadata")
      PlaybackMetadatum.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.playbackMetadata)
      writer.name("availablePlaybackLanguages")
      AvailablePlaybackLanguage.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.availablePlaybackLanguages)
      writer.name("adUnit")
      AdUnit.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("genres")
      Genre.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.genres)
      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)
      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.ratingCodes)
      writer.name("previewMode")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.previewMode)
      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)
      writer.name("normalizedRatingCodes")
      NormalizedRatingCode.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.normalizedRatingCodes)
      writer.name("resourceCodes")
      // Writes the list after the filterNotNull done in fromJson, so nulls read from JSON do not
      // come back. For example, ["A", null, "B"] is read and then written as ["A","B"].
      NullableStringAdapter.list().nullable()
          .toJson(writer, customScalarAdapters, value.resourceCodes)
      writer.name("durationSecs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSecs)
      writer.name("authConstraints")
      AuthConstraint.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.authConstraints)
    }
  }

  /**
   * Genre has one optional name besides its required __typename. It includes no fragment and uses
   * no rewind.
   */
  object Genre : Adapter<evdanix.cms.graphql.fragment.Content.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.Genre {
      var __typename: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing name and "name": null both produce a Genre whose name is null.
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Content.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.Genre,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Image holds only __typename plus an ImageSet. The image fields themselves are read by
   * ImageSetImpl_ResponseAdapter from the rewound object.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.Content.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is possible because Content reads the images list through Image.obj(true).
      reader.rewind()
      val imageSet = ImageSetImpl_ResponseAdapter.ImageSet.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.Content.Image(
        __typename = __typename!!,
        imageSet = imageSet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageSetImpl_ResponseAdapter.ImageSet.toJson(writer, customScalarAdapters, value.imageSet)
    }
  }

  /**
   * MediaId requires both of its keys. An object lacking "id" throws on id!!, even though mediaId
   * as a whole may be null in Content.
   */
  object MediaId : Adapter<evdanix.cms.graphql.fragment.Content.MediaId> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.MediaId {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter rejects a JSON null here, so "id": null fails while reading, not at the
          // constructor.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Content.MediaId(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.MediaId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * MediaVideoId carries an integer axisId. It is separate from Content's own axisId, and both are
   * required within their objects.
   */
  object MediaVideoId : Adapter<evdanix.cms.graphql.fragment.Content.MediaVideoId> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "axisId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.MediaVideoId {
      var __typename: String? = null
      var axisId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number as Int. For example, {"__typename":"X","axisId":42}
          // gives axisId 42.
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Content.MediaVideoId(
        __typename = __typename!!,
        axisId = axisId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.MediaVideoId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }

  /**
   * Rating code entry whose real fields come from the NormalizedRatingCodeInfo fragment after the
   * rewind.
   */
  object NormalizedRatingCode : Adapter<evdanix.cms.graphql.fragment.Content.NormalizedRatingCode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.NormalizedRatingCode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This relies on Content reading normalizedRatingCodes through
      // NormalizedRatingCode.obj(true), which allows the replay.
      reader.rewind()
      val normalizedRatingCodeInfo =
          NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.Content.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeInfo = normalizedRatingCodeInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.NormalizedRatingCode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.toJson(writer,
          customScalarAdapters, value.normalizedRatingCodeInfo)
    }
  }

  /**
   * Offline download entry. It follows the same delegate-after-rewind pattern with
   * OfflineDownloadInfo.
   */
  object OfflineDownload : Adapter<evdanix.cms.graphql.fragment.Content.OfflineDownload> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.OfflineDownload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the buffering from OfflineDownload.obj(true) in Content.
      reader.rewind()
      val offlineDownloadInfo =
          OfflineDownloadInfoImpl_ResponseAdapter.OfflineDownloadInfo.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.Content.OfflineDownload(
        __typename = __typename!!,
        offlineDownloadInfo = offlineDownloadInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.OfflineDownload,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OfflineDownloadInfoImpl_ResponseAdapter.OfflineDownloadInfo.toJson(writer,
          customScalarAdapters, value.offlineDownloadInfo)
    }
  }

  /**
   * The only adapter here with no __typename in RESPONSE_NAMES. Its model holds just an optional
   * indicator, so nothing in it is required.
   */
  object PlaybackMetadatum : Adapter<evdanix.cms.graphql.fragment.Content.PlaybackMetadatum> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "indicator"
    )

    /**
     * Always builds a PlaybackMetadatum: an empty object {} yields one whose indicator is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.Content.PlaybackMetadatum {
      var indicator: PlaybackIndicator? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped with nullable, so "indicator": null is accepted and gives
          // a null indicator.
          0 -> indicator =
              PlaybackIndicator_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Content.PlaybackMetadatum(
        indicator = indicator
      )
    }

    /**
     * Writes only the indicator key, and writes null when the value is null. This matches the
     * single name that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.Content.PlaybackMetadatum,
    ) {
      writer.name("indicator")
      PlaybackIndicator_ResponseAdapter.nullable()
          .toJson(writer, customScalarAdapters, value.indicator)
    }
  }
}

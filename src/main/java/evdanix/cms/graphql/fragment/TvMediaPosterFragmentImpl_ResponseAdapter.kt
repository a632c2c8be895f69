/*
 * Converts the TvMediaPosterFragment model and its nested Genre, Badge, Image and Season items
 * between JSON and Kotlin objects, in both directions. Reading walks an object's fields by name
 * and matches each against a RESPONSE_NAMES list. The matched position picks the adapter for that
 * value, and the model is built once no further listed name comes up. Nested list items go through
 * the sibling adapter objects, wrapped as nullable lists of nullable objects. Badge and Season
 * also pass the same JSON object to BadgeImpl_ResponseAdapter or SeasonInfoImpl_ResponseAdapter,
 * which needs the buffered obj(true) wrapping set up where they are called.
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
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.adapter.AxisMediaType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.RatingCode_ResponseAdapter

// Response adapters used by TvMediaPosterFragmentImpl.
object TvMediaPosterFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment; its toJson writes only name/value pairs, so the caller
   * must open and close the enclosing JSON object.
   */
  object TvMediaPosterFragment : Adapter<evdanix.cms.graphql.fragment.TvMediaPosterFragment> {
    /**
     * The required fields (id, axisId, title, mediaType, showPersonalizedMoreLikeThis) are forced
     * with !! when building, so a response lacking one throws NullPointerException; every other
     * field stays null when absent. A name met twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TvMediaPosterFragment {
      // Every slot starts null so the build step can tell which fields were never seen.
      var _id: String? = null
      var _axisId: Int? = null
      var _title: String? = null
      var _mediaType: AxisMediaType? = null
      var _summary: String? = null
      var _description: String? = null
      var _agvotCode: String? = null
      var _firstAirYear: Int? = null
      var _originNetworkName: String? = null
      var _originNetworkUrl: String? = null
      var _qfrCode: String? = null
      var _genres: List<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Genre?>? = null
      var _ratingCodes: List<RatingCode>? = null
      var _showPersonalizedMoreLikeThis: Boolean? = null
      var _originatingNetworkLogoId: String? = null
      var _heroBrandLogoId: String? = null
      var _badges: List<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Badge?>? = null
      var _images: List<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Image?>? = null
      var _resourceCodes: List<String>? = null
      var _seasons: List<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Season?>? = null
      // selectName yields the position of the current field name within RESPONSE_NAMES, and the
      // else branch ends the loop by returning the built model. Example: a field named "qfrCode"
      // gives 10 and is read by branch 10.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum conversion is delegated to AxisMediaType_ResponseAdapter.
          3 -> _mediaType = AxisMediaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _firstAirYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _originNetworkName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _originNetworkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain inside out: obj() reads one Genre object, nullable() allows a null
          // element, list() reads the JSON array, and the outer nullable() allows the whole field
          // to be null.
          11 -> _genres = Genre.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _ratingCodes = RatingCode_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Read with the non-null BooleanAdapter, matching the !! applied to this field when the
          // model is built.
          13 -> _showPersonalizedMoreLikeThis = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _originatingNetworkLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _heroBrandLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each badge object so that Badge.fromJson can rewind and let
          // BadgeImpl_ResponseAdapter read the same fields again; Genre and Image never rewind, so
          // plain obj() is enough for them.
          16 -> _badges = Badge.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _images = Image.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          18 -> _resourceCodes = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Buffered for the same reason as badges: Season.fromJson rewinds to hand the object to
          // SeasonInfoImpl_ResponseAdapter.
          19 -> _seasons = Season.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return evdanix.cms.graphql.fragment.TvMediaPosterFragment(
            id = _id!!,
            axisId = _axisId!!,
            title = _title!!,
            mediaType = _mediaType!!,
            summary = _summary,
            description = _description,
            agvotCode = _agvotCode,
            firstAirYear = _firstAirYear,
            originNetworkName = _originNetworkName,
            originNetworkUrl = _originNetworkUrl,
            qfrCode = _qfrCode,
            genres = _genres,
            ratingCodes = _ratingCodes,
            showPersonalizedMoreLikeThis = _showPersonalizedMoreLikeThis!!,
            originatingNetworkLogoId = _originatingNetworkLogoId,
            heroBrandLogoId = _heroBrandLogoId,
            badges = _badges,
            images = _images,
            resourceCodes = _resourceCodes,
            seasons = _seasons,
          )
        }
      }
    }

    /**
     * Writes every field name in RESPONSE_NAMES order even when its value is null, because the
     * nullable adapters emit JSON null for a null value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.TvMediaPosterFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("mediaType")
      AxisMediaType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)

      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)

      writer.name("firstAirYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstAirYear)

      writer.name("originNetworkName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkName)

      writer.name("originNetworkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkUrl)

      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)

      writer.name("genres")
      // obj() here opens and closes each Genre object around Genre.toJson, and a null element or a
      // null list is written as JSON null.
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.genres)

      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.ratingCodes)

      writer.name("showPersonalizedMoreLikeThis")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showPersonalizedMoreLikeThis)

      writer.name("originatingNetworkLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originatingNetworkLogoId)

      writer.name("heroBrandLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrandLogoId)

      writer.name("badges")
      // The true flag matches the buffered wrapping used when reading badges.
      Badge.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.badges)

      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.images)

      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.resourceCodes)

      writer.name("seasons")
      Season.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }

    /**
     * A name's position in this list is its branch number in fromJson, so inserting or reordering
     * a name means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "axisId",
      "title",
      "mediaType",
      "summary",
      "description",
      "agvotCode",
      "firstAirYear",
      "originNetworkName",
      "originNetworkUrl",
      "qfrCode",
      "genres",
      "ratingCodes",
      "showPersonalizedMoreLikeThis",
      "originatingNetworkLogoId",
      "heroBrandLogoId",
      "badges",
      "images",
      "resourceCodes",
      "seasons",
    )
  }

  /**
   * Genre has a required __typename and an optional name; for example
   * {"__typename":"Genre","name":null} reads as Genre(__typename = "Genre", name = null).
   */
  object Genre : Adapter<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Genre> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TvMediaPosterFragment.Genre {
      var __typename: String? = null
      var _name: String? = null
      // Unlike the top-level adapter, this loop exits with break, and the model is built after it.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is forced non-null here, while name may stay null.
      return evdanix.cms.graphql.fragment.TvMediaPosterFragment.Genre(
        __typename = __typename!!,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.TvMediaPosterFragment.Genre,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * The order gives "__typename" branch 0 and "name" branch 1 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "name",
    )
  }

  /**
   * Badge holds its own title and label plus a nested badge value that BadgeImpl_ResponseAdapter
   * reads from the same JSON object.
   */
  object Badge : Adapter<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Badge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TvMediaPosterFragment.Badge {
      var __typename: String? = null
      var _title: String? = null
      var _label: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind returns the reader to the start of the current object, which works only because the
      // caller wrapped this adapter with obj(true); BadgeImpl_ResponseAdapter then reads its own
      // fields from the beginning.
      reader.rewind()
      val _badge = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.TvMediaPosterFragment.Badge(
        __typename = __typename!!,
        title = _title,
        label = _label,
        badge = _badge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.TvMediaPosterFragment.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      // No separate name is written for badge: BadgeImpl_ResponseAdapter writes its fields into
      // the same object after title and label, mirroring how fromJson reads them from one object.
      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }

    /**
     * The order fixes the branch numbers 0 to 2 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "label",
    )
  }

  /**
   * Image carries only a required url; if url is missing, fromJson throws at the !!.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TvMediaPosterFragment.Image {
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Building happens only after the loop ends, so url is whatever value was read last.
      return evdanix.cms.graphql.fragment.TvMediaPosterFragment.Image(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.TvMediaPosterFragment.Image,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )
  }

  /**
   * Season keeps only __typename itself; everything else comes from
   * SeasonInfoImpl_ResponseAdapter, which reads the same object after a rewind.
   */
  object Season : Adapter<evdanix.cms.graphql.fragment.TvMediaPosterFragment.Season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.TvMediaPosterFragment.Season {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in Badge, and it relies on the obj(true) wrapper used for the
      // seasons field.
      reader.rewind()
      val _seasonInfo = SeasonInfoImpl_ResponseAdapter.SeasonInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.TvMediaPosterFragment.Season(
        __typename = __typename!!,
        seasonInfo = _seasonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.TvMediaPosterFragment.Season,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the season info fields into the same object after __typename, with no name of their
      // own.
      SeasonInfoImpl_ResponseAdapter.SeasonInfo.toJson(writer, customScalarAdapters, value.seasonInfo)
    }

    /**
     * Only __typename is matched here; the season object's other fields are read by
     * SeasonInfoImpl_ResponseAdapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }
}

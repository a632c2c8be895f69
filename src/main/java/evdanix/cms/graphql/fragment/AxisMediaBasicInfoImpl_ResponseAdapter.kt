/*
 * Converts the AxisMediaBasicInfo fragment between GraphQL response JSON and its Kotlin classes,
 * with one adapter object for each class. The top adapter reads scalar fields itself. It hands
 * each nested object or list to the matching nested adapter, wrapped by obj, list and nullable.
 * Image and AxisPlaybackLanguage read only __typename, then rewind the reader so that a fragment
 * adapter reads the same JSON object again. Each fromJson and toJson here works inside an object
 * its caller has already opened, and reads or writes only that object's field names.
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

public object AxisMediaBasicInfoImpl_ResponseAdapter {
  public object AxisMediaBasicInfo : Adapter<evdanix.cms.graphql.fragment.AxisMediaBasicInfo> {
    /**
     * Order matters here. selectName returns a position in this list, and the when branches in
     * fromJson match on that number, so "mediaType" at position 7 lands in branch 7. Adding or
     * moving a name means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "axisId", "title", "agvotCode",
        "qfrCode", "summary", "description", "mediaType", "originalSpokenLanguage",
        "mediaConstraint", "genres", "axisPlaybackLanguages", "images", "badges", "firstAirYear",
        "ratingCodes", "resourceCodes", "heroBrandLogoId", "originatingNetworkLogoId")

    /**
     * Fields may arrive in any order. Each one is held in a nullable local until the loop ends,
     * and then the object is built. A key that appears twice keeps the last value read, and names
     * outside RESPONSE_NAMES are never stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AxisMediaBasicInfo {
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var agvotCode: String? = null
      var qfrCode: String? = null
      var summary: String? = null
      var description: String? = null
      var mediaType: AxisMediaType? = null
      var originalSpokenLanguage: String? = null
      var mediaConstraint: evdanix.cms.graphql.fragment.AxisMediaBasicInfo.MediaConstraint? = null
      var genres: List<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Genre>? = null
      var axisPlaybackLanguages: List<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.AxisPlaybackLanguage>? = null
      var images: List<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Image>? = null
      var badges: List<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Badge>? = null
      var firstAirYear: Int? = null
      var ratingCodes: List<RatingCode>? = null
      var resourceCodes: List<String>? = null
      var heroBrandLogoId: String? = null
      var originatingNetworkLogoId: String? = null
      // The loop runs until selectName finds no further listed name, which takes the else branch
      // and breaks out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by AxisMediaType_ResponseAdapter rather than read as a plain
          // string.
          7 -> mediaType = AxisMediaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> originalSpokenLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj makes the nested adapter open and close the nested JSON object. nullable turns a
          // JSON null into a null property without calling MediaConstraint.
          9 -> mediaConstraint = MediaConstraint.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> genres = Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that the rewind inside AxisPlaybackLanguage.fromJson
          // can replay it. Image below needs the same, while Genre and Badge never rewind and use
          // plain obj().
          11 -> axisPlaybackLanguages = AxisPlaybackLanguage.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> images = Image.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> badges = Badge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> firstAirYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is decoded by RatingCode_ResponseAdapter. Only the list as a whole
          // may be null on read.
          15 -> ratingCodes = RatingCode_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> resourceCodes = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> heroBrandLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> originatingNetworkLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, axisId, title and mediaType are required. If the response lacks any of them, the !!
      // throws NullPointerException and no object is returned. Every other field may stay null.
      return evdanix.cms.graphql.fragment.AxisMediaBasicInfo(
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        agvotCode = agvotCode,
        qfrCode = qfrCode,
        summary = summary,
        description = description,
        mediaType = mediaType!!,
        originalSpokenLanguage = originalSpokenLanguage,
        mediaConstraint = mediaConstraint,
        genres = genres,
        axisPlaybackLanguages = axisPlaybackLanguages,
        images = images,
        badges = badges,
        firstAirYear = firstAirYear,
        ratingCodes = ratingCodes,
        resourceCodes = resourceCodes,
        heroBrandLogoId = heroBrandLogoId,
        originatingNetworkLogoId = originatingNetworkLogoId
      )
    }

    /**
     * Writes all nineteen keys in RESPONSE_NAMES order, including those whose value is null, which
     * the nullable adapters write as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisMediaBasicInfo
    ) {
      // These key strings must stay identical to RESPONSE_NAMES, or a written object will not read
      // back into the same fields.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)

      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)

      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mediaType")
      AxisMediaType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)

      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalSpokenLanguage)

      writer.name("mediaConstraint")
      MediaConstraint.obj().nullable().toJson(writer, customScalarAdapters, value.mediaConstraint)

      writer.name("genres")
      // On write, the element adapter is also wrapped in nullable, so a list element may be
      // written as null. The outer nullable writes null when the whole list is null.
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)

      writer.name("axisPlaybackLanguages")
      AxisPlaybackLanguage.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.axisPlaybackLanguages)

      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("badges")
      Badge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)

      writer.name("firstAirYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstAirYear)

      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ratingCodes)

      writer.name("resourceCodes")
      // Elements are written with NullableStringAdapter, whereas fromJson reads them with
      // StringAdapter.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.resourceCodes)

      writer.name("heroBrandLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrandLogoId)

      writer.name("originatingNetworkLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originatingNetworkLogoId)
    }
  }

  /**
   * Reads a playback language entry whose fields belong to PlaybackLanguagesFragment, keeping
   * __typename next to the fragment object.
   */
  public object AxisPlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.AxisPlaybackLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AxisMediaBasicInfo.AxisPlaybackLanguage {
      var __typename: String? = null
      // This pass reads through the whole object looking only for __typename and stores nothing
      // else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so that the fragment adapter sees every
      // field, including those the loop passed over. This works only because the list element
      // adapter was built with obj(true).
      reader.rewind()
      val fragment_PlaybackLanguagesFragment = PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so the !! throws if the object had no __typename key.
      return evdanix.cms.graphql.fragment.AxisMediaBasicInfo.AxisPlaybackLanguage(
        __typename = __typename!!,
        playbackLanguagesFragment = fragment_PlaybackLanguagesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisMediaBasicInfo.AxisPlaybackLanguage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object after __typename, so the
      // output stays flat rather than holding a nested object.
      PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.toJson(writer,
          customScalarAdapters, value.playbackLanguagesFragment)
    }
  }

  /**
   * Follows the same pattern as AxisPlaybackLanguage, with ImageFragment read after the rewind.
   */
  public object Image : Adapter<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, ImageFragment would start at the end of the object the loop already
      // consumed and would find none of its fields.
      reader.rewind()
      val fragment_ImageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Image(
        __typename = __typename!!,
        imageFragment = fragment_ImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The ImageFragment fields land in the same JSON object, directly after __typename.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Reads one genre. name may be absent or null, so an empty object {} gives a Genre whose name is
   * null.
   */
  public object Genre : Adapter<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Genre {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Genre(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Genre
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * title and label are both optional, so {} gives a Badge with two nulls. This adapter reads no
   * __typename.
   */
  public object Badge : Adapter<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Badge {
      var title: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Badge(
        title = title,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisMediaBasicInfo.Badge
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * hasConstraintsNow is required, and an object without it makes the !! in fromJson throw. A null
   * mediaConstraint itself never reaches this adapter, because the caller's nullable wrapper
   * handles it.
   */
  public object MediaConstraint : Adapter<evdanix.cms.graphql.fragment.AxisMediaBasicInfo.MediaConstraint> {
    public val RESPONSE_NAMES: List<String> = listOf("hasConstraintsNow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AxisMediaBasicInfo.MediaConstraint {
      var hasConstraintsNow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasConstraintsNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AxisMediaBasicInfo.MediaConstraint(
        hasConstraintsNow = hasConstraintsNow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisMediaBasicInfo.MediaConstraint
    ) {
      writer.name("hasConstraintsNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasConstraintsNow)
    }
  }
}

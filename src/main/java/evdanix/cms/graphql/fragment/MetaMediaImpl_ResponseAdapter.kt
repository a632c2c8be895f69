/*
 * Converts the JSON of a MetaMedia response object to and from its Kotlin model, with one Adapter
 * object per nested type. MetaMedia.fromJson walks the keys of one object and hands each to its
 * field's adapter, which nests into Cast, Image, MediaTab, Badge, Genre, AdUnit and
 * AxisPlaybackLanguage, and from there into CastMember, OnAxisImage and the BadgeImpl and
 * AdUnitInfoImpl fragment adapters. Image, Badge and AdUnit read their object twice: first for
 * __typename, then after reader.rewind() for the fragment fields, and the parent reads each of
 * them through obj(true). Each toJson writes its keys in the order of its RESPONSE_NAMES, and
 * Image, Badge and AdUnit then add the fragment's fields to the same JSON object rather than
 * nesting them.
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
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.adapter.AxisMediaType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import evdanix.cms.graphql.type.adapter.RatingCode_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RedundantNullableReturnType",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks",
)
/**
 * Inside this object, short names such as Cast or Image refer to the sibling adapters, while model
 * classes are always written with their full package name, so Cast.obj() means the Cast adapter
 * below and not the model type.
 */
public object MetaMediaImpl_ResponseAdapter {
  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia] instances to Json.
   */
  public object MetaMedia : Adapter<evdanix.cms.graphql.fragment.MetaMedia> {
    /**
     * The position of each name is both the index selectName returns and the branch number in
     * fromJson, so inserting or moving a name means renumbering every later branch; for example
     * "cast" sits at 6 and lands in the Cast branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "axisId",
      "title",
      "mediaType",
      "summary",
      "description",
      "cast",
      "path",
      "images",
      "mediaTabs",
      "badges",
      "firstAirYear",
      "originNetworkName",
      "originNetworkUrl",
      "agvotCode",
      "genres",
      "ratingCodes",
      "showPersonalizedMoreLikeThis",
      "originatingNetworkLogoId",
      "heroBrandLogoId",
      "adUnit",
      "qfrCode",
      "originalSpokenLanguage",
      "resourceCodes",
      "axisPlaybackLanguages",
    )

    /**
     * Reads the keys of one object in any order into local variables, then builds the model. Five
     * fields are required: __typename, axisId, title, mediaType and showPersonalizedMoreLikeThis;
     * a missing key leaves its local null and the !! in the constructor call throws
     * NullPointerException. A key that appears twice keeps its last value, and selectName skips
     * keys that are not in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MetaMedia
        {
      var __typename: String? = null
      var axisId: Int? = null
      var title: String? = null
      var mediaType: AxisMediaType? = null
      var summary: String? = null
      var description: String? = null
      var cast: List<evdanix.cms.graphql.fragment.MetaMedia.Cast>? = null
      var path: String? = null
      var images: List<evdanix.cms.graphql.fragment.MetaMedia.Image>? = null
      var mediaTabs: List<evdanix.cms.graphql.fragment.MetaMedia.MediaTab>? = null
      var badges: List<evdanix.cms.graphql.fragment.MetaMedia.Badge>? = null
      var firstAirYear: Int? = null
      var originNetworkName: String? = null
      var originNetworkUrl: String? = null
      var agvotCode: String? = null
      var genres: List<evdanix.cms.graphql.fragment.MetaMedia.Genre>? = null
      var ratingCodes: List<RatingCode>? = null
      var showPersonalizedMoreLikeThis: Boolean? = null
      var originatingNetworkLogoId: String? = null
      var heroBrandLogoId: String? = null
      var adUnit: evdanix.cms.graphql.fragment.MetaMedia.AdUnit? = null
      var qfrCode: String? = null
      var originalSpokenLanguage: String? = null
      var resourceCodes: List<String?>? = null
      var axisPlaybackLanguages: List<evdanix.cms.graphql.fragment.MetaMedia.AxisPlaybackLanguage>? = null
      // The loop runs until selectName returns something outside 0..24, which it does once the
      // object has no more keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mediaType = AxisMediaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The read chain is obj, then list, then nullable: a JSON null for the whole list gives
          // null, but each element goes straight to the object adapter, with no nullable layer to
          // let a null element through.
          6 -> cast = Cast.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is what allows Image.fromJson to call reader.rewind() and read each element
          // a second time; Badge and AdUnit below are read the same way.
          8 -> images = Image.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> mediaTabs = MediaTab.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> badges = Badge.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> firstAirYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> originNetworkName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> originNetworkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> genres = Genre.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Each rating code is decoded by the enum adapter; only the list as a whole may be null.
          16 -> ratingCodes = RatingCode_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // This is the non-null BooleanAdapter, so a JSON null fails inside the adapter instead
          // of reaching the !! check below.
          17 -> showPersonalizedMoreLikeThis = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> originatingNetworkLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> heroBrandLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          21 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> originalSpokenLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each resource code is a plain nullable string, so [null, "x"] is read whole; the model keeps "x".
          23 -> resourceCodes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          24 -> axisPlaybackLanguages =
            AxisPlaybackLanguage.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after every key has been read. filterNotNull runs only when the
      // list was present, so an absent or null resourceCodes stays null and [] stays empty.
      return evdanix.cms.graphql.fragment.MetaMedia(
        __typename = __typename!!,
        axisId = axisId!!,
        title = title!!,
        mediaType = mediaType!!,
        summary = summary,
        description = description,
        cast = cast,
        path = path,
        images = images,
        mediaTabs = mediaTabs,
        badges = badges,
        firstAirYear = firstAirYear,
        originNetworkName = originNetworkName,
        originNetworkUrl = originNetworkUrl,
        agvotCode = agvotCode,
        genres = genres,
        ratingCodes = ratingCodes,
        showPersonalizedMoreLikeThis = showPersonalizedMoreLikeThis!!,
        originatingNetworkLogoId = originatingNetworkLogoId,
        heroBrandLogoId = heroBrandLogoId,
        adUnit = adUnit,
        qfrCode = qfrCode,
        originalSpokenLanguage = originalSpokenLanguage,
        resourceCodes = resourceCodes?.filterNotNull(),
        axisPlaybackLanguages = axisPlaybackLanguages
      )
    }

    /**
     * Writes every field under its key whether or not the value is null, so the output always has
     * all 25 keys, in the same order as RESPONSE_NAMES. The enclosing braces are written by the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
      writer.name("cast")
      // Unlike the read chain, the write chain wraps each element in nullable(). Kotlin's List is
      // covariant, so the model's List<Cast> is accepted as List<Cast?>, and each non-null element
      // still passes through obj().
      Cast.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.cast)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("mediaTabs")
      MediaTab.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mediaTabs)
      writer.name("badges")
      Badge.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.badges)
      writer.name("firstAirYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstAirYear)
      writer.name("originNetworkName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkName)
      writer.name("originNetworkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkUrl)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("genres")
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("ratingCodes")
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.ratingCodes)
      writer.name("showPersonalizedMoreLikeThis")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showPersonalizedMoreLikeThis)
      writer.name("originatingNetworkLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originatingNetworkLogoId)
      writer.name("heroBrandLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrandLogoId)
      writer.name("adUnit")
      // A null adUnit is written as JSON null. A non-null one is written as a single object
      // holding __typename followed by the AdUnitInfo fields.
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)
      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalSpokenLanguage)
      writer.name("resourceCodes")
      // This writes the list that was already filtered at read time, so dropped nulls do not come
      // back: [null, "x"] read and written again comes out as ["x"].
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.resourceCodes)
      writer.name("axisPlaybackLanguages")
      AxisPlaybackLanguage.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.axisPlaybackLanguages)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.Image] instances to Json.
   */
  public object Image : Adapter<evdanix.cms.graphql.fragment.MetaMedia.Image> {
    /**
     * Only __typename is read on the first pass; url is left to OnAxisImage after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MetaMedia.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // By this point the first loop has consumed every key of the object, and rewind starts the
      // same object over. This works because the parent reads images through obj(true).
      reader.rewind()
      // OnAxisImage is read whatever __typename holds, so every image object must contain url, or
      // url!! inside OnAxisImage throws.
      val onAxisImage = OnAxisImage.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.MetaMedia.Image(
        __typename = __typename!!,
        onAxisImage = onAxisImage
      )
    }

    /**
     * Writes __typename and then url into one flat JSON object, the same shape that fromJson reads
     * in two passes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnAxisImage.toJson(writer, customScalarAdapters, value.onAxisImage)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.OnAxisImage] instances to Json.
   */
  public object OnAxisImage : Adapter<evdanix.cms.graphql.fragment.MetaMedia.OnAxisImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )

    /**
     * Runs on the rewound Image object, so it sees __typename too; that key is not in its list and
     * selectName skips it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MetaMedia.OnAxisImage {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.MetaMedia.OnAxisImage(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.OnAxisImage,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.Cast] instances to Json.
   */
  public object Cast : Adapter<evdanix.cms.graphql.fragment.MetaMedia.Cast> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "role",
      "castMembers",
    )

    /**
     * Both keys are required. castMembers is read with obj().list() and no nullable(), so a JSON
     * null fails where the list adapter expects an array, and a missing key fails at
     * castMembers!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MetaMedia.Cast {
      var role: String? = null
      var castMembers: List<evdanix.cms.graphql.fragment.MetaMedia.CastMember>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> castMembers = CastMember.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.MetaMedia.Cast(
        role = role!!,
        castMembers = castMembers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.Cast,
    ) {
      writer.name("role")
      StringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("castMembers")
      // The nullable() element layer only widens the type; the model's non-null members are each
      // written as an object.
      CastMember.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.castMembers)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.CastMember] instances to Json.
   */
  public object CastMember : Adapter<evdanix.cms.graphql.fragment.MetaMedia.CastMember> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "fullName",
    )

    /**
     * A CastMember object without fullName throws at fullName!!; any other keys in it are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MetaMedia.CastMember {
      var fullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.MetaMedia.CastMember(
        fullName = fullName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.CastMember,
    ) {
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.MediaTab] instances to Json.
   */
  public object MediaTab : Adapter<evdanix.cms.graphql.fragment.MetaMedia.MediaTab> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
    )

    /**
     * id and title are both required, so {"title": "Extras"} with no id throws at id!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MetaMedia.MediaTab
        {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.MetaMedia.MediaTab(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.MediaTab,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.Badge] instances to Json.
   */
  public object Badge : Adapter<evdanix.cms.graphql.fragment.MetaMedia.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Follows the same two-pass read as Image: __typename on the first pass, then a rewind so the
     * BadgeImpl fragment adapter can read the same object from its start. The parent reads badges
     * through obj(true) for this reason.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MetaMedia.Badge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val badge = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.MetaMedia.Badge(
        __typename = __typename!!,
        badge = badge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after __typename, matching the shape
      // the reader rewinds over.
      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.Genre] instances to Json.
   */
  public object Genre : Adapter<evdanix.cms.graphql.fragment.MetaMedia.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "name",
    )

    /**
     * Read in a single pass with no rewind. name may be null or absent, and in both cases the
     * model gets null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MetaMedia.Genre {
      var __typename: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.MetaMedia.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.Genre,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      // A null name is written as "name": null, so a Genre read without a name comes back out with
      // the key present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.AdUnit] instances to Json.
   */
  public object AdUnit : Adapter<evdanix.cms.graphql.fragment.MetaMedia.AdUnit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads __typename, rewinds, then hands the whole object to the AdUnitInfo fragment adapter.
     * The rewind works because the parent reads adUnit through obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MetaMedia.AdUnit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.MetaMedia.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.AdUnit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The AdUnitInfo fields are written after __typename in the same object, with no nested
      // object around them.
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters, value.adUnitInfo)
    }
  }

  /**
   * @return a [Adapter] which reads and writes [evdanix.cms.graphql.fragment.MetaMedia.AxisPlaybackLanguage] instances to Json.
   */
  public object AxisPlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.MetaMedia.AxisPlaybackLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "playbackIndicators",
    )

    /**
     * Both fields are optional, so an empty object {} gives language = null and playbackIndicators
     * = null without throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MetaMedia.AxisPlaybackLanguage {
      var language: String? = null
      var playbackIndicators: List<PlaybackIndicator>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each indicator is decoded by the enum adapter; only the list as a whole may be null,
          // not its elements.
          1 -> playbackIndicators = PlaybackIndicator_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.MetaMedia.AxisPlaybackLanguage(
        language = language,
        playbackIndicators = playbackIndicators
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.MetaMedia.AxisPlaybackLanguage,
    ) {
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("playbackIndicators")
      // Writes through a nullable element layer that the read chain lacks; the model's non-null
      // enum values are each written by PlaybackIndicator_ResponseAdapter.
      PlaybackIndicator_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.playbackIndicators)
    }
  }
}

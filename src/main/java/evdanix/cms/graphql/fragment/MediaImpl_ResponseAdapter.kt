/*
 * Converts the JSON of a Media GraphQL fragment to and from its Kotlin model using Apollo Kotlin
 * adapters, with one nested adapter object for each selected object type. Media.fromJson walks the
 * top-level fields and hands each nested value to a composite adapter built from the member
 * adapters with obj, nullable and list. Media.toJson writes the same fields back in the same
 * order. Several members read only __typename, rewind the reader and pass the same JSON object to
 * another fragment's adapter. That works only because their parent wraps them with obj(true),
 * which buffers the object first.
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
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.adapter.AxisMediaType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import evdanix.cms.graphql.type.adapter.RatingCode_ResponseAdapter

/**
 * Namespace for the stateless adapters of this fragment; its only properties are read-only name
 * lists, so one instance can serve every reader and writer.
 */
object MediaImpl_ResponseAdapter {
  /**
   * Top-level adapter whose fromJson and toJson walk the fragment's own fields and delegate each
   * object or list field to a sibling adapter below.
   */
  object Media : Adapter<evdanix.cms.graphql.fragment.Media> {
    /**
     * Positions here are the integers selectName returns and the when branches in fromJson match
     * on, so order matters: for example "mediaType" sits at index 3 and routes to the
     * AxisMediaType branch. A new field needs an entry appended here and a branch with the same
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "axisId", "title", "mediaType", "summary", "description", "cast", "path", "images", "mediaTabs", "firstMediaTab", "badges", "firstAirYear", "originNetworkName", "originNetworkUrl", "agvotCode", "genres", "ratingCodes", "showPersonalizedMoreLikeThis", "firstPlayableContent", "featuredClip", "mediaConstraint", "metadataUpgrade", "originatingNetworkLogoId", "heroBrandLogoId", "adUnit", "qfrCode", "originalSpokenLanguage", "resourceCodes", "normalizedRatingCodes", "axisPlaybackLanguages")

    /**
     * Every field starts as null so that, after the loop, a required field that never appeared can
     * be told apart; JSON fields may arrive in any order because each one is dispatched by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media {
      var __typename: String? = null
      var axisId: Int? = null
      var title: String? = null
      var mediaType: AxisMediaType? = null
      var summary: String? = null
      var description: String? = null
      var cast: List<evdanix.cms.graphql.fragment.Media.Cast?>? = null
      var path: String? = null
      var images: List<evdanix.cms.graphql.fragment.Media.Image>? = null
      var mediaTabs: List<evdanix.cms.graphql.fragment.Media.MediaTab>? = null
      var firstMediaTab: evdanix.cms.graphql.fragment.Media.FirstMediaTab? = null
      var badges: List<evdanix.cms.graphql.fragment.Media.Badge>? = null
      var firstAirYear: Int? = null
      var originNetworkName: String? = null
      var originNetworkUrl: String? = null
      var agvotCode: String? = null
      var genres: List<evdanix.cms.graphql.fragment.Media.Genre>? = null
      var ratingCodes: List<RatingCode?>? = null
      var showPersonalizedMoreLikeThis: Boolean? = null
      var firstPlayableContent: evdanix.cms.graphql.fragment.Media.FirstPlayableContent? = null
      var featuredClip: evdanix.cms.graphql.fragment.Media.FeaturedClip? = null
      var mediaConstraint: evdanix.cms.graphql.fragment.Media.MediaConstraint? = null
      var metadataUpgrade: List<evdanix.cms.graphql.fragment.Media.MetadataUpgrade>? = null
      var originatingNetworkLogoId: String? = null
      var heroBrandLogoId: String? = null
      var adUnit: evdanix.cms.graphql.fragment.Media.AdUnit? = null
      var qfrCode: String? = null
      var originalSpokenLanguage: String? = null
      var resourceCodes: List<String?>? = null
      var normalizedRatingCodes: List<evdanix.cms.graphql.fragment.Media.NormalizedRatingCode>? = null
      var axisPlaybackLanguages: List<evdanix.cms.graphql.fragment.Media.AxisPlaybackLanguage>? = null
      // Reads one name per pass; any result from selectName that no branch below matches ends the
      // loop, which is how the end of the object is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, so a JSON null here fails during the read instead of
          // at the assertion below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mediaType = AxisMediaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null in the JSON; null elements are kept for now
          // and dropped with filterNotNull when the model is built.
          6 -> cast = Cast.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements are non-null and buffered with obj(true), because Image.fromJson rewinds the
          // reader to read the same object twice.
          8 -> images = Image.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because MediaTab reads each field in a single pass and
          // never rewinds.
          9 -> mediaTabs = MediaTab.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as images: FirstMediaTab rewinds to let the MediaTabInfo
          // adapter reread the object.
          10 -> firstMediaTab = FirstMediaTab.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> badges = Badge.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Nullable because the model keeps firstAirYear optional; a JSON null leaves the local
          // at null.
          12 -> firstAirYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> originNetworkName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> originNetworkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> genres = Genre.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Enum codes may be null inside the list; those nulls are removed when the model is
          // built.
          17 -> ratingCodes = RatingCode_ResponseAdapter.nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Required flag read with the non-null BooleanAdapter and later asserted with !!.
          18 -> showPersonalizedMoreLikeThis = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> firstPlayableContent = FirstPlayableContent.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          20 -> featuredClip = FeaturedClip.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // MediaConstraint reads its two fields in one pass, so no buffering is needed.
          21 -> mediaConstraint = MediaConstraint.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Each element is buffered because MetadataUpgrade rewinds to reread its object.
          22 -> metadataUpgrade = MetadataUpgrade.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          23 -> originatingNetworkLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> heroBrandLogoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AdUnit rewinds to reread its object, so the adapter is buffered.
          25 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          26 -> qfrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> originalSpokenLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Scalar string list with nullable elements, which are filtered out when the model is
          // built.
          28 -> resourceCodes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          29 -> normalizedRatingCodes =
              NormalizedRatingCode.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          30 -> axisPlaybackLanguages = AxisPlaybackLanguage.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! assertions make __typename, axisId, title, mediaType and
      // showPersonalizedMoreLikeThis mandatory: if one never appeared, a NullPointerException is
      // thrown here. filterNotNull drops null entries, so a JSON cast of [a, null, b] becomes a
      // two-element list [a, b], while a null or absent list stays null.
      return evdanix.cms.graphql.fragment.Media(
        __typename = __typename!!,
        axisId = axisId!!,
        title = title!!,
        mediaType = mediaType!!,
        summary = summary,
        description = description,
        cast = cast?.filterNotNull(),
        path = path,
        images = images,
        mediaTabs = mediaTabs,
        firstMediaTab = firstMediaTab,
        badges = badges,
        firstAirYear = firstAirYear,
        originNetworkName = originNetworkName,
        originNetworkUrl = originNetworkUrl,
        agvotCode = agvotCode,
        genres = genres,
        ratingCodes = ratingCodes?.filterNotNull(),
        showPersonalizedMoreLikeThis = showPersonalizedMoreLikeThis!!,
        firstPlayableContent = firstPlayableContent,
        featuredClip = featuredClip,
        mediaConstraint = mediaConstraint,
        metadataUpgrade = metadataUpgrade,
        originatingNetworkLogoId = originatingNetworkLogoId,
        heroBrandLogoId = heroBrandLogoId,
        adUnit = adUnit,
        qfrCode = qfrCode,
        originalSpokenLanguage = originalSpokenLanguage,
        resourceCodes = resourceCodes?.filterNotNull(),
        normalizedRatingCodes = normalizedRatingCodes,
        axisPlaybackLanguages = axisPlaybackLanguages
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order into an object the caller has already opened;
     * nullable adapters emit JSON null for null values, so every name is always written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media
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
      // The list written here is the filtered one, so null entries dropped on read do not come
      // back on write.
      Cast.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.cast)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("images")
      // On write each element goes through a nullable adapter even though the model list holds
      // non-null images; the buffered obj(true) form matches the read side.
      Image.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.images)
      writer.name("mediaTabs")
      MediaTab.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mediaTabs)
      writer.name("firstMediaTab")
      // Written with the same buffered adapter that reads it, so the __typename and the
      // MediaTabInfo fields end up in one JSON object.
      FirstMediaTab.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.firstMediaTab)
      writer.name("badges")
      Badge.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.badges)
      writer.name("firstAirYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstAirYear)
      writer.name("originNetworkName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkName)
      writer.name("originNetworkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkUrl)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("genres")
      Genre.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.genres)
      writer.name("ratingCodes")
      // Writes the filtered enum list; elements pass through a nullable adapter but are never null
      // after reading.
      RatingCode_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.ratingCodes)
      writer.name("showPersonalizedMoreLikeThis")
      // Required flag, so the non-null adapter is used.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showPersonalizedMoreLikeThis)
      writer.name("firstPlayableContent")
      FirstPlayableContent.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.firstPlayableContent)
      writer.name("featuredClip")
      FeaturedClip.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featuredClip)
      writer.name("mediaConstraint")
      MediaConstraint.obj().nullable().toJson(writer, customScalarAdapters,
          value.mediaConstraint)
      writer.name("metadataUpgrade")
      MetadataUpgrade.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.metadataUpgrade)
      writer.name("originatingNetworkLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originatingNetworkLogoId)
      writer.name("heroBrandLogoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrandLogoId)
      writer.name("adUnit")
      // The AdUnit's __typename and AdUnitInfo fields are written together into one buffered
      // object.
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("qfrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)
      writer.name("originalSpokenLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)
      writer.name("resourceCodes")
      // Writes the filtered string list, so no null elements are produced for values that came
      // from fromJson.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.resourceCodes)
      writer.name("normalizedRatingCodes")
      NormalizedRatingCode.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.normalizedRatingCodes)
      writer.name("axisPlaybackLanguages")
      AxisPlaybackLanguage.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.axisPlaybackLanguages)
    }
  }

  /**
   * Reads a cast group: a required role and a required list of members.
   */
  object Cast : Adapter<evdanix.cms.graphql.fragment.Media.Cast> {
    val RESPONSE_NAMES: List<String> = listOf("role", "castMembers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.Cast {
      var role: String? = null
      var castMembers: List<evdanix.cms.graphql.fragment.Media.CastMember?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself has no outer nullable, so a missing castMembers leaves the local null
          // and fails at the !! below, while null members inside the list are allowed.
          1 -> castMembers =
              CastMember.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null members are discarded, so castMembers [a, null] becomes [a]; role and castMembers
      // both throw if absent.
      return evdanix.cms.graphql.fragment.Media.Cast(
        role = role!!,
        castMembers = castMembers!!.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.Cast
    ) {
      writer.name("role")
      StringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("castMembers")
      // The list written is the filtered one, so no null members appear in the output.
      CastMember.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.castMembers)
    }
  }

  /**
   * Single required field; an object without fullName throws at the assertion.
   */
  object CastMember : Adapter<evdanix.cms.graphql.fragment.Media.CastMember> {
    val RESPONSE_NAMES: List<String> = listOf("fullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.CastMember {
      var fullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Media.CastMember(
        fullName = fullName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.CastMember
    ) {
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  /**
   * Image is a type-conditioned wrapper: it first captures __typename, then replays the same JSON
   * object for the OnAxisImage adapter.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.Media.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object; this needs the buffered reader
      // that obj(true) supplies. Without the rewind, the loop has already passed the end of the
      // object, so OnAxisImage would find no fields and its url!! would throw.
      reader.rewind()
      // Parsed for every image whatever the value of __typename, so every image object must carry
      // a url.
      val onAxisImage = OnAxisImage.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.Media.Image(
        __typename = __typename!!,
        onAxisImage = onAxisImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.Image
    ) {
      // No separate name or nested object is written for onAxisImage: its format and url land in
      // the same JSON object as __typename, mirroring how fromJson read them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnAxisImage.toJson(writer, customScalarAdapters, value.onAxisImage)
    }
  }

  /**
   * Reads the image fields; format may be null, while url is required and asserted.
   */
  object OnAxisImage : Adapter<evdanix.cms.graphql.fragment.Media.OnAxisImage> {
    val RESPONSE_NAMES: List<String> = listOf("format", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.OnAxisImage {
      var format: ImageFormat? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable, so a JSON null format is accepted and left as
          // null.
          0 -> format = ImageFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Media.OnAxisImage(
        format = format,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.OnAxisImage
    ) {
      writer.name("format")
      ImageFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Both id and title use non-null adapters and are asserted, so a tab missing either throws.
   */
  object MediaTab : Adapter<evdanix.cms.graphql.fragment.Media.MediaTab> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.MediaTab {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Media.MediaTab(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.MediaTab
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Captures __typename, then rewinds and lets the MediaTabInfo fragment adapter read the
   * remaining fields of the same object.
   */
  object FirstMediaTab : Adapter<evdanix.cms.graphql.fragment.Media.FirstMediaTab> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.FirstMediaTab {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader supplied by the obj(true) in Media.fromJson; the rewind restarts
      // the object so MediaTabInfo sees every field.
      reader.rewind()
      val mediaTabInfo = MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.Media.FirstMediaTab(
        __typename = __typename!!,
        mediaTabInfo = mediaTabInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.FirstMediaTab
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not nested
      // under a name.
      MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.toJson(writer, customScalarAdapters,
          value.mediaTabInfo)
    }
  }

  /**
   * Same two-pass pattern: __typename first, then a rewind so the Badge fragment adapter reads the
   * whole object.
   */
  object Badge : Adapter<evdanix.cms.graphql.fragment.Media.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.Badge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Called for every badge, so the Badge fragment adapter always parses each badge object.
      val badge = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.Media.Badge(
        __typename = __typename!!,
        badge = badge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.Badge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Badge fragment fields are flattened into this object after __typename.
      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }
  }

  /**
   * Reads a required __typename and an optional name in one pass, so its parent uses the
   * unbuffered obj().
   */
  object Genre : Adapter<evdanix.cms.graphql.fragment.Media.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.Genre {
      var __typename: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Media.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.Genre
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Two-pass reader: captures __typename, rewinds, then parses the same object with the
   * EpisodeInfo adapter.
   */
  object FirstPlayableContent : Adapter<evdanix.cms.graphql.fragment.Media.FirstPlayableContent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.FirstPlayableContent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Requires the buffered reader from obj(true); after the rewind, EpisodeInfo reads from the
      // first field onward.
      val episodeInfo = EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.Media.FirstPlayableContent(
        __typename = __typename!!,
        episodeInfo = episodeInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.FirstPlayableContent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.toJson(writer, customScalarAdapters,
          value.episodeInfo)
    }
  }

  /**
   * Two-pass reader that feeds the whole object, after __typename, to the Content fragment
   * adapter.
   */
  object FeaturedClip : Adapter<evdanix.cms.graphql.fragment.Media.FeaturedClip> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.FeaturedClip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val content = ContentImpl_ResponseAdapter.Content.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.Media.FeaturedClip(
        __typename = __typename!!,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.FeaturedClip
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Content fields follow __typename in the same JSON object.
      ContentImpl_ResponseAdapter.Content.toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Both fields are required; a missing hasConstraintsNow throws at the assertion.
   */
  object MediaConstraint : Adapter<evdanix.cms.graphql.fragment.Media.MediaConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasConstraintsNow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.MediaConstraint {
      var __typename: String? = null
      var hasConstraintsNow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasConstraintsNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Media.MediaConstraint(
        __typename = __typename!!,
        hasConstraintsNow = hasConstraintsNow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.MediaConstraint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hasConstraintsNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasConstraintsNow)
    }
  }

  /**
   * Captures __typename, rewinds and parses the same object with the UpgradeMetadata adapter.
   */
  object MetadataUpgrade : Adapter<evdanix.cms.graphql.fragment.Media.MetadataUpgrade> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.MetadataUpgrade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val metadata = UpgradeMetadataImpl_ResponseAdapter.UpgradeMetadata.fromJson(reader, customScalarAdapters)
      // The local named metadata is stored in the model's upgradeMetadata property.
      return evdanix.cms.graphql.fragment.Media.MetadataUpgrade(
        __typename = __typename!!,
        upgradeMetadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.MetadataUpgrade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UpgradeMetadataImpl_ResponseAdapter.UpgradeMetadata.toJson(writer, customScalarAdapters,
          value.upgradeMetadata)
    }
  }

  /**
   * Captures __typename, rewinds and parses the same object with the AdUnitInfo adapter.
   */
  object AdUnit : Adapter<evdanix.cms.graphql.fragment.Media.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.AdUnit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.Media.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.AdUnit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters, value.adUnitInfo)
    }
  }

  /**
   * Captures __typename, rewinds and parses the same object with the NormalizedRatingCodeInfo
   * adapter.
   */
  object NormalizedRatingCode : Adapter<evdanix.cms.graphql.fragment.Media.NormalizedRatingCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.NormalizedRatingCode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val normalizedRatingCodeInfo =
          NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.Media.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeInfo = normalizedRatingCodeInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.NormalizedRatingCode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // NormalizedRatingCodeInfo fields are written after __typename in the same object.
      NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.toJson(writer,
          customScalarAdapters, value.normalizedRatingCodeInfo)
    }
  }

  /**
   * Both fields are optional; the indicator list may be null, but its elements are read as
   * non-null enums.
   */
  object AxisPlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.Media.AxisPlaybackLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("language", "playbackIndicators")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.Media.AxisPlaybackLanguage {
      var language: String? = null
      var playbackIndicators: List<PlaybackIndicator>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null indicator inside the list is rejected by the non-null element adapter during
          // the read.
          1 -> playbackIndicators =
              PlaybackIndicator_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.Media.AxisPlaybackLanguage(
        language = language,
        playbackIndicators = playbackIndicators
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.Media.AxisPlaybackLanguage
    ) {
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("playbackIndicators")
      // The write side wraps elements in nullable, although values read by fromJson never contain
      // null indicators.
      PlaybackIndicator_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.playbackIndicators)
    }
  }
}

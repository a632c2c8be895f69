/*
 * Converts the Media fragment and every nested selection inside it between Apollo JSON streams and
 * Kotlin objects, in both directions. Each nested adapter's fromJson loops on reader.selectName
 * against its RESPONSE_NAMES. It stores each matched value in a nullable local and then builds the
 * object, force-unwrapping the required fields, while its toJson writes the same keys in the same
 * order. The Media adapter at the end routes its 31 keys to scalar and enum adapters and to the
 * nested adapters here, composed with _nullable, _list_2 and _obj. Adapters whose type embeds
 * another fragment read only __typename, rewind the reader and hand the same object to that
 * fragment's adapter, which is why Media wraps exactly those with _obj(..., true).
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.AxisMediaType
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode
import bond.precious.graphql.type.adapter.AxisMediaType_ResponseAdapter
import bond.precious.graphql.type.adapter.PlaybackIndicator_ResponseAdapter
import bond.precious.graphql.type.adapter.RatingCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [bond.precious.graphql.fragment.Media]
 */
object MediaImpl_ResponseAdapter {
  /**
   * Reads and writes one genre entry, where __typename is required and name may be null; Media
   * reads lists of these through _obj(Genre, false), unbuffered, because this adapter never
   * rewinds the reader.
   */
  object Genre : Adapter<bond.precious.graphql.fragment.Media.Genre> {
    /**
     * The when branches below depend on this order, because selectName returns the position of the
     * matched key in this list; inserting a name here shifts every later branch onto the wrong
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    /**
     * The reader must already be positioned inside the object, since the _obj wrapper used by
     * callers opens and closes it; keys may arrive in any order, and a key that repeats simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.Genre {
      var __typename: String? = null
      var name: String? = null
      // The loop exits on the first index that has no branch; a key absent from the JSON leaves
      // its local at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes __typename!! throw a NullPointerException, while a missing or
      // null name is accepted; for example {"__typename":"G"} yields Genre(__typename = "G", name
      // = null).
      return bond.precious.graphql.fragment.Media.Genre(
        __typename = __typename!!,
        name = name
      )
    }

    /**
     * Writes only the key/value pairs without opening an object, so the writer must already be
     * inside one, as the _obj wrapper in Media arranges.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.Genre) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null name is written as an explicit JSON null rather than being left out, so the key
      // always appears.
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Builds a Badge in two passes over the same JSON object: first its own __typename, then the
   * badge fragment's fields through BadgeImpl_ResponseAdapter.
   */
  object Badge : Adapter<bond.precious.graphql.fragment.Media.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.Badge {
      var __typename: String? = null
      // Only __typename is stored in this pass; every other key of the object is left for the
      // fragment adapter that runs after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can read all of
      // its keys, including those this loop already passed; this works because Media reads badges
      // with _obj(Badge, true), which buffers the object first, and without the rewind the
      // fragment adapter would find nothing left to read.
      reader.rewind()
      val badge = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)
      // The object's __typename is required here even though the fragment adapter has read the
      // same object as well.
      return bond.precious.graphql.fragment.Media.Badge(
        __typename = __typename!!,
        badge = badge
      )
    }

    /**
     * The fragment's fields are written into the same JSON object right after __typename, as
     * sibling keys rather than as a nested object, which mirrors how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.Badge) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }
  }

  /**
   * Builds an Image in two passes: __typename first, then the inline OnAxisImage selection read
   * again from the start of the same object.
   */
  object Image : Adapter<bond.precious.graphql.fragment.Media.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind needs a replayable reader, which Media supplies by reading images with
      // _obj(Image, true).
      reader.rewind()
      // OnAxisImage is read for every image without checking __typename, so each image object must
      // carry a url or OnAxisImage.fromJson throws at url!!.
      val onAxisImage = OnAxisImage.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.Media.Image(
        __typename = __typename!!,
        onAxisImage = onAxisImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.Image) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The url key is written directly after __typename in the same object, with no nested object
      // for the inline selection.
      OnAxisImage.toJson(writer, customScalarAdapters, value.onAxisImage)
    }
  }

  /**
   * A plain two-field object with no embedded fragment, so Media reads lists of it unbuffered with
   * _obj(MediaTab, false).
   */
  object MediaTab : Adapter<bond.precious.graphql.fragment.Media.MediaTab> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.MediaTab {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // title uses the non-null StringAdapter, the same as id, so neither field can be null in
          // a valid response.
          1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: for example {"id":"t1"} without a title throws a
      // NullPointerException at title!!, and {"id":"t1","title":"Episodes"} yields MediaTab("t1",
      // "Episodes").
      return bond.precious.graphql.fragment.Media.MediaTab(
        id = id!!,
        title = title!!
      )
    }

    /**
     * Writes id and then title, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.MediaTab) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Pairs __typename with the MediaTabInfo fragment; Media reads it through
   * _nullable(_obj(FirstMediaTab, true)), so a JSON null produces a null firstMediaTab before this
   * method is reached.
   */
  object FirstMediaTab : Adapter<bond.precious.graphql.fragment.Media.FirstMediaTab> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.FirstMediaTab {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object so MediaTabInfoImpl_ResponseAdapter sees every key;
      // this depends on the buffering requested by Media's true flag.
      reader.rewind()
      val mediaTabInfo = MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.Media.FirstMediaTab(
        __typename = __typename!!,
        mediaTabInfo = mediaTabInfo
      )
    }

    /**
     * The fragment's fields follow __typename in the same object, matching the single-object shape
     * that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.FirstMediaTab) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MediaTabInfoImpl_ResponseAdapter.MediaTabInfo.toJson(writer, customScalarAdapters, value.mediaTabInfo)
    }
  }

  /**
   * Pairs __typename with the EpisodeInfo fragment, using the same read, rewind and delegate
   * pattern as the other fragment wrappers.
   */
  object FirstPlayableContent : Adapter<bond.precious.graphql.fragment.Media.FirstPlayableContent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.FirstPlayableContent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // EpisodeInfoImpl_ResponseAdapter reads the whole object again from the start, which works
      // only because Media passes true to _obj for this adapter.
      reader.rewind()
      val episodeInfo = EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.Media.FirstPlayableContent(
        __typename = __typename!!,
        episodeInfo = episodeInfo
      )
    }

    /**
     * Writes __typename and then the EpisodeInfo fields, keeping them flat in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.FirstPlayableContent) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.toJson(writer, customScalarAdapters, value.episodeInfo)
    }
  }

  /**
   * Reads one cast group, a role plus its members, with no embedded fragment, so Media reads it
   * unbuffered through _obj(Cast, false).
   */
  object Cast : Adapter<bond.precious.graphql.fragment.Media.Cast> {
    val RESPONSE_NAMES: List<String> = listOf("role", "castMembers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.Cast {
      var role: String? = null
      var castMembers: List<bond.precious.graphql.fragment.Media.CastMember?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // role is required and is read with the non-null StringAdapter.
          0 -> role = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The castMembers list itself is required, since it has no outer _nullable, while each
          // of its elements may be null.
          1 -> castMembers = Adapters._list_2(Adapters._nullable(Adapters._obj(CastMember, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing role or castMembers key throws at the force-unwrap; an empty array is accepted
      // and gives an empty castMembers list.
      return bond.precious.graphql.fragment.Media.Cast(
        role = role!!,
        castMembers = castMembers!!
      )
    }

    /**
     * The castMembers chain here matches the one in fromJson, so null members are written back as
     * JSON null entries in the same positions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.Cast) {
      writer.name("role")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.role)

      writer.name("castMembers")
      Adapters._list_2(Adapters._nullable(Adapters._obj(CastMember, false))).toJson(writer, customScalarAdapters, value.castMembers)
    }
  }

  /**
   * Reads a single cast member; inside Cast each element goes through _nullable first, so a JSON
   * null element becomes a null list entry without calling this method.
   */
  object CastMember : Adapter<bond.precious.graphql.fragment.Media.CastMember> {
    val RESPONSE_NAMES: List<String> = listOf("fullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.CastMember {
      var fullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // fullName is required, so an element such as {} throws a NullPointerException here instead
      // of producing a member with no name.
      return bond.precious.graphql.fragment.Media.CastMember(
        fullName = fullName!!
      )
    }

    /**
     * Writes the one fullName key; the enclosing braces come from the _obj wrapper in Cast.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.CastMember) {
      writer.name("fullName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  /**
   * Pairs __typename with the Content fragment, reading the object twice through a rewind.
   */
  object FeaturedClip : Adapter<bond.precious.graphql.fragment.Media.FeaturedClip> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.FeaturedClip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The second pass needs the object buffered, which Media requests with _obj(FeaturedClip,
      // true); if the flag were dropped, the rewind would have nothing to replay.
      reader.rewind()
      val content = ContentImpl_ResponseAdapter.Content.fromJson(reader, customScalarAdapters)
      // featuredClip itself may be null in Media, but once an object is present both its
      // __typename and its Content part are always built.
      return bond.precious.graphql.fragment.Media.FeaturedClip(
        __typename = __typename!!,
        content = content
      )
    }

    /**
     * The Content fields follow __typename as sibling keys in the same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.FeaturedClip) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContentImpl_ResponseAdapter.Content.toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * A plain object with two required fields and no fragment, read unbuffered through
   * _obj(MediaConstraint, false) and only when the mediaConstraint value is not null.
   */
  object MediaConstraint : Adapter<bond.precious.graphql.fragment.Media.MediaConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasConstraintsNow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.MediaConstraint {
      var __typename: String? = null
      var hasConstraintsNow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Read with the non-nullable BooleanAdapter, so the flag cannot be represented as absent
          // here.
          1 -> hasConstraintsNow = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required: for example {"__typename":"C"} without hasConstraintsNow throws
      // at hasConstraintsNow!!.
      return bond.precious.graphql.fragment.Media.MediaConstraint(
        __typename = __typename!!,
        hasConstraintsNow = hasConstraintsNow!!
      )
    }

    /**
     * Writes __typename and then the boolean, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.MediaConstraint) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasConstraintsNow")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasConstraintsNow)
    }
  }

  /**
   * Pairs __typename with the UpgradeMetadata fragment; Media reads a nullable list of these, each
   * element buffered.
   */
  object MetadataUpgrade : Adapter<bond.precious.graphql.fragment.Media.MetadataUpgrade> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.MetadataUpgrade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the element so UpgradeMetadataImpl_ResponseAdapter reads every
      // key, including __typename.
      reader.rewind()
      val upgradeMetadata = UpgradeMetadataImpl_ResponseAdapter.UpgradeMetadata.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.Media.MetadataUpgrade(
        __typename = __typename!!,
        upgradeMetadata = upgradeMetadata
      )
    }

    /**
     * The fragment's fields are written flat after __typename, mirroring the two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.MetadataUpgrade) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UpgradeMetadataImpl_ResponseAdapter.UpgradeMetadata.toJson(writer, customScalarAdapters, value.upgradeMetadata)
    }
  }

  /**
   * Pairs __typename with the AdUnitInfo fragment using the same read, rewind and delegate
   * sequence.
   */
  object AdUnit : Adapter<bond.precious.graphql.fragment.Media.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.AdUnit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on Media's _obj(AdUnit, true) buffering so that the reader can return to the start
      // of the object.
      reader.rewind()
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.Media.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    /**
     * Writes __typename and then the AdUnitInfo fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.AdUnit) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters, value.adUnitInfo)
    }
  }

  /**
   * Pairs __typename with the NormalizedRatingCodeInfo fragment; Media reads a nullable list of
   * these, each one buffered.
   */
  object NormalizedRatingCode : Adapter<bond.precious.graphql.fragment.Media.NormalizedRatingCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Media.NormalizedRatingCode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter read the element from its first key, and it relies on
      // the element having been buffered by the caller.
      reader.rewind()
      val normalizedRatingCodeInfo =
          NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.fromJson(reader,
          customScalarAdapters)
      return bond.precious.graphql.fragment.Media.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeInfo = normalizedRatingCodeInfo
      )
    }

    /**
     * The fragment's fields follow __typename as sibling keys in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.NormalizedRatingCode) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NormalizedRatingCodeInfoImpl_ResponseAdapter.NormalizedRatingCodeInfo.toJson(writer,
          customScalarAdapters, value.normalizedRatingCodeInfo)
    }
  }

  /**
   * Reads a playback language entry in which both fields are optional; it has no fragment, so
   * Media reads it unbuffered.
   */
  object AxisPlaybackLanguage : Adapter<bond.precious.graphql.fragment.Media.AxisPlaybackLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("language", "playbackIndicators")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.Media.AxisPlaybackLanguage {
      var language: String? = null
      var playbackIndicators: List<PlaybackIndicator>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // language may be JSON null and is then stored as null.
          0 -> language = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null; each entry is converted by PlaybackIndicator_ResponseAdapter.
          1 -> playbackIndicators =
              Adapters._nullable(Adapters._list_2(PlaybackIndicator_ResponseAdapter))
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is force-unwrapped, so an empty object {} yields language = null and
      // playbackIndicators = null without throwing.
      return bond.precious.graphql.fragment.Media.AxisPlaybackLanguage(
        language = language,
        playbackIndicators = playbackIndicators
      )
    }

    /**
     * Both keys are always written, with an explicit JSON null for any value that is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.AxisPlaybackLanguage) {
      writer.name("language")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)

      // Each indicator is written through PlaybackIndicator_ResponseAdapter, and a null list
      // becomes JSON null.
      writer.name("playbackIndicators")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(PlaybackIndicator_ResponseAdapter)))
          .toJson(writer, customScalarAdapters, value.playbackIndicators)
    }
  }

  /**
   * Reads the inline image selection that Image delegates to after its rewind; url is its only
   * field.
   */
  object OnAxisImage : Adapter<bond.precious.graphql.fragment.Media.OnAxisImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media.OnAxisImage {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url throws here, and because Image calls this for every image, that failure
      // aborts the whole Media parse.
      return bond.precious.graphql.fragment.Media.OnAxisImage(
        url = url!!
      )
    }

    /**
     * Writes the single url key into the object that Image has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media.OnAxisImage) {
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * The entry point for the whole fragment; it dispatches each top-level key to the adapters
   * above, or to scalar and enum adapters, and builds the Media object once the loop ends.
   */
  object Media : Adapter<bond.precious.graphql.fragment.Media> {
    /**
     * 31 names whose positions 0 to 30 match the when branches in fromJson one to one, so adding a
     * field needs a new name and a new branch at the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "axisId", "title", "mediaType",
        "summary", "description", "cast", "path", "images", "mediaTabs", "firstMediaTab", "badges",
        "firstAirYear", "originNetworkName", "originNetworkUrl", "agvotCode", "genres", "ratingCodes",
        "showPersonalizedMoreLikeThis", "firstPlayableContent", "featuredClip", "mediaConstraint",
        "metadataUpgrade", "originatingNetworkLogoId", "heroBrandLogoId", "adUnit", "qfrCode",
        "originalSpokenLanguage", "resourceCodes", "normalizedRatingCodes",
        "axisPlaybackLanguages")

    /**
     * Only __typename, axisId, title, mediaType and showPersonalizedMoreLikeThis are required;
     * every other field stays null when its key is missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.Media {
      var __typename: String? = null
      var axisId: Int? = null
      var title: String? = null
      var mediaType: AxisMediaType? = null
      var summary: String? = null
      var description: String? = null
      var cast: List<bond.precious.graphql.fragment.Media.Cast>? = null
      var path: String? = null
      var images: List<bond.precious.graphql.fragment.Media.Image>? = null
      var mediaTabs: List<bond.precious.graphql.fragment.Media.MediaTab>? = null
      var firstMediaTab: bond.precious.graphql.fragment.Media.FirstMediaTab? = null
      var badges: List<bond.precious.graphql.fragment.Media.Badge>? = null
      var firstAirYear: Int? = null
      var originNetworkName: String? = null
      var originNetworkUrl: String? = null
      var agvotCode: String? = null
      var genres: List<bond.precious.graphql.fragment.Media.Genre>? = null
      var ratingCodes: List<RatingCode>? = null
      var showPersonalizedMoreLikeThis: Boolean? = null
      var firstPlayableContent: bond.precious.graphql.fragment.Media.FirstPlayableContent? = null
      var featuredClip: bond.precious.graphql.fragment.Media.FeaturedClip? = null
      var mediaConstraint: bond.precious.graphql.fragment.Media.MediaConstraint? = null
      var metadataUpgrade: List<bond.precious.graphql.fragment.Media.MetadataUpgrade>? = null
      var originatingNetworkLogoId: String? = null
      var heroBrandLogoId: String? = null
      var adUnit: bond.precious.graphql.fragment.Media.AdUnit? = null
      var qfrCode: String? = null
      var originalSpokenLanguage: String? = null
      var resourceCodes: List<String>? = null
      var normalizedRatingCodes: List<bond.precious.graphql.fragment.Media.NormalizedRatingCode>? = null
      var axisPlaybackLanguages: List<bond.precious.graphql.fragment.Media.AxisPlaybackLanguage>? = null
      // Keys are handled in the order they arrive, and a repeated key overwrites its earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // axisId goes through the non-null IntAdapter and is unwrapped later, so it must be
          // present.
          1 -> axisId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is read directly with no _nullable wrapper, so mediaType is treated as
          // required.
          3 -> mediaType = AxisMediaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> summary = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The whole cast list may be null, but each element is a non-null Cast read without
          // buffering, since Cast never rewinds.
          6 -> cast =
              Adapters._nullable(Adapters._list_2(Adapters._obj(Cast,
              false))).fromJson(reader, customScalarAdapters)
          7 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // true asks _obj to buffer each image object because Image.fromJson rewinds; the list
          // itself may be null.
          8 -> images =
              Adapters._nullable(Adapters._list_2(Adapters._obj(Image,
              true))).fromJson(reader, customScalarAdapters)
          9 -> mediaTabs =
              Adapters._nullable(Adapters._list_2(Adapters._obj(MediaTab,
              false))).fromJson(reader, customScalarAdapters)
          // A single nullable object: JSON null gives null, and otherwise the buffered object goes
          // to FirstMediaTab, which rewinds.
          10 -> firstMediaTab =
              Adapters._nullable(Adapters._obj(FirstMediaTab, true)).fromJson(reader,
              customScalarAdapters)
          // Badge rewinds, so each element is buffered.
          11 -> badges =
              Adapters._nullable(Adapters._list_2(Adapters._obj(Badge,
              true))).fromJson(reader, customScalarAdapters)
          12 -> firstAirYear = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> originNetworkName = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> originNetworkUrl = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> agvotCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> genres =
              Adapters._nullable(Adapters._list_2(Adapters._obj(Genre,
              false))).fromJson(reader, customScalarAdapters)
          // A nullable list whose entries are enum values converted by RatingCode_ResponseAdapter.
          17 -> ratingCodes =
              Adapters._nullable(Adapters._list_2(RatingCode_ResponseAdapter))
              .fromJson(reader, customScalarAdapters)
          // A required flag: it is read with BooleanAdapter and force-unwrapped when Media is
          // built.
          18 -> showPersonalizedMoreLikeThis = Adapters.BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Buffered because FirstPlayableContent rewinds to read the EpisodeInfo fragment.
          19 -> firstPlayableContent =
              Adapters._nullable(Adapters._obj(FirstPlayableContent, true)).fromJson(reader,
              customScalarAdapters)
          20 -> featuredClip = Adapters._nullable(Adapters._obj(FeaturedClip, true)).fromJson(reader,
              customScalarAdapters)
          21 -> mediaConstraint = Adapters._nullable(Adapters._obj(MediaConstraint,
              false)).fromJson(reader, customScalarAdapters)
          // A list of buffered elements, since each MetadataUpgrade rewinds for its fragment.
          22 -> metadataUpgrade =
              Adapters._nullable(Adapters._list_2(Adapters._obj(MetadataUpgrade,
              true))).fromJson(reader, customScalarAdapters)
          23 -> originatingNetworkLogoId = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          24 -> heroBrandLogoId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because AdUnit rewinds to read AdUnitInfo.
          25 -> adUnit = Adapters._nullable(Adapters._obj(AdUnit, true)).fromJson(reader,
              customScalarAdapters)
          26 -> qfrCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> originalSpokenLanguage = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The selection declares the entries non-null ([String!]), so they use StringAdapter and
          // a null entry fails the parse.
          28 -> resourceCodes =
              Adapters._nullable(Adapters._list_2(Adapters.StringAdapter)).fromJson(reader,
              customScalarAdapters)
          // Each element is buffered for NormalizedRatingCode's rewind.
          29 -> normalizedRatingCodes =
              Adapters._nullable(Adapters._list_2(Adapters._obj(NormalizedRatingCode,
              true))).fromJson(reader, customScalarAdapters)
          // Unbuffered, since AxisPlaybackLanguage reads its fields in a single pass.
          30 -> axisPlaybackLanguages =
              Adapters._nullable(Adapters._list_2(Adapters._obj(AxisPlaybackLanguage,
              false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing required keys throw here: for example, a response with only __typename, axisId,
      // title, mediaType and showPersonalizedMoreLikeThis builds a Media with the other 26 fields
      // null, while dropping axisId throws at axisId!!.
      return bond.precious.graphql.fragment.Media(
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
        firstMediaTab = firstMediaTab,
        badges = badges,
        firstAirYear = firstAirYear,
        originNetworkName = originNetworkName,
        originNetworkUrl = originNetworkUrl,
        agvotCode = agvotCode,
        genres = genres,
        ratingCodes = ratingCodes,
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
        resourceCodes = resourceCodes,
        normalizedRatingCodes = normalizedRatingCodes,
        axisPlaybackLanguages = axisPlaybackLanguages
      )
    }

    /**
     * Writes all 31 keys in RESPONSE_NAMES order, including those whose value is null, which are
     * written as JSON null; the enclosing object must already be open on writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.Media) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("axisId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.axisId)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      // Enum values are written through the same AxisMediaType_ResponseAdapter that reads them.
      writer.name("mediaType")
      AxisMediaType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)

      writer.name("summary")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("cast")
      // The whole list may be written as JSON null; otherwise each Cast is written through the
      // _obj wrapper, which supplies its braces.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Cast,
          false)))).toJson(writer, customScalarAdapters, value.cast)

      writer.name("path")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("images")
      // The flag matches the one used when reading, and each Image writes __typename followed by
      // its url.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Image,
          true)))).toJson(writer, customScalarAdapters, value.images)

      writer.name("mediaTabs")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(MediaTab,
          false)))).toJson(writer, customScalarAdapters, value.mediaTabs)

      writer.name("firstMediaTab")
      // A null firstMediaTab is written as JSON null; otherwise its __typename and MediaTabInfo
      // fields go inside one object.
      Adapters._nullable(Adapters._obj(FirstMediaTab, true)).toJson(writer, customScalarAdapters,
          value.firstMediaTab)

      writer.name("badges")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Badge,
          true)))).toJson(writer, customScalarAdapters, value.badges)

      writer.name("firstAirYear")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstAirYear)

      writer.name("originNetworkName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkName)

      writer.name("originNetworkUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.originNetworkUrl)

      writer.name("agvotCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)

      writer.name("genres")
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Genre,
          false)))).toJson(writer, customScalarAdapters, value.genres)

      writer.name("ratingCodes")
      // Enum entries are written through RatingCode_ResponseAdapter, and a null list becomes JSON
      // null.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(RatingCode_ResponseAdapter)))
          .toJson(writer, customScalarAdapters, value.ratingCodes)

      writer.name("showPersonalizedMoreLikeThis")
      // Always written as a JSON boolean, since the field is non-null.
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.showPersonalizedMoreLikeThis)

      writer.name("firstPlayableContent")
      // firstPlayableContent is written as one object holding __typename and the EpisodeInfo
      // fields, or as JSON null.
      Adapters._nullable(Adapters._obj(FirstPlayableContent, true)).toJson(writer,
          customScalarAdapters, value.firstPlayableContent)

      writer.name("featuredClip")
      Adapters._nullable(Adapters._obj(FeaturedClip, true)).toJson(writer, customScalarAdapters,
          value.featuredClip)

      writer.name("mediaConstraint")
      Adapters._nullable(Adapters._obj(MediaConstraint, false)).toJson(writer,
          customScalarAdapters, value.mediaConstraint)

      writer.name("metadataUpgrade")
      // Each element is written as __typename followed by its UpgradeMetadata fields.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(MetadataUpgrade,
          true)))).toJson(writer, customScalarAdapters, value.metadataUpgrade)

      writer.name("originatingNetworkLogoId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originatingNetworkLogoId)

      writer.name("heroBrandLogoId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroBrandLogoId)

      writer.name("adUnit")
      // adUnit is written as one object holding __typename and the AdUnitInfo fields, or as JSON
      // null.
      Adapters._nullable(Adapters._obj(AdUnit, true)).toJson(writer, customScalarAdapters,
          value.adUnit)

      writer.name("qfrCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.qfrCode)

      writer.name("originalSpokenLanguage")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)

      writer.name("resourceCodes")
      // resourceCodes is written as an array of strings, or as JSON null when the list is null.
      Adapters._nullable(Adapters._list_2(Adapters.NullableStringAdapter))
          .toJson(writer, customScalarAdapters, value.resourceCodes)

      writer.name("normalizedRatingCodes")
      // Each element is written as __typename followed by its NormalizedRatingCodeInfo fields.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(NormalizedRatingCode,
          true)))).toJson(writer, customScalarAdapters, value.normalizedRatingCodes)

      writer.name("axisPlaybackLanguages")
      // The last key written, which matches the last entry of RESPONSE_NAMES; each language entry
      // is written through AxisPlaybackLanguage.toJson.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(AxisPlaybackLanguage,
          false)))).toJson(writer, customScalarAdapters, value.axisPlaybackLanguages)
    }
  }
}

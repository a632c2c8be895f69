/*
 * Converts the BasicAxisContentFragment model and its nested objects to and from GraphQL response
 * JSON, using Apollo's streaming JsonReader and JsonWriter. The top adapter reads each known key
 * into a nullable local and then builds the model, asserting the required fields and dropping null
 * list elements. Nested objects go through Adapters.Obj wrappers, which open and close the JSON
 * object around the nested adapter. AdUnit, Image, AuthConstraint and AxisPlaybackLanguage read
 * __typename, rewind the buffered object and pass it whole to a separate fragment adapter, while
 * AxisMedia and Flag read their own fields directly. Writing follows the same structure in a fixed
 * key order.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.adapter.AxisContentType_ResponseAdapter

/**
 * Holds one adapter object per model type. Each adapter is a singleton whose only state is a
 * read-only RESPONSE_NAMES list, so the same instance serves every read and write.
 */
@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING", "LocalVariableName", "RemoveExplicitTypeArguments", "RedundantExplicitType")
public object BasicAxisContentFragmentImpl_ResponseAdapter {
  /**
   * Handles the fragment's own fields. Both of its methods work on the members of an object the
   * caller has already opened, and neither begins nor ends that object itself.
   */
  public object BasicAxisContentFragment : Adapter<evdanix.cms.graphql.fragment.BasicAxisContentFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when branch in
     * fromJson matches on. Inserting, removing or reordering a name here means renumbering those
     * branches; for example, "contentType" sits at index 6 and is handled by branch 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "axisId",
      "title",
      "agvotCode",
      "axisMediaTitle",
      "description",
      "contentType",
      "duration",
      "seasonNumber",
      "episodeNumber",
      "axisMedia",
      "images",
      "axisPlaybackLanguages",
      "authConstraints",
      "originalSpokenLanguage",
      "resourceCodes",
      "adUnit",
      "flag",
      "previewMode",
    )

    /**
     * Keys are accepted in whatever order the JSON gives them. Each recognized key overwrites its
     * local, so a repeated key keeps its last value, and a key that never appears leaves its local
     * null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.BasicAxisContentFragment {
      var _id: String? = null
      var _axisId: Int? = null
      var _title: String? = null
      var _agvotCode: String? = null
      var _axisMediaTitle: String? = null
      var _description: String? = null
      var _contentType: AxisContentType? = null
      var _duration: String? = null
      var _seasonNumber: Int? = null
      var _episodeNumber: Int? = null
      var _axisMedia: evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisMedia? = null
      var _images: List<evdanix.cms.graphql.fragment.BasicAxisContentFragment.Image?>? = null
      var _axisPlaybackLanguages: List<evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisPlaybackLanguage?>? = null
      var _authConstraints: List<evdanix.cms.graphql.fragment.BasicAxisContentFragment.AuthConstraint?>? = null
      var _originalSpokenLanguage: String? = null
      var _resourceCodes: List<String?>? = null
      var _adUnit: evdanix.cms.graphql.fragment.BasicAxisContentFragment.AdUnit? = null
      var _flag: evdanix.cms.graphql.fragment.BasicAxisContentFragment.Flag? = null
      var _previewMode: Boolean? = null
      // Loops until selectName returns a value that no branch matches, which is how the end of the
      // object's names is reported.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use the non-null String, Int and Boolean adapters. Optional fields use
          // the Nullable variants, which accept a JSON null.
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _axisId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _agvotCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _axisMediaTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum has its own adapter with no Nullable wrapper, and the result is asserted with
          // !! at construction, so contentType must be present.
          6 -> _contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _duration = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _seasonNumber = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _episodeNumber = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // AxisMedia is wrapped without buffering because its adapter reads each field once and
          // never rewinds.
          10 -> _axisMedia = Adapters.Nullable(Adapters.Obj(AxisMedia)).fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so [null, {...}] is read as a two-item
          // list, and the model keeps its object. The true flag buffers each element so that Image can rewind over it.
          11 -> _images = Adapters.Nullable(Adapters.List2(Adapters.Nullable(Adapters.Obj(Image, true)))).fromJson(reader, customScalarAdapters)
          // Has the same nullable list of nullable buffered objects as images. The buffer flag is
          // needed because the AxisPlaybackLanguage adapter rewinds over each element.
          12 -> _axisPlaybackLanguages = Adapters.Nullable(Adapters.List2(Adapters.Nullable(Adapters.Obj(AxisPlaybackLanguage, true)))).fromJson(reader, customScalarAdapters)
          // AuthConstraint also rewinds, so its elements are buffered in the same way.
          13 -> _authConstraints = Adapters.Nullable(Adapters.List2(Adapters.Nullable(Adapters.Obj(AuthConstraint, true)))).fromJson(reader, customScalarAdapters)
          14 -> _originalSpokenLanguage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of nullable strings; null entries are removed at construction, so
          // ["A", null] ends up as ["A"].
          15 -> _resourceCodes = Adapters.Nullable(Adapters.List2(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          // AdUnit is buffered because its adapter rewinds. Flag, on the next line, is not
          // buffered because its adapter reads straight through.
          16 -> _adUnit = Adapters.Nullable(Adapters.Obj(AdUnit, true)).fromJson(reader, customScalarAdapters)
          17 -> _flag = Adapters.Nullable(Adapters.Obj(Flag)).fromJson(reader, customScalarAdapters)
          // previewMode is a plain Boolean and is asserted at construction, so a response without
          // it cannot be read.
          18 -> _previewMode = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws a NullPointerException when id, axisId, title, contentType or previewMode never
      // appeared. The four lists pass through filterNotNull: [null, {...}] becomes a one-element
      // list, an empty list stays empty, and a null list stays null rather than becoming empty.
      return evdanix.cms.graphql.fragment.BasicAxisContentFragment(
        id = _id!!, axisId = _axisId!!, title = _title!!, agvotCode = _agvotCode, axisMediaTitle = _axisMediaTitle,
        description = _description, contentType = _contentType!!, duration = _duration, seasonNumber = _seasonNumber,
        episodeNumber = _episodeNumber, axisMedia = _axisMedia, images = _images?.filterNotNull(), axisPlaybackLanguages = _axisPlaybackLanguages?.filterNotNull(),
        authConstraints = _authConstraints?.filterNotNull(), originalSpokenLanguage = _originalSpokenLanguage, resourceCodes = _resourceCodes?.filterNotNull(),
        adUnit = _adUnit, flag = _flag, previewMode = _previewMode!!
      )
    }

    /**
     * Writes all nineteen keys in the same order as RESPONSE_NAMES. Optional values that are null
     * are written as JSON null rather than left out, so the output always carries every key. The
     * writer must already be inside an object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAxisContentFragment,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("agvotCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("axisMediaTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.axisMediaTitle)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("contentType")
      AxisContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("duration")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("seasonNumber")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("axisMedia")
      Adapters.Nullable(Adapters.Obj(AxisMedia)).toJson(writer, customScalarAdapters, value.axisMedia)
      writer.name("images")
      // These lists come from the model, which holds no null elements after reading. A list read
      // as [null, {...}] is therefore written back with one element.
      Adapters.Nullable(Adapters.List2(Adapters.Nullable(Adapters.Obj(Image, true)))).toJson(writer, customScalarAdapters, value.images)
      writer.name("axisPlaybackLanguages")
      Adapters.Nullable(Adapters.List2(Adapters.Nullable(Adapters.Obj(AxisPlaybackLanguage, true)))).toJson(writer, customScalarAdapters, value.axisPlaybackLanguages)
      writer.name("authConstraints")
      Adapters.Nullable(Adapters.List2(Adapters.Nullable(Adapters.Obj(AuthConstraint, true)))).toJson(writer, customScalarAdapters, value.authConstraints)
      writer.name("originalSpokenLanguage")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalSpokenLanguage)
      writer.name("resourceCodes")
      Adapters.Nullable(Adapters.List2(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.resourceCodes)
      writer.name("adUnit")
      Adapters.Nullable(Adapters.Obj(AdUnit, true)).toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("flag")
      Adapters.Nullable(Adapters.Obj(Flag)).toJson(writer, customScalarAdapters, value.flag)
      writer.name("previewMode")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.previewMode)
    }
  }

  /**
   * Sets only __typename directly; every other AdUnit field comes from the BasicAdUnitFragment
   * adapter, which runs over the same JSON object.
   */
  public object AdUnit : Adapter<evdanix.cms.graphql.fragment.BasicAxisContentFragment.AdUnit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Makes two passes over one object. The loop picks out __typename, rewind returns to the
     * object's start, and the fragment adapter then reads the object again for its own keys. This
     * depends on callers wrapping AdUnit as Obj(AdUnit, true).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.BasicAxisContentFragment.AdUnit {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      val __evdanix_cms_graphql_fragment_BasicAdUnitFragment = BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so an object without it fails at !! even when the fragment fields
      // were read.
      return evdanix.cms.graphql.fragment.BasicAxisContentFragment.AdUnit(
        __typename = _typename!!,
        basicAdUnitFragment = __evdanix_cms_graphql_fragment_BasicAdUnitFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its keys into the same JSON object,
     * so the output is one flat object rather than a nested one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAxisContentFragment.AdUnit,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.toJson(writer, customScalarAdapters, value.basicAdUnitFragment)
    }
  }

  /**
   * Follows the same two-pass pattern as AdUnit, using ImageFragment for everything except
   * __typename.
   */
  public object Image : Adapter<evdanix.cms.graphql.fragment.BasicAxisContentFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The rewind needs the buffered reader that the images list sets up with Obj(Image, true).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.BasicAxisContentFragment.Image {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      val __evdanix_cms_graphql_fragment_ImageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.BasicAxisContentFragment.Image(
        __typename = _typename!!,
        imageFragment = __evdanix_cms_graphql_fragment_ImageFragment
      )
    }

    /**
     * Writes __typename followed by ImageFragment's keys, all in one flat object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAxisContentFragment.Image,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Follows the two-pass pattern, with AuthConstraintFragment supplying every field except
   * __typename.
   */
  public object AuthConstraint : Adapter<evdanix.cms.graphql.fragment.BasicAxisContentFragment.AuthConstraint> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass reads only __typename; after the rewind, the fragment adapter reads the same
     * object, which authConstraints buffers per element.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.BasicAxisContentFragment.AuthConstraint {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      val __evdanix_cms_graphql_fragment_AuthConstraintFragment =
          AuthConstraintFragmentImpl_ResponseAdapter.AuthConstraintFragment.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.BasicAxisContentFragment.AuthConstraint(
        __typename = _typename!!,
        authConstraintFragment = __evdanix_cms_graphql_fragment_AuthConstraintFragment
      )
    }

    /**
     * Writes __typename, then AuthConstraintFragment's keys, all into one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAxisContentFragment.AuthConstraint,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthConstraintFragmentImpl_ResponseAdapter.AuthConstraintFragment.toJson(writer, customScalarAdapters, value.authConstraintFragment)
    }
  }

  /**
   * A plain adapter with two required fields and no rewind, which is why callers wrap it in Obj
   * without the buffer flag.
   */
  public object AxisMedia : Adapter<evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisMedia> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "axisId",
    )

    /**
     * Both fields are asserted at construction, so an axisMedia object missing id or axisId
     * throws. A JSON null for the whole object is handled earlier by the Nullable wrapper and
     * never reaches this method.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisMedia {
      var _id: String? = null
      var _axisId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _axisId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisMedia(
        id = _id!!, axisId = _axisId!!
      )
    }

    /**
     * Writes id and then axisId, matching the order of RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisMedia,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }

  /**
   * Follows the two-pass pattern, with PlaybackLanguagesFragment supplying every field except
   * __typename.
   */
  public object AxisPlaybackLanguage : Adapter<evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisPlaybackLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads __typename, rewinds the element that axisPlaybackLanguages buffers, and hands the
     * element to the fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisPlaybackLanguage {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      val __evdanix_cms_graphql_fragment_PlaybackLanguagesFragment =
          PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisPlaybackLanguage(
        __typename = _typename!!,
        playbackLanguagesFragment = __evdanix_cms_graphql_fragment_PlaybackLanguagesFragment
      )
    }

    /**
     * Writes __typename, then the fragment's keys, all into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAxisContentFragment.AxisPlaybackLanguage,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.toJson(writer, customScalarAdapters,
          value.playbackLanguagesFragment)
    }
  }

  /**
   * Both fields are optional and are read in a single pass, so an empty JSON object yields a Flag
   * with title and label both null.
   */
  public object Flag : Adapter<evdanix.cms.graphql.fragment.BasicAxisContentFragment.Flag> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "label",
    )

    /**
     * No !! is applied here, so a missing or null title or label never fails the read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.BasicAxisContentFragment.Flag {
      var _title: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.BasicAxisContentFragment.Flag(
        title = _title, label = _label
      )
    }

    /**
     * Writes both keys every time, using JSON null for a value that is absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.BasicAxisContentFragment.Flag,
    ) {
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("label")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}

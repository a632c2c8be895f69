/*
 * Converts the JSON response of DeepLinkResolvedPathQuery to and from its Kotlin model, with one
 * adapter object for each nested selection. Reading starts at Data and goes down through
 * ResolvedPath, LastSegment and Content. Content then branches on __typename into OnAxisMedia,
 * OnAxisContent, OnAxisCollection, OnSection and OnRotator, and these read further nested objects
 * in turn. Each fromJson loops over selectName with its RESPONSE_NAMES, keeps each matched value
 * in a local variable and builds the model once the object has no more fields, while toJson writes
 * the same names in list order. Content, AuthConstraint, AxisPlaybackLanguage and RelatedScreen
 * each call reader.rewind() to read their object a second time, and every parent wraps them with
 * _obj(..., true).
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.cms.graphql.DeepLinkResolvedPathQuery
import evdanix.cms.graphql.fragment.AuthConstraintFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.PlaybackLanguagesFragmentImpl_ResponseAdapter
import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.ScreenType
import evdanix.cms.graphql.type.adapter.AxisCollectionType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.AxisContentType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ScreenType_ResponseAdapter

public object DeepLinkResolvedPathQuery_ResponseAdapter {
  public object Data : Adapter<DeepLinkResolvedPathQuery.Data> {
    /**
     * Each name's position in this list is the number selectName returns, so the when branches
     * below depend on this order; the same holds for every RESPONSE_NAMES in this object, and
     * reordering a list without renumbering its branches would put values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("resolvedPath")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeepLinkResolvedPathQuery.Data {
      var _resolvedPath: DeepLinkResolvedPathQuery.ResolvedPath? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more fields, which leaves the loop through the else branch; fields may therefore arrive in
      // any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj(ResolvedPath, false) opens the nested JSON object, runs ResolvedPath.fromJson on
          // it without buffering and closes it again, while _nullable lets a JSON null through as
          // Kotlin null.
          0 -> _resolvedPath = Adapters._nullable(Adapters._obj(ResolvedPath,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required at this level, so a response without resolvedPath, or with
      // resolvedPath set to null, still gives Data(resolvedPath = null).
      return DeepLinkResolvedPathQuery.Data(
        resolvedPath = _resolvedPath
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.Data,
    ) {
      // toJson only writes name/value pairs into an object that is already open; for nested values
      // the _obj wrapper writes the surrounding braces, and the caller does so for Data itself.
      writer.name("resolvedPath")
      Adapters._nullable(Adapters._obj(ResolvedPath, false)).toJson(writer,
          customScalarAdapters, value.resolvedPath)
    }
  }

  public object ResolvedPath : Adapter<DeepLinkResolvedPathQuery.ResolvedPath> {
    public val RESPONSE_NAMES: List<String> = listOf("path", "lastSegment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.ResolvedPath {
      var _path: String? = null
      var _lastSegment: DeepLinkResolvedPathQuery.LastSegment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter keeps a JSON null as null, and a missing key also leaves _path
          // null, so the model cannot tell those two cases apart.
          0 -> _path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastSegment = Adapters._nullable(Adapters._obj(LastSegment,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeepLinkResolvedPathQuery.ResolvedPath(
        path = _path,
        lastSegment = _lastSegment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.ResolvedPath,
    ) {
      writer.name("path")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("lastSegment")
      Adapters._nullable(Adapters._obj(LastSegment, false)).toJson(writer, customScalarAdapters,
          value.lastSegment)
    }
  }

  public object LastSegment : Adapter<DeepLinkResolvedPathQuery.LastSegment> {
    public val RESPONSE_NAMES: List<String> = listOf("position", "content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.LastSegment {
      var _position: Int? = null
      var _content: DeepLinkResolvedPathQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter has no null handling, so position must be a number whenever the key is
          // present.
          0 -> _position = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // The true flag buffers this object, which lets Content.fromJson call reader.rewind()
          // and read the same fields again for each type condition that matches.
          1 -> _content = Adapters._nullable(Adapters._obj(Content, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // position is required, so a LastSegment without it throws NullPointerException at
      // _position!!, while content may be absent or null.
      return DeepLinkResolvedPathQuery.LastSegment(
        position = _position!!,
        content = _content
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.LastSegment,
    ) {
      writer.name("position")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("content")
      Adapters._nullable(Adapters._obj(Content, true)).toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  public object Content : Adapter<DeepLinkResolvedPathQuery.Content> {
    /**
     * This first pass reads only __typename and id; the fields of each type-specific branch are
     * picked up afterwards from the same buffered object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.Content {
      var __typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type condition can be evaluated without __typename, so a missing __typename throws
      // IllegalStateException with this message; a missing id is caught only later, at _id!!.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each type condition is checked on its own against __typename and the operation's
      // variables, so one object may fill several on* fields or none of them; for example, a
      // __typename that matches only the AxisCollection check leaves the other four null.
      val onAxisMedia = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("AxisMedia"), customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)
          ) {
        // The first pass has already used up the object's fields, so the reader goes back to the
        // start of the same object and the branch adapter picks out its own fields from it.
        reader.rewind()
        OnAxisMedia.fromJson(reader, customScalarAdapters)
      } else  { null }
      val onAxisContent = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("AxisContent"), customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)
          ) {
        reader.rewind()
        OnAxisContent.fromJson(reader, customScalarAdapters)
      } else  { null }
      val onAxisCollection = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("AxisCollection"), customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)
          ) {
        reader.rewind()
        OnAxisCollection.fromJson(reader, customScalarAdapters)
      } else  { null }
      val onSection = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("Section"), customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)
          ) {
        reader.rewind()
        OnSection.fromJson(reader, customScalarAdapters)
      } else  { null }
      // onRotator is built with a var and an if rather than an if-expression; the result is the
      // same, null unless the Rotator condition holds.
      var onRotator: DeepLinkResolvedPathQuery.OnRotator? = null
      if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("Rotator"), customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)
          ) {
        reader.rewind()
        onRotator = OnRotator.fromJson(reader, customScalarAdapters)
      }
      // checkNotNull has already smart-cast __typename to non-null; id is required and throws
      // NullPointerException here if the first pass never saw it.
      return DeepLinkResolvedPathQuery.Content(
        __typename = __typename,
        id = _id!!,
        onAxisMedia = onAxisMedia,
        onAxisContent = onAxisContent,
        onAxisCollection = onAxisCollection,
        onSection = onSection,
        onRotator = onRotator
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.Content,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Branch adapters write their fields straight into the open Content object, after __typename
      // and id, and only when they are set; a Content with onAxisContent, for instance, writes
      // axisId, axisMedia and the rest as siblings of id.
      if (value.onAxisMedia != null) {
        OnAxisMedia.toJson(writer, customScalarAdapters, value.onAxisMedia)
      }
      if (value.onAxisContent != null) {
        OnAxisContent.toJson(writer, customScalarAdapters, value.onAxisContent)
      }
      if (value.onAxisCollection != null) {
        OnAxisCollection.toJson(writer, customScalarAdapters, value.onAxisCollection)
      }
      if (value.onSection != null) {
        OnSection.toJson(writer, customScalarAdapters, value.onSection)
      }
      if (value.onRotator != null) {
        OnRotator.toJson(writer, customScalarAdapters, value.onRotator)
      }
    }
  }

  public object OnAxisMedia : Adapter<DeepLinkResolvedPathQuery.OnAxisMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.OnAxisMedia {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required here, and it is the same id key that Content already read in its first
      // pass.
      return DeepLinkResolvedPathQuery.OnAxisMedia(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.OnAxisMedia,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnAxisContent : Adapter<DeepLinkResolvedPathQuery.OnAxisContent> {
    /**
     * Eight names, matched to branches 0 through 7 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "axisId",
        "axisMedia",
        "agvotCode",
        "resourceCodes",
        "contentType",
        "originalSpokenLanguage",
        "authConstraints",
        "axisPlaybackLanguages"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.OnAxisContent {
      var _axisId: Int? = null
      var _axisMedia: DeepLinkResolvedPathQuery.AxisMedia? = null
      var _agvotCode: String? = null
      var _resourceCodes: List<String?>? = null
      var _contentType: AxisContentType? = null
      var _originalSpokenLanguage: String? = null
      var _authConstraints: List<DeepLinkResolvedPathQuery.AuthConstraint?>? = null
      var _axisPlaybackLanguages: List<DeepLinkResolvedPathQuery.AxisPlaybackLanguage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // axisId is required and is checked with !! when the model is built.
          0 -> _axisId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _axisMedia = Adapters._nullable(Adapters._obj(AxisMedia,
              false)).fromJson(reader, customScalarAdapters)
          2 -> _agvotCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null. For example, ["a", null] reads as
          // listOf("a", null); the model keeps the entries that aren't null.
          3 -> _resourceCodes = Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          // contentType is read without _nullable, unlike collectionType and screenType, and the
          // !! below also makes it required.
          4 -> _contentType = AxisContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _originalSpokenLanguage = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Each entry may be null and is buffered, because AuthConstraint.fromJson rewinds to
          // hand the same object to its fragment adapter; null entries are dropped by
          // filterNotNull below, so [{...}, null] gives a one-element list.
          6 -> _authConstraints =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(AuthConstraint,
              true)))).fromJson(reader, customScalarAdapters)
          // Entries here are not nullable, and each is buffered for the rewind inside
          // AxisPlaybackLanguage.fromJson.
          7 -> _axisPlaybackLanguages =
              Adapters._nullable(Adapters._list(Adapters._obj(AxisPlaybackLanguage,
              true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // axisId and contentType are required and throw NullPointerException when absent; a missing
      // list field stays null, while [] gives an empty list.
      return DeepLinkResolvedPathQuery.OnAxisContent(
        axisId = _axisId!!,
        axisMedia = _axisMedia,
        agvotCode = _agvotCode,
        resourceCodes = _resourceCodes?.filterNotNull(),
        contentType = _contentType!!,
        originalSpokenLanguage = _originalSpokenLanguage,
        authConstraints = _authConstraints?.filterNotNull(),
        axisPlaybackLanguages = _axisPlaybackLanguages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.OnAxisContent,
    ) {
      writer.name("axisId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.axisId)

      writer.name("axisMedia")
      Adapters._nullable(Adapters._obj(AxisMedia, false)).toJson(writer, customScalarAdapters,
          value.axisMedia)

      writer.name("agvotCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)

      writer.name("resourceCodes")
      Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).toJson(writer,
          customScalarAdapters, value.resourceCodes)

      writer.name("contentType")
      AxisContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("originalSpokenLanguage")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.originalSpokenLanguage)

      writer.name("authConstraints")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(AuthConstraint, true)))).toJson(writer,
          customScalarAdapters, value.authConstraints)

      writer.name("axisPlaybackLanguages")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(AxisPlaybackLanguage,
          true)))).toJson(writer, customScalarAdapters, value.axisPlaybackLanguages)
    }
  }

  public object AxisMedia : Adapter<DeepLinkResolvedPathQuery.AxisMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "axisId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.AxisMedia {
      var _id: String? = null
      var _axisId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _axisId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and axisId are required, so a missing key throws NullPointerException at its !!.
      return DeepLinkResolvedPathQuery.AxisMedia(
        id = _id!!,
        axisId = _axisId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.AxisMedia,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("axisId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
    }
  }

  public object AxisPlaybackLanguage : Adapter<DeepLinkResolvedPathQuery.AxisPlaybackLanguage> {
    /**
     * __typename is read here as a plain field, and none of these three names decides a type
     * branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "offlineDownload", "contentPackageId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.AxisPlaybackLanguage {
      var __typename: String? = null
      var _offlineDownload: DeepLinkResolvedPathQuery.OfflineDownload? = null
      var _contentPackageId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offlineDownload = Adapters._nullable(Adapters._obj(OfflineDownload,
              false)).fromJson(reader, customScalarAdapters)
          2 -> _contentPackageId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After this adapter's own three fields are read, the reader returns to the start of the
      // same object so PlaybackLanguagesFragment can read the fields it selects; the whole result
      // is kept in playbackLanguagesFragment.
      reader.rewind()
      // Named arguments are evaluated in order, so the __typename and contentPackageId checks run
      // before the fragment adapter reads the rewound object.
      return DeepLinkResolvedPathQuery.AxisPlaybackLanguage(
        __typename = __typename!!,
        offlineDownload = _offlineDownload,
        contentPackageId = _contentPackageId!!,
        playbackLanguagesFragment =
            PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.fromJson(reader, customScalarAdapters))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.AxisPlaybackLanguage,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("offlineDownload")
      Adapters._nullable(Adapters._obj(OfflineDownload, false)).toJson(writer, customScalarAdapters,
          value.offlineDownload)

      writer.name("contentPackageId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.contentPackageId)

      // The fragment adapter writes its fields into the same open object, after contentPackageId,
      // without a name of its own.
      PlaybackLanguagesFragmentImpl_ResponseAdapter.PlaybackLanguagesFragment.toJson(writer, customScalarAdapters, value.playbackLanguagesFragment)
    }
  }

  public object OfflineDownload : Adapter<DeepLinkResolvedPathQuery.OfflineDownload> {
    public val RESPONSE_NAMES: List<String> = listOf("allowed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.OfflineDownload {
      var _allowed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // allowed is required once an offlineDownload object is present, while the whole
      // offlineDownload may still be null.
      return DeepLinkResolvedPathQuery.OfflineDownload(
        allowed = _allowed!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.OfflineDownload,
    ) {
      writer.name("allowed")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
    }
  }

  public object AuthConstraint : Adapter<DeepLinkResolvedPathQuery.AuthConstraint> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.AuthConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is read in the first pass; the rewind then lets AuthConstraintFragment
      // read the rest of the same object.
      reader.rewind()
      return DeepLinkResolvedPathQuery.AuthConstraint(
        __typename = __typename!!,
        authConstraintFragment =
            AuthConstraintFragmentImpl_ResponseAdapter.AuthConstraintFragment.fromJson(reader, customScalarAdapters))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.AuthConstraint,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As with the playback fragment, the constraint fragment's fields go into the object that is
      // already open, right after __typename.
      AuthConstraintFragmentImpl_ResponseAdapter.AuthConstraintFragment.toJson(writer, customScalarAdapters, value.authConstraintFragment)
    }
  }

  public object OnAxisCollection : Adapter<DeepLinkResolvedPathQuery.OnAxisCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("axisId", "title", "collectionType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.OnAxisCollection {
      var _axisId: Int? = null
      var _title: String? = null
      var _collectionType: AxisCollectionType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _axisId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // collectionType is the only optional field here; axisId and title are required by the
          // !! below.
          2 -> _collectionType =
              Adapters._nullable(AxisCollectionType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeepLinkResolvedPathQuery.OnAxisCollection(
        axisId = _axisId!!,
        title = _title!!,
        collectionType = _collectionType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.OnAxisCollection,
    ) {
      writer.name("axisId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.axisId)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("collectionType")
      Adapters._nullable(AxisCollectionType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.collectionType)
    }
  }

  public object OnSection : Adapter<DeepLinkResolvedPathQuery.OnSection> {
    public val RESPONSE_NAMES: List<String> = listOf("containerType", "relatedScreen")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.OnSection {
      var _containerType: String? = null
      var _relatedScreen: DeepLinkResolvedPathQuery.RelatedScreen? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _containerType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // relatedScreen is buffered because RelatedScreen.fromJson rewinds to pass the same
          // object on to OnScreen.
          1 -> _relatedScreen = Adapters._nullable(Adapters._obj(RelatedScreen,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // containerType is required, while relatedScreen may be absent or null.
      return DeepLinkResolvedPathQuery.OnSection(
        containerType = _containerType!!,
        relatedScreen = _relatedScreen
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.OnSection,
    ) {
      writer.name("containerType")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.containerType)

      writer.name("relatedScreen")
      Adapters._nullable(Adapters._obj(RelatedScreen, true)).toJson(writer, customScalarAdapters,
          value.relatedScreen)
    }
  }

  public object RelatedScreen : Adapter<DeepLinkResolvedPathQuery.RelatedScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.RelatedScreen {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the branches in Content, OnScreen is read without any type check after the rewind,
      // so onScreen is never null, and any relatedScreen must carry id and title or OnScreen's !!
      // throws.
      reader.rewind()
      return DeepLinkResolvedPathQuery.RelatedScreen(
        __typename = __typename!!,
        onScreen = OnScreen.fromJson(reader, customScalarAdapters)
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.RelatedScreen,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnScreen's id, title and screenType are written into this open object after __typename.
      OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
    }
  }

  public object OnScreen : Adapter<DeepLinkResolvedPathQuery.OnScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "screenType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.OnScreen {
      var _id: String? = null
      var _title: String? = null
      var _screenType: ScreenType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _screenType = Adapters._nullable(ScreenType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and title are required, while screenType may be missing or null.
      return DeepLinkResolvedPathQuery.OnScreen(
        id = _id!!,
        title = _title!!,
        screenType = _screenType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.OnScreen,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("screenType")
      Adapters._nullable(ScreenType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.screenType)
    }
  }

  public object OnRotator : Adapter<DeepLinkResolvedPathQuery.OnRotator> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "config")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.OnRotator {
      var _id: String? = null
      var _title: String? = null
      var _config: DeepLinkResolvedPathQuery.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _config = Adapters._nullable(Adapters._obj(Config, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and title are required; config may be absent or null.
      return DeepLinkResolvedPathQuery.OnRotator(
        id = _id!!,
        title = _title!!,
        config = _config
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.OnRotator,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("config")
      Adapters._nullable(Adapters._obj(Config, false)).toJson(writer, customScalarAdapters,
          value.config)
    }
  }

  public object Config : Adapter<DeepLinkResolvedPathQuery.Config> {
    public val RESPONSE_NAMES: List<String> = listOf("style")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkResolvedPathQuery.Config {
      var _style: ElementStyle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _style = Adapters._nullable(ElementStyle_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // style may be missing or null, and either way the result is Config(style = null).
      return DeepLinkResolvedPathQuery.Config(
        style = _style
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkResolvedPathQuery.Config,
    ) {
      writer.name("style")
      Adapters._nullable(ElementStyle_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.style)
    }
  }
}

/*
 * Converts between JSON and the MobileLink fragment model and its nested objects, with one Apollo
 * Adapter object for each shape. MobileLink reads and writes the top-level fields and passes each
 * nested object to the matching adapter here through obj(), list() and nullable() wrappers.
 * BannerImage and InternalContentApps read only __typename themselves. They then rewind the reader
 * and let fragment adapters defined elsewhere parse the same JSON object again. The true passed to
 * obj() for those two buffers the object, so the rewind has something to go back to. On write,
 * those fragment adapters add their fields into the object already opened for __typename.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.cms.graphql.type.LinkButtonStyle
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType
import evdanix.cms.graphql.type.adapter.LinkButtonStyle_ResponseAdapter
import evdanix.cms.graphql.type.adapter.LinkRenderStyle_ResponseAdapter
import evdanix.cms.graphql.type.adapter.LinkType_ResponseAdapter

object MobileLinkImpl_ResponseAdapter {
  object MobileLink : Adapter<evdanix.cms.graphql.fragment.MobileLink> {
    /**
     * Each index in this list is the branch number in fromJson's when, so 'showLinkLabel' at index
     * 4 lands in branch 4; adding or reordering names means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "linkLabel", "longLinkLabel", "showLinkLabel", "buttonStyle", "image", "hoverImage", "bannerImages", "url", "renderAs", "linkType", "queryParameters", "internalContentApps")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.MobileLink {
      // Each local starts as null, and one whose key never appears in the object keeps that null
      // into the constructor call below.
      var __typename: String? = null
      var id: String? = null
      var linkLabel: String? = null
      var longLinkLabel: String? = null
      var showLinkLabel: Boolean? = null
      var buttonStyle: LinkButtonStyle? = null
      var image: evdanix.cms.graphql.fragment.MobileLink.Image? = null
      var hoverImage: evdanix.cms.graphql.fragment.MobileLink.HoverImage? = null
      var bannerImages: List<evdanix.cms.graphql.fragment.MobileLink.BannerImage>? = null
      var url: String? = null
      var renderAs: LinkRenderStyle? = null
      var linkType: LinkType? = null
      var queryParameters: List<evdanix.cms.graphql.fragment.MobileLink.QueryParameter>? = null
      var internalContentApps: evdanix.cms.graphql.fragment.MobileLink.InternalContentApps? = null

      // selectName matches the next key against RESPONSE_NAMES, and each branch consumes that
      // key's value; any result outside 0..13 breaks out, which is how the loop finishes reading
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> longLinkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> showLinkLabel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields go through their own type adapters wrapped in nullable(), so a JSON null
          // gives a null field instead of reaching the enum adapter.
          5 -> buttonStyle = LinkButtonStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> hoverImage = HoverImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each banner item is read with a buffered object adapter because BannerImage.fromJson
          // rewinds the reader to parse the item a second time as a PromoBannerLink.
          8 -> bannerImages = BannerImage.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          9 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> renderAs = LinkRenderStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> linkType = LinkType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> queryParameters = QueryParameter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason: InternalContentApps.fromJson rewinds before handing the
          // object to the fragment adapter chosen by __typename.
          13 -> internalContentApps = InternalContentApps.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename, id and showLinkLabel are required by the model, so !! throws
      // NullPointerException if any of them was absent from the JSON; all other fields pass
      // through as null.
      return evdanix.cms.graphql.fragment.MobileLink(
        __typename = __typename!!,
        id = id!!,
        linkLabel = linkLabel,
        longLinkLabel = longLinkLabel,
        showLinkLabel = showLinkLabel!!,
        buttonStyle = buttonStyle,
        image = image,
        hoverImage = hoverImage,
        bannerImages = bannerImages,
        url = url,
        renderAs = renderAs,
        linkType = linkType,
        queryParameters = queryParameters,
        internalContentApps = internalContentApps
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.MobileLink,
    ) {
      // Only names and values are written here; opening and closing the surrounding JSON object is
      // left to the caller, for example the obj() wrapper used for nested adapters. Keys go out in
      // RESPONSE_NAMES order, and nullable fields that are null are still written with a null
      // value.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("linkLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkLabel)
      writer.name("longLinkLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longLinkLabel)
      writer.name("showLinkLabel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showLinkLabel)
      writer.name("buttonStyle")
      LinkButtonStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buttonStyle)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("hoverImage")
      HoverImage.obj().nullable().toJson(writer, customScalarAdapters, value.hoverImage)
      writer.name("bannerImages")
      BannerImage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.bannerImages)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("renderAs")
      LinkRenderStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.renderAs)
      writer.name("linkType")
      LinkType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.linkType)
      writer.name("queryParameters")
      // On write, each list item is wrapped in nullable(), so a null item is written as JSON null.
      QueryParameter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.queryParameters)
      writer.name("internalContentApps")
      InternalContentApps.obj(true).nullable().toJson(writer, customScalarAdapters, value.internalContentApps)
    }
  }

  /**
   * Image and HoverImage have the same shape: both __typename and url must be present, or the !!
   * in fromJson throws.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.MobileLink.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.MobileLink.Image {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return evdanix.cms.graphql.fragment.MobileLink.Image(
        __typename = __typename!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.MobileLink.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object HoverImage : Adapter<evdanix.cms.graphql.fragment.MobileLink.HoverImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.MobileLink.HoverImage {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return evdanix.cms.graphql.fragment.MobileLink.HoverImage(
        __typename = __typename!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.MobileLink.HoverImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Only __typename is selected by name here; every other field of a banner item comes from the
   * PromoBannerLink fragment, which reads the same JSON object.
   */
  object BannerImage : Adapter<evdanix.cms.graphql.fragment.MobileLink.BannerImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.MobileLink.BannerImage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding moves the reader back to the start of this object, which the buffered obj(true)
      // wrapper makes possible, so the fragment adapter sees every key, including ones this loop
      // already consumed.
      reader.rewind()
      val promoBannerLink = PromoBannerLinkImpl_ResponseAdapter.PromoBannerLink.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.MobileLink.BannerImage(
        __typename = __typename!!,
        promoBannerLink = promoBannerLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.MobileLink.BannerImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, mirroring
      // how fromJson read both from one object.
      PromoBannerLinkImpl_ResponseAdapter.PromoBannerLink.toJson(writer, customScalarAdapters, value.promoBannerLink)
    }
  }

  /**
   * Reads one query parameter entry: only __typename is required, and paramName and paramValues
   * may each be null.
   */
  object QueryParameter : Adapter<evdanix.cms.graphql.fragment.MobileLink.QueryParameter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "paramName", "paramValues")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.MobileLink.QueryParameter {
      var __typename: String? = null
      var paramName: String? = null
      var paramValues: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paramName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // paramValues is a nullable list whose items may also be null, so both ["a", null] and a
          // JSON null for the whole field parse.
          2 -> paramValues = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return evdanix.cms.graphql.fragment.MobileLink.QueryParameter(
        __typename = __typename!!,
        paramName = paramName,
        paramValues = paramValues
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.MobileLink.QueryParameter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("paramName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paramName)
      writer.name("paramValues")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.paramValues)
    }
  }

  /**
   * Parses an object whose model depends on its runtime type: __typename is read first, then the
   * matching fragment adapter reparses the whole object.
   */
  object InternalContentApps : Adapter<evdanix.cms.graphql.fragment.MobileLink.InternalContentApps> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.MobileLink.InternalContentApps {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each possibleTypes check below names one distinct type, so for any __typename at most one
      // of these four ends up non-null; a type outside the four leaves all of them null.
      var appScreen: AppScreen? = null
      var linkMedia: LinkMedia? = null
      var playableContent: PlayableContent? = null
      var linkCollection: LinkCollection? = null

      // An explicit check instead of !! gives a descriptive error, and it smart-casts __typename
      // to String for the evaluate calls and the constructor.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // evaluate is true when __typename is in the listed types; with __typename "AxisMedia" only
      // the second check passes, so the reader is rewound once and linkMedia is filled.
      if (possibleTypes("Screen").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        appScreen = AppScreenImpl_ResponseAdapter.AppScreen.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        linkMedia = LinkMediaImpl_ResponseAdapter.LinkMedia.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        playableContent = PlayableContentImpl_ResponseAdapter.PlayableContent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AxisCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        linkCollection = LinkCollectionImpl_ResponseAdapter.LinkCollection.fromJson(reader, customScalarAdapters)
      }

      return evdanix.cms.graphql.fragment.MobileLink.InternalContentApps(
        __typename = __typename,
        appScreen = appScreen,
        linkMedia = linkMedia,
        playableContent = playableContent,
        linkCollection = linkCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.MobileLink.InternalContentApps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null fragment is written, with its fields added to this object after
      // __typename; with all four null, the object holds only __typename.
      if (value.appScreen != null) {
        AppScreenImpl_ResponseAdapter.AppScreen.toJson(writer, customScalarAdapters, value.appScreen)
      }
      if (value.linkMedia != null) {
        LinkMediaImpl_ResponseAdapter.LinkMedia.toJson(writer, customScalarAdapters, value.linkMedia)
      }
      if (value.playableContent != null) {
        PlayableContentImpl_ResponseAdapter.PlayableContent.toJson(writer, customScalarAdapters, value.playableContent)
      }
      if (value.linkCollection != null) {
        LinkCollectionImpl_ResponseAdapter.LinkCollection.toJson(writer, customScalarAdapters, value.linkCollection)
      }
    }
  }
}

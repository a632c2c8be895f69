/*
 * Converts the MobileLink GraphQL fragment and its nested selections between JSON and Kotlin
 * objects for the Apollo runtime. Every nested object is an Adapter with fromJson and toJson. The
 * MobileLink adapter hands its nested fields to the Image, HoverImage, BannerImage, QueryParameter
 * and InternalContentApps adapters, wrapped with obj, list and nullable. Reading walks named
 * fields through selectName. Adapters that embed other fragments read __typename first, then
 * rewind the reader so the fragment's adapter rereads the same object. Writing emits the same
 * keys, and embedded fragment fields go into the enclosing JSON object rather than under a key of
 * their own.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.LinkButtonStyle
import bond.precious.graphql.type.LinkRenderStyle
import bond.precious.graphql.type.LinkType
import bond.precious.graphql.type.adapter.LinkButtonStyle_ResponseAdapter
import bond.precious.graphql.type.adapter.LinkRenderStyle_ResponseAdapter
import bond.precious.graphql.type.adapter.LinkType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Stateless holder whose nested objects refer to one another by name, so MobileLink can use the
 * sibling adapters without any setup.
 */
public object MobileLinkImpl_ResponseAdapter {
  /**
   * Adapter for a banner entry whose only own field is __typename; the rest of its content comes
   * from the PromoBannerLink fragment, read over the same JSON object.
   */
  public object BannerImage : Adapter<bond.precious.graphql.fragment.MobileLink.BannerImage> {
    public val RESPONSE_NAMES: List<String>  = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.MobileLink.BannerImage {
      var __typename: String? = null
      // The loop keeps reading until selectName yields an index with no branch, so only names in
      // RESPONSE_NAMES are ever assigned here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the current object so the fragment adapter sees every
      // field, including those this loop skipped; this depends on the object being buffered, as
      // obj(true) does in MobileLink.
      reader.rewind()
      val promoBannerLink = PromoBannerLinkImpl_ResponseAdapter.PromoBannerLink.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the JSON object had no __typename field.
      return bond.precious.graphql.fragment.MobileLink.BannerImage(
        __typename = __typename!!,
        promoBannerLink = promoBannerLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.MobileLink.BannerImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment: its fields land in the same JSON object as
      // __typename, mirroring how fromJson rereads that object.
      PromoBannerLinkImpl_ResponseAdapter.PromoBannerLink.toJson(writer, customScalarAdapters,
          value.promoBannerLink)
    }
  }

  public object HoverImage : Adapter<bond.precious.graphql.fragment.MobileLink.HoverImage> {
    public val RESPONSE_NAMES: List<String>  = listOf(
      "__typename",
      "url"
    )

    /**
     * Reads one nested image object without rewinding, so the caller can use obj() without
     * buffering.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.MobileLink.HoverImage {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a JSON object missing url or __typename fails at the !! below
      // instead of returning a partial value.
      return bond.precious.graphql.fragment.MobileLink.HoverImage(
        __typename = __typename!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.MobileLink.HoverImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Image : Adapter<bond.precious.graphql.fragment.MobileLink.Image> {
    public val RESPONSE_NAMES: List<String>  = listOf(
      "__typename",
      "url"
    )

    /**
     * Same two required fields as HoverImage, read and written the same way.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.MobileLink.Image {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.MobileLink.Image(
        __typename = __typename!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.MobileLink.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for a link target that can be one of several concrete types; which fragment gets
   * parsed depends on the __typename value.
   */
  public object InternalContentApps :
      Adapter<bond.precious.graphql.fragment.MobileLink.InternalContentApps> {
    public val RESPONSE_NAMES: List<String>  = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.MobileLink.InternalContentApps {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the !! used elsewhere, a missing __typename raises IllegalStateException with this
      // message, because the type checks below cannot run without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The four fragments start null and at most one is filled, since each check below compares
      // __typename with a different single type name; for example "AxisMedia" fills only
      // linkMedia.
      var appScreen: AppScreen? = null
      var linkMedia: LinkMedia? = null
      var playableContent: PlayableContent? = null
      var linkCollection: LinkCollection? = null
      // evaluate is true when __typename is "Screen"; the variables and adapter context are passed
      // in from customScalarAdapters.
      if (possibleTypes("Screen").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds first because the selectName loop has already moved past __typename,
        // and the fragment adapter needs the object from its start.
        reader.rewind()
        appScreen = AppScreenImpl_ResponseAdapter.AppScreen.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        linkMedia = LinkMediaImpl_ResponseAdapter.LinkMedia.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        playableContent =
            PlayableContentImpl_ResponseAdapter.PlayableContent.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("AxisCollection").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        linkCollection =
            LinkCollectionImpl_ResponseAdapter.LinkCollection.fromJson(reader,
            customScalarAdapters)
      }
      // A __typename that matches none of the four types still yields a value, with all four
      // fragments null.
      return bond.precious.graphql.fragment.MobileLink.InternalContentApps(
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
      `value`: bond.precious.graphql.fragment.MobileLink.InternalContentApps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written, and their fields go straight into this object; if all
      // four are null, the output holds just __typename.
      if (value.appScreen != null) {
        AppScreenImpl_ResponseAdapter.AppScreen.toJson(writer, customScalarAdapters,
            value.appScreen)
      }
      if (value.linkMedia != null) {
        LinkMediaImpl_ResponseAdapter.LinkMedia.toJson(writer, customScalarAdapters,
            value.linkMedia)
      }
      if (value.playableContent != null) {
        PlayableContentImpl_ResponseAdapter.PlayableContent.toJson(writer, customScalarAdapters,
            value.playableContent)
      }
      if (value.linkCollection != null) {
        LinkCollectionImpl_ResponseAdapter.LinkCollection.toJson(writer, customScalarAdapters,
            value.linkCollection)
      }
    }
  }

  public object MobileLink : Adapter<bond.precious.graphql.fragment.MobileLink> {
    /**
     * selectName returns a position in this list, so the entry order must match the numbered when
     * branches in fromJson; moving "url", for example, would send its value into the wrong
     * variable.
     */
    public val RESPONSE_NAMES: List<String>  = listOf(
      "__typename",
      "id",
      "linkLabel",
      "longLinkLabel",
      "showLinkLabel",
      "buttonStyle",
      "image",
      "hoverImage",
      "bannerImages",
      "url",
      "renderAs",
      "linkType",
      "queryParameters",
      "internalContentApps"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.MobileLink {
      var __typename: String? = null
      var id: String? = null
      var linkLabel: String? = null
      var longLinkLabel: String? = null
      var showLinkLabel: Boolean? = null
      var buttonStyle: LinkButtonStyle? = null
      var image: bond.precious.graphql.fragment.MobileLink.Image? = null
      var hoverImage: bond.precious.graphql.fragment.MobileLink.HoverImage? = null
      var bannerImages: List<bond.precious.graphql.fragment.MobileLink.BannerImage>? = null
      var url: String? = null
      var renderAs: LinkRenderStyle? = null
      var linkType: LinkType? = null
      var queryParameters: List<bond.precious.graphql.fragment.MobileLink.QueryParameter>? = null
      var internalContentApps: bond.precious.graphql.fragment.MobileLink.InternalContentApps? = null
      // Fields may arrive in any order; each branch stores its value, and the loop ends on an
      // index that falls to else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> longLinkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> showLinkLabel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before the enum adapter would see it.
          5 -> buttonStyle =
              LinkButtonStyle_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj() reads the nested JSON object with the Image adapter; no buffering is asked for
          // because Image never rewinds.
          6 -> image =
              Image.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> hoverImage =
              HoverImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null. Entries use obj(true) because BannerImage rewinds its
          // reader.
          8 -> bannerImages =
              BannerImage.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> renderAs =
              LinkRenderStyle_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          11 -> linkType =
              LinkType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> queryParameters =
              QueryParameter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the object because InternalContentApps rewinds the reader once for
          // each type check that matches.
          13 -> internalContentApps =
              InternalContentApps.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename, id and showLinkLabel are required, and a missing one throws
      // NullPointerException at its !!. Every other field stays null when it is absent or null in
      // the JSON.
      return bond.precious.graphql.fragment.MobileLink(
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
      `value`: bond.precious.graphql.fragment.MobileLink,
    ) {
      // Every key is always written; the nullable wrappers write a null value as JSON null instead
      // of leaving the key out.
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
      LinkButtonStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.buttonStyle)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("hoverImage")
      HoverImage.obj().nullable().toJson(writer, customScalarAdapters, value.hoverImage)
      writer.name("bannerImages")
      // The outer nullable allows the whole list to be null, list writes a JSON array, and the
      // inner nullable accepts a null entry.
      BannerImage.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.bannerImages)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("renderAs")
      LinkRenderStyle_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.renderAs)
      writer.name("linkType")
      LinkType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.linkType)
      writer.name("queryParameters")
      QueryParameter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.queryParameters)
      writer.name("internalContentApps")
      InternalContentApps.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.internalContentApps)
    }
  }

  /**
   * Adapter for one query parameter: a name plus a list of values, where only __typename is
   * required.
   */
  public object QueryParameter : Adapter<bond.precious.graphql.fragment.MobileLink.QueryParameter> {
    public val RESPONSE_NAMES: List<String>  = listOf(
      "__typename",
      "paramName",
      "paramValues"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.MobileLink.QueryParameter {
      var __typename: String? = null
      var paramName: String? = null
      var paramValues: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paramName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null. An empty list stays empty rather than becoming null.
          2 -> paramValues =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // paramName and paramValues stay null when their keys are absent, so an absent key and a
      // JSON null give the same result.
      return bond.precious.graphql.fragment.MobileLink.QueryParameter(
        __typename = __typename!!,
        paramName = paramName,
        paramValues = paramValues
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.MobileLink.QueryParameter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("paramName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paramName)
      writer.name("paramValues")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.paramValues)
    }
  }
}

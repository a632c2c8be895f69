/*
 * Converts the JSON for a mobile link fragment into Kotlin model objects and writes those objects
 * back as JSON, through Apollo adapters. The MobileLinkFragment adapter reads the top-level fields
 * by name and hands nested objects to Image, BannerImage and InternalContentApps; BannerImage in
 * turn uses Image1. InternalContentApps first reads __typename, then rewinds its buffered object
 * and reads it again with the one fragment adapter whose type matches. Each toJson writes field
 * names in the same order as its RESPONSE_NAMES. The enclosing braces come from the obj() wrappers
 * at each call site, not from these methods.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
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

import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.LinkButtonStyle
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType
import evdanix.cms.graphql.type.adapter.BreakPoint_ResponseAdapter
import evdanix.cms.graphql.type.adapter.LinkButtonStyle_ResponseAdapter
import evdanix.cms.graphql.type.adapter.LinkRenderStyle_ResponseAdapter
import evdanix.cms.graphql.type.adapter.LinkType_ResponseAdapter

// Fragment field adapters
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Groups one stateless adapter object per model type; the nested objects refer to each other by
 * simple name, such as Image1 inside BannerImage.
 */
object MobileLinkFragmentImpl_ResponseAdapter {
  // Field Object adapters
  object BannerImage : Adapter<evdanix.cms.graphql.fragment.MobileLinkFragment.BannerImage> {
    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * must keep this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("breakPoint", "image")

    /**
     * Reads the fields of an already opened object; obj() at the caller consumes the braces. Both
     * fields are optional, so a missing key simply leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MobileLinkFragment.BannerImage {
        var breakPoint: BreakPoint? = null
        var image: evdanix.cms.graphql.fragment.MobileLinkFragment.Image1? = null
        // The loop ends on any selectName result other than a listed index, and the model is built
        // from whatever was collected.
        while (true) {
            val __name = reader.selectName(RESPONSE_NAMES)
            when (__name) {
                0 -> breakPoint = BreakPoint_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                // obj() wraps Image1 so that the nested braces are consumed, and nullable() lets a
                // JSON null yield a null image.
                1 -> image = Image1.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        return evdanix.cms.graphql.fragment.MobileLinkFragment.BannerImage(
            breakPoint = breakPoint,
            image = image
        )
    }

    /**
     * Writes both names even when their values are null, so null fields appear as explicit nulls
     * rather than being left out.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.MobileLinkFragment.BannerImage
    ) {
        writer.name("breakPoint")
        BreakPoint_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.breakPoint)
        writer.name("image")
        Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Handles the single-field image used by the top-level image field, as opposed to Image1, which
   * also carries altText.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.MobileLinkFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MobileLinkFragment.Image {
        var url: String? = null
        while (true) {
            val __name = reader.selectName(RESPONSE_NAMES)
            when (__name) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object has no url key, url stays null and !! throws NullPointerException, which
        // rejects the whole read.
        return evdanix.cms.graphql.fragment.MobileLinkFragment.Image(
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.MobileLinkFragment.Image
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Example: {"url":"a","altText":null} selects index 0 and then index 1, which gives
   * Image1(url="a", altText=null); leaving out altText gives the same result.
   */
  object Image1 : Adapter<evdanix.cms.graphql.fragment.MobileLinkFragment.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MobileLinkFragment.Image1 {
        var url: String? = null
        var altText: String? = null
        while (true) {
            val __name = reader.selectName(RESPONSE_NAMES)
            when (__name) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // url is required, so its absence throws at !!, while altText may stay null.
        return evdanix.cms.graphql.fragment.MobileLinkFragment.Image1(
            url = url!!,
            altText = altText
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.MobileLinkFragment.Image1
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("altText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * Holds a __typename plus up to four fragment views of the same JSON object, chosen by that
   * typename.
   */
  object InternalContentApps :
      Adapter<evdanix.cms.graphql.fragment.MobileLinkFragment.InternalContentApps> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The reader must be rewindable; the caller supplies this through obj(true), which buffers the
     * object before this method runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MobileLinkFragment.InternalContentApps {
        var __typename: String? = null
        while (true) {
            val __name = reader.selectName(RESPONSE_NAMES)
            when (__name) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a typename no fragment condition can be evaluated, so the read fails here
        // instead of returning an object with every fragment null.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var appScreenFragment: AppScreenFragment? = null
        // Each check tests the typename against a single distinct type name, so at most one of the
        // four fragments ends up non-null; for example, "AxisMedia" fills only linkMediaFragment.
        if (possibleTypes("Screen").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            // The loop above has already moved past __typename, so the fragment adapter would miss
            // earlier fields without this rewind to the start of the object.
            reader.rewind()
            appScreenFragment = AppScreenFragmentImpl_ResponseAdapter.AppScreenFragment.fromJson(reader,
                customScalarAdapters)
        }
        var linkMediaFragment: LinkMediaFragment? = null
        if (possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            linkMediaFragment = LinkMediaFragmentImpl_ResponseAdapter.LinkMediaFragment.fromJson(reader,
                customScalarAdapters)
        }
        var basicAxisContentFragment: BasicAxisContentFragment? = null
        if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            basicAxisContentFragment = BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.fromJson(reader,
                customScalarAdapters)
        }
        var linkCollection: LinkCollection? = null
        if (possibleTypes("AxisCollection").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            linkCollection = LinkCollectionImpl_ResponseAdapter.LinkCollection.fromJson(reader,
                customScalarAdapters)
        }
        return evdanix.cms.graphql.fragment.MobileLinkFragment.InternalContentApps(
            __typename = __typename,
            appScreenFragment = appScreenFragment,
            linkMediaFragment = linkMediaFragment,
            basicAxisContentFragment = basicAxisContentFragment,
            linkCollection = linkCollection
        )
    }

    /**
     * Writes __typename, then the fields of any non-null fragment into the same object. The
     * fragments are not nested under their own keys, which mirrors how fromJson reads them.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.MobileLinkFragment.InternalContentApps
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.appScreenFragment != null) {
            AppScreenFragmentImpl_ResponseAdapter.AppScreenFragment.toJson(writer,
                customScalarAdapters, value.appScreenFragment)
        }
        if (value.linkMediaFragment != null) {
            LinkMediaFragmentImpl_ResponseAdapter.LinkMediaFragment.toJson(writer,
                customScalarAdapters, value.linkMediaFragment)
        }
        if (value.basicAxisContentFragment != null) {
            BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.toJson(writer,
                customScalarAdapters, value.basicAxisContentFragment)
        }
        if (value.linkCollection != null) {
            LinkCollectionImpl_ResponseAdapter.LinkCollection.toJson(writer, customScalarAdapters,
                value.linkCollection)
        }
    }
  }

  // Field Fragment adapter
  object MobileLinkFragment : Adapter<evdanix.cms.graphql.fragment.MobileLinkFragment> {
    /**
     * These eleven names map to indices 0 through 10 in the when branches of fromJson, and toJson
     * writes them in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "linkLabel", "longLinkLabel",
        "buttonStyle", "title", "image", "bannerImages", "url", "renderAs", "linkType",
        "internalContentApps")

    /**
     * Only id and title are required; every other field may be absent or null and is passed
     * through as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.MobileLinkFragment {
        var id: String? = null
        var linkLabel: String? = null
        var longLinkLabel: String? = null
        var buttonStyle: LinkButtonStyle? = null
        var title: String? = null
        var image: evdanix.cms.graphql.fragment.MobileLinkFragment.Image? = null
        var bannerImages: List<evdanix.cms.graphql.fragment.MobileLinkFragment.BannerImage?>? = null
        var url: String? = null
        var renderAs: LinkRenderStyle? = null
        var linkType: LinkType? = null
        var internalContentApps: evdanix.cms.graphql.fragment.MobileLinkFragment.InternalContentApps? = null
        // Fields can arrive in any order, because each one is routed by its index rather than by
        // its position in the JSON.
        while (true) {
            val __name = reader.selectName(RESPONSE_NAMES)
            when (__name) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> linkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> longLinkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> buttonStyle = LinkButtonStyle_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> image = Image.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                // Both the list and its entries are nullable: a missing field gives a null list,
                // and [null, {...}] is read as a two-element list; the model keeps its object.
                6 -> bannerImages = BannerImage.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> renderAs = LinkRenderStyle_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                9 -> linkType = LinkType_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                // obj(true) buffers the nested object, and InternalContentApps.fromJson depends on
                // that buffering for its rewind() calls.
                10 -> internalContentApps = InternalContentApps.obj(true).nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // bannerImages?.filterNotNull() removes null entries, so [null, {...}] becomes a
        // one-element list, and an absent list stays null. A missing id or title throws at !!.
        return evdanix.cms.graphql.fragment.MobileLinkFragment(
            id = id!!,
            linkLabel = linkLabel,
            longLinkLabel = longLinkLabel,
            buttonStyle = buttonStyle,
            title = title!!,
            image = image,
            bannerImages = bannerImages?.filterNotNull(),
            url = url,
            renderAs = renderAs,
            linkType = linkType,
            internalContentApps = internalContentApps
        )
    }

    /**
     * Every field name is written, including those whose values are null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: evdanix.cms.graphql.fragment.MobileLinkFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("linkLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkLabel)
        writer.name("longLinkLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longLinkLabel)
        writer.name("buttonStyle")
        LinkButtonStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.buttonStyle)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("image")
        Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("bannerImages")
        // The element adapter also accepts null entries, but the list comes from the model, and
        // fromJson has already removed any nulls from it, so none are written back.
        BannerImage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bannerImages)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("renderAs")
        LinkRenderStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.renderAs)
        writer.name("linkType")
        LinkType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.linkType)
        // This must keep obj(true) to match fromJson; the wrapper opens and closes the object
        // around the fields that InternalContentApps.toJson writes.
        writer.name("internalContentApps")
        InternalContentApps.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.internalContentApps)
    }
  }
}

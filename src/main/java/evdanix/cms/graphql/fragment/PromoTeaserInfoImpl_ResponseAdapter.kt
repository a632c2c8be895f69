/*
 * Converts the PromoTeaserInfo GraphQL fragment between JSON and its Kotlin model, using Apollo's
 * streaming JsonReader and JsonWriter. The PromoTeaserInfo adapter reads ten named fields in one
 * pass and hands each nested object to the Image, MobileImage, Brand, PromotedContent or
 * LinkButton adapter. Each nested adapter first reads only __typename, then rewinds to the start
 * of the same object so that one or more fragment adapters can read its fields again. Image,
 * MobileImage and PromotedContent choose which fragments to fill by matching __typename against
 * fixed type names, so the shape of the result depends on the concrete type the server reports.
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

/**
 * The nested adapters here are reached through obj(true) from PromoTeaserInfo, which buffers each
 * nested object so that their rewind calls can return to its start.
 */
object PromoTeaserInfoImpl_ResponseAdapter {
  /**
   * Parses a brand object whose own content comes entirely from the BrandInfo fragment, with
   * __typename kept alongside it.
   */
  object Brand : Adapter<evdanix.cms.graphql.fragment.PromoTeaserInfo.Brand> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.PromoTeaserInfo.Brand {
      var __typename: String? = null

      // Any result from selectName other than 0 ends the loop, so the loop stops as soon as
      // __typename has been handled or the reader reports something else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed part of the object, so without rewinding, BrandInfo would
      // start mid-object and miss any fields that came before.
      reader.rewind()
      val brandInfo = BrandInfoImpl_ResponseAdapter.BrandInfo.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException with no message if the key was absent, unlike
      // the check used in Image.
      return evdanix.cms.graphql.fragment.PromoTeaserInfo.Brand(
        __typename = __typename!!,
        brandInfo = brandInfo
      )
    }

    /**
     * Writes __typename and then lets BrandInfo add its fields into the same JSON object, so both
     * sets of keys end up at one level.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.PromoTeaserInfo.Brand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BrandInfoImpl_ResponseAdapter.BrandInfo.toJson(writer, customScalarAdapters, value.brandInfo)
    }

    /**
     * Position 0 here is the index matched by the when branch above, so the two must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Parses an image object, filling at most one of two image fragments depending on the reported
   * __typename.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.PromoTeaserInfo.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.PromoTeaserInfo.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with an IllegalStateException and a readable message if __typename is missing, so
      // the later !! cannot throw.
      check(__typename != null) {
        "__typename was not found"
      }

      var promoAxisImage: PromoAxisImage? = null
      // evaluate is true only when __typename is one of these four names. For "AxisMedia",
      // promoAxisImage is filled and aceImageInfo stays null; for "AceImage" it is the other way
      // round; for any other name both stay null.
      if (possibleTypes(
        "AxisCollection",
        "AxisContent",
        "AxisMedia",
        "AxisSeason"
      ).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each fragment needs its own rewind so that it reads from the beginning of the buffered
        // object rather than from where the previous read stopped.
        reader.rewind()
        promoAxisImage = PromoAxisImageImpl_ResponseAdapter.PromoAxisImage.fromJson(reader, customScalarAdapters)
      }
      var aceImageInfo: AceImageInfo? = null
      if (possibleTypes("AceImage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        aceImageInfo = AceImageInfoImpl_ResponseAdapter.AceImageInfo.fromJson(reader, customScalarAdapters)
      }
      return evdanix.cms.graphql.fragment.PromoTeaserInfo.Image(
        __typename = __typename!!,
        promoAxisImage = promoAxisImage,
        aceImageInfo = aceImageInfo
      )
    }

    /**
     * Only fragments that were filled are written, so an object of an unlisted type is written
     * back with __typename alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.PromoTeaserInfo.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.promoAxisImage != null) {
        PromoAxisImageImpl_ResponseAdapter.PromoAxisImage.toJson(writer, customScalarAdapters, value.promoAxisImage)
      }
      if (value.aceImageInfo != null) {
        AceImageInfoImpl_ResponseAdapter.AceImageInfo.toJson(writer, customScalarAdapters, value.aceImageInfo)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Parses a link button whose content comes entirely from the MobileLinkFragment, following the
   * same read-then-rewind pattern as Brand.
   */
  object LinkButton : Adapter<evdanix.cms.graphql.fragment.PromoTeaserInfo.LinkButton> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.PromoTeaserInfo.LinkButton {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding gives MobileLinkFragment the whole object, including the __typename the loop has
      // already read.
      reader.rewind()
      val mobileLinkFragment = MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.PromoTeaserInfo.LinkButton(
        __typename = __typename!!,
        mobileLinkFragment = mobileLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.PromoTeaserInfo.LinkButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.toJson(writer, customScalarAdapters, value.mobileLinkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same type matching as Image, kept as a separate adapter because mobileImage has its own model
   * type.
   */
  object MobileImage : Adapter<evdanix.cms.graphql.fragment.PromoTeaserInfo.MobileImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.PromoTeaserInfo.MobileImage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      var promoAxisImage: PromoAxisImage? = null
      if (possibleTypes(
        "AxisCollection",
        "AxisContent",
        "AxisMedia",
        "AxisSeason"
      ).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        promoAxisImage = PromoAxisImageImpl_ResponseAdapter.PromoAxisImage.fromJson(reader, customScalarAdapters)
      }
      var aceImageInfo: AceImageInfo? = null
      if (possibleTypes("AceImage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        aceImageInfo = AceImageInfoImpl_ResponseAdapter.AceImageInfo.fromJson(reader, customScalarAdapters)
      }
      return evdanix.cms.graphql.fragment.PromoTeaserInfo.MobileImage(
        __typename = __typename!!,
        promoAxisImage = promoAxisImage,
        aceImageInfo = aceImageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.PromoTeaserInfo.MobileImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.promoAxisImage != null) {
        PromoAxisImageImpl_ResponseAdapter.PromoAxisImage.toJson(writer, customScalarAdapters, value.promoAxisImage)
      }
      if (value.aceImageInfo != null) {
        AceImageInfoImpl_ResponseAdapter.AceImageInfo.toJson(writer, customScalarAdapters, value.aceImageInfo)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Top-level adapter for the fragment. It is the only one here that reads several named fields,
   * and it delegates every nested object to the adapters above.
   */
  object PromoTeaserInfo : Adapter<evdanix.cms.graphql.fragment.PromoTeaserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.PromoTeaserInfo {
      var id: String? = null
      var displayTitle: String? = null
      var summary: String? = null
      var promotionalOneliner: String? = null
      var linkLabel: String? = null
      var image: evdanix.cms.graphql.fragment.PromoTeaserInfo.Image? = null
      var mobileImage: evdanix.cms.graphql.fragment.PromoTeaserInfo.MobileImage? = null
      var brand: evdanix.cms.graphql.fragment.PromoTeaserInfo.Brand? = null
      var promotedContent: evdanix.cms.graphql.fragment.PromoTeaserInfo.PromotedContent? = null
      var linkButtons: List<evdanix.cms.graphql.fragment.PromoTeaserInfo.LinkButton?>? = null

      // Each branch index is the position of that name in RESPONSE_NAMES below. A key that is
      // absent from the JSON leaves its variable at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> promotionalOneliner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> linkLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For the nested objects, obj(true) buffers the object for the rewinds inside the nested
          // adapter, and nullable() turns a JSON null into a Kotlin null instead of calling that
          // adapter.
          5 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> mobileImage = MobileImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> brand = Brand.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> promotedContent = PromotedContent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself must be present, but its elements may be null. For example, [null,
          // {…}] gives a two-element list whose first element is null; the model leaves it out.
          9 -> linkButtons = LinkButton.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! and linkButtons!! throw a NullPointerException when those keys were missing. The
      // other fields may stay null.
      return evdanix.cms.graphql.fragment.PromoTeaserInfo(
        id = id!!,
        displayTitle = displayTitle,
        summary = summary,
        promotionalOneliner = promotionalOneliner,
        linkLabel = linkLabel,
        image = image,
        mobileImage = mobileImage,
        brand = brand,
        promotedContent = promotedContent,
        linkButtons = linkButtons!!.filterNotNull()
      )
    }

    /**
     * Always writes all ten keys in a fixed order, writing null values as JSON null rather than
     * leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.PromoTeaserInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("promotionalOneliner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionalOneliner)
      writer.name("linkLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkLabel)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("mobileImage")
      MobileImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileImage)
      writer.name("brand")
      Brand.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("promotedContent")
      PromotedContent.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotedContent)
      writer.name("linkButtons")
      // linkButtons holds the already filtered list, so null elements dropped while reading do not
      // reappear on output.
      LinkButton.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.linkButtons)
    }

    /**
     * The order of these names defines the indexes 0 to 9 used in fromJson. Reordering them
     * without changing the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "summary", "promotionalOneliner", "linkLabel", "image", "mobileImage", "brand", "promotedContent", "linkButtons")
  }

  /**
   * Parses the promoted item, filling one of four fragments according to __typename: AxisMedia
   * gives axisMediaBasicInfo, Screen gives appScreenFragment, AxisContent gives
   * basicAxisContentFragment and AxisCollection gives linkCollection.
   */
  object PromotedContent : Adapter<evdanix.cms.graphql.fragment.PromoTeaserInfo.PromotedContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.PromoTeaserInfo.PromotedContent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Ensures the type name exists before it is matched against the four candidates below.
      check(__typename != null) {
        "__typename was not found"
      }

      var axisMediaBasicInfo: AxisMediaBasicInfo? = null
      // Each test names a single type, and no two tests share one, so at most one fragment is
      // filled. For example, "Screen" leaves the other three null.
      if (possibleTypes("AxisMedia").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds so the chosen fragment reads the whole object from its start.
        reader.rewind()
        axisMediaBasicInfo = AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.fromJson(reader, customScalarAdapters)
      }
      var appScreenFragment: AppScreenFragment? = null
      if (possibleTypes("Screen").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        appScreenFragment = AppScreenFragmentImpl_ResponseAdapter.AppScreenFragment.fromJson(reader, customScalarAdapters)
      }
      var basicAxisContentFragment: BasicAxisContentFragment? = null
      if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        basicAxisContentFragment = BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.fromJson(reader, customScalarAdapters)
      }
      var linkCollection: LinkCollection? = null
      if (possibleTypes("AxisCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        linkCollection = LinkCollectionImpl_ResponseAdapter.LinkCollection.fromJson(reader, customScalarAdapters)
      }
      return evdanix.cms.graphql.fragment.PromoTeaserInfo.PromotedContent(
        __typename = __typename!!,
        axisMediaBasicInfo = axisMediaBasicInfo,
        appScreenFragment = appScreenFragment,
        basicAxisContentFragment = basicAxisContentFragment,
        linkCollection = linkCollection
      )
    }

    /**
     * Writes __typename and then the fields of whichever fragment is present, merged into the same
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.PromoTeaserInfo.PromotedContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.axisMediaBasicInfo != null) {
        AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.toJson(writer, customScalarAdapters, value.axisMediaBasicInfo)
      }
      if (value.appScreenFragment != null) {
        AppScreenFragmentImpl_ResponseAdapter.AppScreenFragment.toJson(writer, customScalarAdapters, value.appScreenFragment)
      }
      if (value.basicAxisContentFragment != null) {
        BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.toJson(writer, customScalarAdapters, value.basicAxisContentFragment)
      }
      if (value.linkCollection != null) {
        LinkCollectionImpl_ResponseAdapter.LinkCollection.toJson(writer, customScalarAdapters, value.linkCollection)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

/*
 * Converts between JSON and the MediaTabInfo fragment model in both directions, with one Apollo
 * Adapter object per nested model type. Reading starts at MediaTabInfo, which decodes the elements
 * list through Element. Element reads __typename first, then picks which type-specific adapters to
 * run, and most of those rewind the reader and pass the same object on to a fragment adapter
 * defined elsewhere. Writing mirrors this: fields go out in a fixed order, and fragment fields are
 * merged into the enclosing object. The rewinds depend on list entries and adUnit being read as
 * buffered objects.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ElementStyle
import bond.precious.graphql.type.adapter.ElementStyle_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaTabInfoImpl_ResponseAdapter {
  /**
   * Entry adapter for the fragment itself; every other adapter in this object is reached from here
   * through elements.
   */
  object MediaTabInfo: Adapter<bond.precious.graphql.fragment.MediaTabInfo> {
    /**
     * The position of each name is the index selectName returns, and that index picks the matching
     * when branch below, so this list and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "elements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo {
      var __typename: String? = null
      var elements: List<bond.precious.graphql.fragment.MediaTabInfo.Element?>? = null

      // selectName skips names that are not listed and returns -1 once the object has no more
      // fields, which ends the loop through else. Each branch consumes one value, and a repeated
      // name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be JSON null. Passing true buffers each element
          // object, which is what lets Element.fromJson rewind over the same object.
          1 -> elements = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Element, true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! throws NullPointerException when the key never appeared. Null entries are
      // dropped, so [obj, null, obj] becomes a list of two, while a missing or null list stays
      // null.
      return bond.precious.graphql.fragment.MediaTabInfo(
        __typename = __typename!!,
        elements = elements?.filterNotNull()
      )
    }

    /**
     * Writes names straight away without beginObject, so the caller must already have opened the
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("elements")
      // Writes the list as filtered on read, so entries that were null in the original response
      // are not written back.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Element, true)))).toJson(writer, customScalarAdapters, value.elements)
    }
  }

  /**
   * Resolves one list entry into whichever type-specific fields its __typename allows.
   */
  object Element: Adapter<bond.precious.graphql.fragment.MediaTabInfo.Element> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.Element {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Raises IllegalStateException with this message when the object has no __typename, because
      // every fragment decision below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching inline fragment re-reads the same object from the start
      var onMediaTabReference: bond.precious.graphql.fragment.MediaTabInfo.OnMediaTabReference? = null
      var onRotator: bond.precious.graphql.fragment.MediaTabInfo.OnRotator? = null
      var onLink: bond.precious.graphql.fragment.MediaTabInfo.OnLink? = null
      var onSponsorship: bond.precious.graphql.fragment.MediaTabInfo.OnSponsorship? = null
      var onGrid: bond.precious.graphql.fragment.MediaTabInfo.OnGrid? = null
      var onSocialElement: bond.precious.graphql.fragment.MediaTabInfo.OnSocialElement? = null
      // Each condition names a single type, so at most one of the six can match a given
      // __typename. For example, "Rotator" fills only onRotator and leaves the other five null,
      // and a type not listed here leaves all six null.
      val __joinCondition11 = BooleanExpressions.possibleTypes("MediaTabReference")
      if (BooleanExpressions.evaluate(__joinCondition11, customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Puts the reader back before the fields the loop above already consumed. This relies on
        // the buffering that the enclosing list adapter turned on.
        reader.rewind()
        onMediaTabReference = OnMediaTabReference.fromJson(reader, customScalarAdapters)
      }
      val __joinCondition15 = BooleanExpressions.possibleTypes("Rotator")
      if (BooleanExpressions.evaluate(__joinCondition15, customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onRotator = OnRotator.fromJson(reader, customScalarAdapters)
      }
      val __joinCondition19 = BooleanExpressions.possibleTypes("Link")
      if (BooleanExpressions.evaluate(__joinCondition19, customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLink = OnLink.fromJson(reader, customScalarAdapters)
      }
      val __joinCondition23 = BooleanExpressions.possibleTypes("Sponsorship")
      if (BooleanExpressions.evaluate(__joinCondition23, customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSponsorship = OnSponsorship.fromJson(reader, customScalarAdapters)
      }
      val __joinCondition27 = BooleanExpressions.possibleTypes("Grid")
      if (BooleanExpressions.evaluate(__joinCondition27, customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGrid = OnGrid.fromJson(reader, customScalarAdapters)
      }
      val __joinCondition31 = BooleanExpressions.possibleTypes("SocialElement")
      if (BooleanExpressions.evaluate(__joinCondition31, customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSocialElement = OnSocialElement.fromJson(reader, customScalarAdapters)
      }

      // The !! here only satisfies the type checker; the check above has already ruled out null.
      return bond.precious.graphql.fragment.MediaTabInfo.Element(
        __typename = __typename!!,
        onMediaTabReference = onMediaTabReference,
        onRotator = onRotator,
        onLink = onLink,
        onSponsorship = onSponsorship,
        onGrid = onGrid,
        onSocialElement = onSocialElement
      )
    }

    /**
     * Fragment fields are written flat into the same object as __typename, not under a field name
     * of their own. This matches fromJson, which read them all from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.Element) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onMediaTabReference != null) {
        OnMediaTabReference.toJson(writer, customScalarAdapters, value.onMediaTabReference)
      }
      if (value.onRotator != null) {
        OnRotator.toJson(writer, customScalarAdapters, value.onRotator)
      }
      if (value.onLink != null) {
        OnLink.toJson(writer, customScalarAdapters, value.onLink)
      }
      if (value.onSponsorship != null) {
        OnSponsorship.toJson(writer, customScalarAdapters, value.onSponsorship)
      }
      if (value.onGrid != null) {
        OnGrid.toJson(writer, customScalarAdapters, value.onGrid)
      }
      if (value.onSocialElement != null) {
        OnSocialElement.toJson(writer, customScalarAdapters, value.onSocialElement)
      }
    }
  }

  /**
   * Keeps __typename and delegates every other field to the MediaTabReferenceInfo fragment
   * adapter.
   */
  object OnMediaTabReference: Adapter<bond.precious.graphql.fragment.MediaTabInfo.OnMediaTabReference> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.OnMediaTabReference {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the fragment adapter starts at the beginning of the object, including fields
      // this loop skipped or consumed. It works because Element is reading this object from a
      // buffer.
      reader.rewind()
      val mediaTabReferenceInfo =
          MediaTabReferenceInfoImpl_ResponseAdapter.MediaTabReferenceInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.MediaTabInfo.OnMediaTabReference(
        __typename = __typename!!,
        mediaTabReferenceInfo = mediaTabReferenceInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.OnMediaTabReference) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the current object without a wrapping name.
      MediaTabReferenceInfoImpl_ResponseAdapter.MediaTabReferenceInfo.toJson(writer, customScalarAdapters, value.mediaTabReferenceInfo)
    }
  }

  object OnRotator: Adapter<bond.precious.graphql.fragment.MediaTabInfo.OnRotator> {
    /**
     * Title is selected here in addition to whatever RotatorInfo reads from the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.OnRotator {
      var __typename: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val rotatorInfo =
          RotatorInfoImpl_ResponseAdapter.RotatorInfo.fromJson(reader, customScalarAdapters)

      // title!! throws NullPointerException if the object had no title key, even when rotatorInfo
      // was read without error.
      return bond.precious.graphql.fragment.MediaTabInfo.OnRotator(
        __typename = __typename!!,
        title = title!!,
        rotatorInfo = rotatorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.OnRotator) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      RotatorInfoImpl_ResponseAdapter.RotatorInfo.toJson(writer, customScalarAdapters, value.rotatorInfo)
    }
  }

  object OnLink: Adapter<bond.precious.graphql.fragment.MediaTabInfo.OnLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.OnLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind-then-delegate order as the other type-specific adapters; the MobileLink
      // adapter receives the reader at the object's start.
      reader.rewind()
      val mobileLink =
          MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.MediaTabInfo.OnLink(
        __typename = __typename!!,
        mobileLink = mobileLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.OnLink) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
    }
  }

  object OnSponsorship: Adapter<bond.precious.graphql.fragment.MediaTabInfo.OnSponsorship> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.OnSponsorship {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding before delegation is required; without it, the SponsorshipInfo adapter would
      // begin after the fields already consumed.
      reader.rewind()
      val sponsorshipInfo =
          SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.MediaTabInfo.OnSponsorship(
        __typename = __typename!!,
        sponsorshipInfo = sponsorshipInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.OnSponsorship) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters, value.sponsorshipInfo)
    }
  }

  object OnGrid: Adapter<bond.precious.graphql.fragment.MediaTabInfo.OnGrid> {
    /**
     * Unlike its siblings, the grid case reads all its fields directly, with no rewind and no
     * fragment delegation.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "adUnit", "config", "collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.OnGrid {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var adUnit: bond.precious.graphql.fragment.MediaTabInfo.AdUnit? = null
      var config: bond.precious.graphql.fragment.MediaTabInfo.Config? = null
      var collection: bond.precious.graphql.fragment.MediaTabInfo.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // adUnit is buffered because AdUnit.fromJson rewinds. Config and collection are read
          // unbuffered, since their adapters never call rewind.
          3 -> adUnit = Adapters._nullable(Adapters._obj(AdUnit, true)).fromJson(reader, customScalarAdapters)
          4 -> config = Adapters._nullable(Adapters._obj(Config)).fromJson(reader, customScalarAdapters)
          5 -> collection = Adapters._nullable(Adapters._obj(Collection)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These bare !! expressions throw NullPointerException for a missing __typename, id or
      // title, and smart-cast the vars to String so the constructor accepts them. adUnit, config
      // and collection may stay null.
      __typename!!

      id!!

      title!!

      return bond.precious.graphql.fragment.MediaTabInfo.OnGrid(
        __typename = __typename,
        id = id,
        title = title,
        adUnit = adUnit,
        config = config,
        collection = collection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.OnGrid) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adUnit")
      // The nullable wrappers write JSON null for an absent adUnit, config or collection, so all
      // six keys always appear in the output.
      Adapters._nullable(Adapters._obj(AdUnit, true)).toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("config")
      Adapters._nullable(Adapters._obj(Config)).toJson(writer, customScalarAdapters, value.config)
      writer.name("collection")
      Adapters._nullable(Adapters._obj(Collection)).toJson(writer, customScalarAdapters, value.collection)
    }
  }

  object OnSocialElement: Adapter<bond.precious.graphql.fragment.MediaTabInfo.OnSocialElement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.OnSocialElement {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val socialElementInfo =
          SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.MediaTabInfo.OnSocialElement(
        __typename = __typename!!,
        socialElementInfo = socialElementInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.OnSocialElement) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.toJson(writer, customScalarAdapters, value.socialElementInfo)
    }
  }

  /**
   * Holds the grid's ad unit: __typename plus the fields of the AceAdUnitInfo fragment, read from
   * the same object.
   */
  object AdUnit: Adapter<bond.precious.graphql.fragment.MediaTabInfo.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.AdUnit {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind is valid only because OnGrid asked for this object to be buffered.
      reader.rewind()
      val aceAdUnitInfo =
          AceAdUnitInfoImpl_ResponseAdapter.AceAdUnitInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.MediaTabInfo.AdUnit(
        __typename = __typename!!,
        aceAdUnitInfo = aceAdUnitInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.AdUnit) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AceAdUnitInfoImpl_ResponseAdapter.AceAdUnitInfo.toJson(writer, customScalarAdapters, value.aceAdUnitInfo)
    }
  }

  object Config: Adapter<bond.precious.graphql.fragment.MediaTabInfo.Config> {
    /**
     * style may be null, while hideMediaTitle is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("style", "hideMediaTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.Config {
      var style: ElementStyle? = null
      var hideMediaTitle: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ElementStyle_ResponseAdapter maps the JSON value to the ElementStyle type, and the
          // nullable wrapper turns JSON null into a null style.
          0 -> style = Adapters._nullable(ElementStyle_ResponseAdapter).fromJson(reader, customScalarAdapters)
          1 -> hideMediaTitle = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when hideMediaTitle never appeared in the object, and
      // smart-casts it to Boolean for the constructor.
      hideMediaTitle!!

      return bond.precious.graphql.fragment.MediaTabInfo.Config(
        style = style,
        hideMediaTitle = hideMediaTitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.Config) {
      writer.name("style")
      Adapters._nullable(ElementStyle_ResponseAdapter).toJson(writer, customScalarAdapters, value.style)
      writer.name("hideMediaTitle")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hideMediaTitle)
    }
  }

  object Collection: Adapter<bond.precious.graphql.fragment.MediaTabInfo.Collection> {
    /**
     * Holds only the paging summary of the grid's collection.
     */
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.Collection {
      var page: bond.precious.graphql.fragment.MediaTabInfo.Page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing page key and an explicit JSON null both leave page null, and the Collection
          // is still built.
          0 -> page = Adapters._nullable(Adapters._obj(Page)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so an empty object yields a Collection with a null page.
      return bond.precious.graphql.fragment.MediaTabInfo.Collection(
        page = page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.Collection) {
      writer.name("page")
      Adapters._nullable(Adapters._obj(Page)).toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page: Adapter<bond.precious.graphql.fragment.MediaTabInfo.Page> {
    /**
     * Holds the three counts read for a collection page.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalPageCount", "totalItemCount", "totalPageItemCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.MediaTabInfo.Page {
      var totalPageCount: Int? = null
      var totalItemCount: Int? = null
      var totalPageItemCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalPageCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalItemCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalPageItemCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each count is required, and a missing one throws NullPointerException before the Page is
      // built. The values are passed through as read, so nothing enforces how the three relate to
      // one another.
      totalPageCount!!

      totalItemCount!!

      totalPageItemCount!!

      return bond.precious.graphql.fragment.MediaTabInfo.Page(
        totalPageCount = totalPageCount,
        totalItemCount = totalItemCount,
        totalPageItemCount = totalPageItemCount
      )
    }

    /**
     * Writes the counts in RESPONSE_NAMES order, although reading accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.MediaTabInfo.Page) {
      writer.name("totalPageCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)
      writer.name("totalItemCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("totalPageItemCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalPageItemCount)
    }
  }
}

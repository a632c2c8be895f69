/*
 * Converts the MediaTabInfo fragment between JSON and its Kotlin model classes, with one Adapter
 * object per nested type. MediaTabInfo reads its elements list through Element. Element first
 * reads only __typename, then rewinds the reader and passes the whole object to the
 * inline-fragment adapter whose type matches. OnGrid reads its own fields and descends through
 * AdUnit, Config, Collection and Page. Rewinding needs a buffered reader, so Element and AdUnit
 * are always wrapped with obj(true), while Config, Collection and Page, which never rewind, use
 * obj(). No toJson here opens or closes an object itself; the obj wrapper around it does that.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Keeps no mutable state beyond read-only RESPONSE_NAMES lists, so the same singleton adapters
 * serve every call.
 */
object MediaTabInfoImpl_ResponseAdapter {

    object MediaTabInfo: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo> {
        /**
         * Order matters because selectName returns the position of the matched name: index 0 is
         * __typename and 1 is elements in the when below. Reordering this list without the
         * branches would route values into the wrong variable.
         */
        val RESPONSE_NAMES = listOf("__typename", "elements")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo {
          var __typename: String? = null
          var elements: List<evdanix.cms.graphql.fragment.MediaTabInfo.Element>? = null
          // Fields are taken by name, so their order in the JSON does not matter. The loop exits
          // on the first index that is not a listed branch.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers each element so that Element.fromJson can rewind it. Items are
              // non-nullable here, but the whole list may be null, so elements stays null when the
              // JSON has null or omits the key.
              1 -> elements = Element.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // __typename is required, so if the key was absent the !! throws NullPointerException. A
          // missing elements key just yields null.
          return evdanix.cms.graphql.fragment.MediaTabInfo(
              __typename = __typename!!,
              elements = elements
          )
        }
    
        /**
         * Output field order is fixed by these calls, not by the order in which the fields were
         * read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
          writer.name("elements")
          // Elements are written through the same buffered obj(true) wrapper used when reading,
          // and each element becomes its own JSON object.
          Element.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.elements)
        }
      }

    object Element: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.Element> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * Works in two passes over the same object: first only __typename is pulled out, then each
         * fragment whose type condition accepts it re-reads the object from the start. For
         * example, __typename "Grid" fails the first four checks and passes the fifth, so the
         * reader is rewound and OnGrid fills _onGrid. The other five slots stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.Element {
          // There is one slot per inline fragment, and each stays null unless its type check below
          // succeeds.
          var _onMediaTabReference: evdanix.cms.graphql.fragment.MediaTabInfo.OnMediaTabReference? = null
          var _onRotator: evdanix.cms.graphql.fragment.MediaTabInfo.OnRotator? = null
          var _onLink: evdanix.cms.graphql.fragment.MediaTabInfo.OnLink? = null
          var _onSponsorship: evdanix.cms.graphql.fragment.MediaTabInfo.OnSponsorship? = null
          var _onGrid: evdanix.cms.graphql.fragment.MediaTabInfo.OnGrid? = null
          var _onSocialElement: evdanix.cms.graphql.fragment.MediaTabInfo.OnSocialElement? = null
    
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Without a __typename no type condition can be evaluated, so a missing key fails fast
          // with IllegalStateException instead of returning an Element with every fragment null.
          check(__typename != null) { "__typename was not found" }
          // Each matching inline fragment re-reads the object from the start
          if (possibleTypes("MediaTabReference").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // rewind() only works because the caller wrapped Element with obj(true); an unbuffered
            // reader could not go back after the __typename pass.
            reader.rewind()
            _onMediaTabReference = OnMediaTabReference.fromJson(reader, customScalarAdapters)
          }
          if (possibleTypes("Rotator").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onRotator = OnRotator.fromJson(reader, customScalarAdapters)
          }
          if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onLink = OnLink.fromJson(reader, customScalarAdapters)
          }
          if (possibleTypes("Sponsorship").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onSponsorship = OnSponsorship.fromJson(reader, customScalarAdapters)
          }
          if (possibleTypes("Grid").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onGrid = OnGrid.fromJson(reader, customScalarAdapters)
          }
          if (possibleTypes("SocialElement").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onSocialElement = OnSocialElement.fromJson(reader, customScalarAdapters)
          }
          // An element whose __typename matches none of the six types still succeeds, carrying
          // only __typename with every fragment field null.
          return evdanix.cms.graphql.fragment.MediaTabInfo.Element(
              __typename = __typename,
              onMediaTabReference = _onMediaTabReference,
              onRotator = _onRotator,
              onLink = _onLink,
              onSponsorship = _onSponsorship,
              onGrid = _onGrid,
              onSocialElement = _onSocialElement
          )
        }
    
        /**
         * Writes __typename, then lets each non-null fragment adapter append its fields through
         * the same writer. Fragments that are null contribute nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.Element) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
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

    object OnMediaTabReference: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.OnMediaTabReference> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * Reads __typename, then rewinds so that the MediaTabReferenceInfo adapter can parse
         * whatever it needs from the same object. The rewind relies on the buffering set up by
         * Element's caller.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.OnMediaTabReference {
          var __typename: String? = null
          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
       
          // Rewind to read the same object as a MediaTabReferenceInfo
          reader.rewind()
          val MediaTabReferenceInfo = MediaTabReferenceInfoImpl_ResponseAdapter.MediaTabReferenceInfo.fromJson(reader, customScalarAdapters)
       
          // If the first pass found no __typename key, the !! below throws NullPointerException.
          return evdanix.cms.graphql.fragment.MediaTabInfo.OnMediaTabReference(
              __typename = __typename!!,
              mediaTabReferenceInfo = MediaTabReferenceInfo
          )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.OnMediaTabReference) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
          // The fragment adapter receives the same writer, so its output lands in the object that
          // already holds __typename.
          MediaTabReferenceInfoImpl_ResponseAdapter.MediaTabReferenceInfo.toJson(writer, customScalarAdapters, value.mediaTabReferenceInfo)
        }
      }

    object OnRotator: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.OnRotator> {
        val RESPONSE_NAMES = listOf("__typename", "title")
        /**
         * title is selected directly because this inline fragment lists it alongside RotatorInfo.
         * For example, {"__typename":"Rotator","title":"Top"} yields indexes 0 then 1, and after
         * the rewind RotatorInfo parses the same object again from its first field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.OnRotator {
          var __typename: String? = null
          var title: String? = null
          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
       
          // Rewind to read the same object as a RotatorInfo
          reader.rewind()
          val RotatorInfo = RotatorInfoImpl_ResponseAdapter.RotatorInfo.fromJson(reader, customScalarAdapters)
       
          // Both __typename and title are required; if either is absent, the !! throws
          // NullPointerException.
          return evdanix.cms.graphql.fragment.MediaTabInfo.OnRotator(
              __typename = __typename!!,
              title = title!!,
              rotatorInfo = RotatorInfo
          )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.OnRotator) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
    
          // RotatorInfo's output follows title in the same object, so the two writes share one
          // JSON object.
          RotatorInfoImpl_ResponseAdapter.RotatorInfo.toJson(writer, customScalarAdapters, value.rotatorInfo)
        }
      }

    object OnLink: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.OnLink> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * Uses the same two-pass pattern as the other delegating fragments, with MobileLink
         * reading the rewound object. This rewind also depends on the buffered reader from
         * Element's caller.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.OnLink {
          var __typename: String? = null
          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
       
          // Rewind to read the same object as a MobileLink
          reader.rewind()
          val MobileLink = MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)
       
          return evdanix.cms.graphql.fragment.MediaTabInfo.OnLink(
              __typename = __typename!!,
              mobileLink = MobileLink
          )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.OnLink) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
          // MobileLink's fields go into the same object right after __typename.
          MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
        }
      }

    object OnSponsorship: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.OnSponsorship> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * Reads __typename, rewinds, and then lets SponsorshipInfo parse the full object. A
         * missing __typename throws NullPointerException at the !! in the constructor call.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.OnSponsorship {
          var __typename: String? = null
          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
       
          // Rewind to read the same object as a SponsorshipInfo
          reader.rewind()
          val SponsorshipInfo = SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.fromJson(reader, customScalarAdapters)
       
          return evdanix.cms.graphql.fragment.MediaTabInfo.OnSponsorship(
              __typename = __typename!!,
              sponsorshipInfo = SponsorshipInfo
          )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.OnSponsorship) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
          // SponsorshipInfo writes into the same open object after __typename.
          SponsorshipInfoImpl_ResponseAdapter.SponsorshipInfo.toJson(writer, customScalarAdapters, value.sponsorshipInfo)
        }
      }

    object OnGrid: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.OnGrid> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "adUnit", "config", "collection")
        /**
         * Unlike the other inline fragments, OnGrid delegates to no named fragment, so it reads
         * all its fields in one pass with no rewind. Its nested adUnit still needs buffering
         * because AdUnit rewinds inside its own object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.OnGrid {
          var __typename: String? = null
          var id: String? = null
          var title: String? = null
          var adUnit: evdanix.cms.graphql.fragment.MediaTabInfo.AdUnit? = null
          var config: evdanix.cms.graphql.fragment.MediaTabInfo.Config? = null
          var collection: evdanix.cms.graphql.fragment.MediaTabInfo.Collection? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
              // adUnit is read through obj(true) because AdUnit.fromJson rewinds. config and
              // collection use plain obj() because their adapters never rewind.
              3 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
              4 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
              5 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // __typename, id and title are required and throw NullPointerException at their !! when
          // missing. adUnit, config and collection may be null or absent.
          return evdanix.cms.graphql.fragment.MediaTabInfo.OnGrid(
              __typename = __typename!!,
              id = id!!,
              title = title!!,
              adUnit = adUnit,
              config = config,
              collection = collection
          )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.OnGrid) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
    
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
    
          writer.name("adUnit")
          // Written with the same obj(true) wrapper used when reading, so both directions treat
          // adUnit alike.
          AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)
    
          writer.name("config")
          Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    
          writer.name("collection")
          Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
        }
      }

    object OnSocialElement: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.OnSocialElement> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * Reads __typename, then rewinds so that SocialElementInfo can parse every field of the
         * same element object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.OnSocialElement {
          var __typename: String? = null
          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
       
          // Rewind to read the same object as a SocialElementInfo
          reader.rewind()
          val SocialElementInfo = SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.fromJson(reader, customScalarAdapters)
       
          return evdanix.cms.graphql.fragment.MediaTabInfo.OnSocialElement(
              __typename = __typename!!,
              socialElementInfo = SocialElementInfo
          )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.OnSocialElement) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
          // SocialElementInfo appends its fields to the object that already holds __typename.
          SocialElementInfoImpl_ResponseAdapter.SocialElementInfo.toJson(writer, customScalarAdapters, value.socialElementInfo)
        }
      }

    object AdUnit: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.AdUnit> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * Reads __typename, then rewinds within its own object so that AceAdUnitInfo can parse all
         * of it. The rewind works here only because OnGrid reads adUnit through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.AdUnit {
          var __typename: String? = null
    
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // rewind to deliver the content as a AceAdUnitInfo
          reader.rewind()
          val fragment = AceAdUnitInfoImpl_ResponseAdapter.AceAdUnitInfo.fromJson(reader, customScalarAdapters)
          return evdanix.cms.graphql.fragment.MediaTabInfo.AdUnit(
              __typename = __typename!!,
              aceAdUnitInfo = fragment
          )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.AdUnit) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // AceAdUnitInfo's fields are appended right after __typename in the same object.
          AceAdUnitInfoImpl_ResponseAdapter.AceAdUnitInfo.toJson(writer, customScalarAdapters, value.aceAdUnitInfo)
        }
      }

    object Config: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.Config> {
        val RESPONSE_NAMES = listOf("style", "hideMediaTitle")
        /**
         * style may be null or absent and then stays null. hideMediaTitle is required, so a
         * missing key throws NullPointerException at the !! below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.Config {
          var style: evdanix.cms.graphql.type.ElementStyle? = null
          var hideMediaTitle: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The nullable wrapper turns an explicit JSON null for style into a Kotlin null, so
              // the null never reaches the enum adapter.
              0 -> style = evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              1 -> hideMediaTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return evdanix.cms.graphql.fragment.MediaTabInfo.Config(
              style = style,
              hideMediaTitle = hideMediaTitle!!
          )
        }
    
        /**
         * style goes through the same nullable wrapper, so a null style is written as an explicit
         * JSON null rather than skipped.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.Config) {
          writer.name("style")
          evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
    
          writer.name("hideMediaTitle")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hideMediaTitle)
        }
      }

    object Collection: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.Collection> {
        val RESPONSE_NAMES = listOf("page")
        /**
         * page is the only field and is optional. An object with no page key, or with a null page,
         * yields a Collection whose page is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.Collection {
          var page: evdanix.cms.graphql.fragment.MediaTabInfo.Page? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Page is read with plain obj() because its adapter reads one pass and never
              // rewinds.
              0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return evdanix.cms.graphql.fragment.MediaTabInfo.Collection(
              page = page
          )
        }
    
        /**
         * A null page is written as an explicit JSON null under the page key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.Collection) {
          writer.name("page")
          Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
      }

    object Page: Adapter<evdanix.cms.graphql.fragment.MediaTabInfo.Page> {
        val RESPONSE_NAMES = listOf("totalPageCount", "totalItemCount", "totalPageItemCount")
        /**
         * All three counts are required Ints, read by name in any order. For example,
         * {"totalItemCount":25,"totalPageCount":3,"totalPageItemCount":10} selects indexes 1, 0
         * and 2 and builds a Page with counts 3, 25 and 10. Dropping any one key throws
         * NullPointerException at its !!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.MediaTabInfo.Page {
          var totalPageCount: Int? = null
          var totalItemCount: Int? = null
          var totalPageItemCount: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> totalPageItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return evdanix.cms.graphql.fragment.MediaTabInfo.Page(
              totalPageCount = totalPageCount!!,
              totalItemCount = totalItemCount!!,
              totalPageItemCount = totalPageItemCount!!
          )
        }
    
        /**
         * Writes the counts in RESPONSE_NAMES order, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.MediaTabInfo.Page) {
          writer.name("totalPageCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)
    
          writer.name("totalItemCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
    
          writer.name("totalPageItemCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.totalPageItemCount)
        }
      }
}

/*
 * Converts the JSON response of RelatedContentsQuery to and from its Kotlin model classes, with
 * one Apollo Adapter object per nested selection. Data reads axisMedia through AxisMedia, which
 * reads a list of RelatedCollection entries, and each entry may hold a Collection with a Page, and
 * an AdUnit. Every fromJson walks the fields of one object with selectName, keeps each value in a
 * nullable local and builds the model at the end, failing if a required field never arrived.
 * AdUnit and Page are read from buffered objects, so they can rewind and let a fragment adapter
 * read the same fields again. Each toJson writes the fields back in the order of RESPONSE_NAMES.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.RelatedContentsQuery
import bond.precious.graphql.fragment.AdUnitInfoImpl_ResponseAdapter
import bond.precious.graphql.fragment.SimpleCollectionPageImpl_ResponseAdapter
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

object RelatedContentsQuery_ResponseAdapter {

  /**
   * @see [bond.precious.graphql.RelatedContentsQuery.Data]
   */
  object Data : Adapter<RelatedContentsQuery.Data> {
    /**
     * selectName returns a position in this list, and each branch of the when in fromJson is tied
     * to that position, so the list order and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "axisMedia"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentsQuery.Data {
      var axisMedia: RelatedContentsQuery.AxisMedia? = null
      // The loop runs until selectName reports no further listed name; if axisMedia never appears,
      // the local stays null, which the model accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> axisMedia = AxisMedia.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RelatedContentsQuery.Data(
        axisMedia = axisMedia
      )
    }

    /**
     * Writes only a name and a value; the braces of the enclosing object are left to whoever calls
     * this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentsQuery.Data
    ) {
      writer.name("axisMedia")
      AxisMedia.obj().nullable().toJson(writer, customScalarAdapters,
          value.axisMedia)
    }
  }

  /**
   * @see [bond.precious.graphql.RelatedContentsQuery.AxisMedia]
   */
  object AxisMedia : Adapter<RelatedContentsQuery.AxisMedia> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "personalizedMoreLikeThisCollectionID",
        "showPersonalizedMoreLikeThis",
        "relatedCollections"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentsQuery.AxisMedia {
      var __typename: String? = null
      var personalizedMoreLikeThisCollectionID: String? = null
      var showPersonalizedMoreLikeThis: Boolean? = null
      // relatedCollections is nullable both as a whole and per entry, so the reader accepts a JSON
      // null list as well as null items inside the list.
      var relatedCollections: List<RelatedContentsQuery.RelatedCollection?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> personalizedMoreLikeThisCollectionID =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> showPersonalizedMoreLikeThis =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> relatedCollections =
              RelatedCollection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on __typename and showPersonalizedMoreLikeThis throws a NullPointerException if
      // either field was absent from the JSON. filterNotNull drops null entries, so [A, null, B]
      // becomes [A, B], and toJson later writes a shorter list than the one that was read.
      return RelatedContentsQuery.AxisMedia(
        __typename = __typename!!,
        personalizedMoreLikeThisCollectionID = personalizedMoreLikeThisCollectionID,
        showPersonalizedMoreLikeThis = showPersonalizedMoreLikeThis!!,
        relatedCollections = relatedCollections?.filterNotNull()
      )
    }

    /**
     * Writes the four fields in list order but no braces; the obj() wrapper that Data puts around
     * this adapter opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentsQuery.AxisMedia
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("personalizedMoreLikeThisCollectionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.personalizedMoreLikeThisCollectionID)
      writer.name("showPersonalizedMoreLikeThis")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.showPersonalizedMoreLikeThis)
      writer.name("relatedCollections")
      RelatedCollection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.relatedCollections)
    }
  }

  /**
   * @see [bond.precious.graphql.RelatedContentsQuery.RelatedCollection]
   */
  object RelatedCollection : Adapter<RelatedContentsQuery.RelatedCollection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "axisCollectionItemCount",
        "title",
        "axisId",
        "collection",
        "adUnit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentsQuery.RelatedCollection {
      var __typename: String? = null
      var id: String? = null
      var axisCollectionItemCount: Int? = null
      var title: String? = null
      var axisId: Int? = null
      var collection: RelatedContentsQuery.Collection? = null
      var adUnit: RelatedContentsQuery.AdUnit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisCollectionItemCount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> collection =
              Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) reads the adUnit object in buffered form, which is what allows
          // AdUnit.fromJson to rewind it.
          6 -> adUnit =
              AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the seven fields, only axisCollectionItemCount, collection and adUnit may be missing or
      // null; the other four are checked with !! here and throw if absent.
      return RelatedContentsQuery.RelatedCollection(
        __typename = __typename!!,
        id = id!!,
        axisCollectionItemCount = axisCollectionItemCount,
        title = title!!,
        axisId = axisId!!,
        collection = collection,
        adUnit = adUnit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentsQuery.RelatedCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisCollectionItemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.axisCollectionItemCount)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters,
          value.collection)
      writer.name("adUnit")
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)
    }
  }

  /**
   * @see [bond.precious.graphql.RelatedContentsQuery.AdUnit]
   */
  object AdUnit : Adapter<RelatedContentsQuery.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentsQuery.AdUnit {
      var __typename: String? = null
      // This first pass picks up only __typename and leaves the reader past the object's other
      // fields once selectName runs out of listed names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the buffered object, so the AdUnitInfo fragment adapter can
      // read all of its fields again, including those the loop above passed over. This relies on
      // the obj(true) used for adUnit in RelatedCollection.
      reader.rewind()
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader,
          customScalarAdapters)
      // __typename and adUnitInfo both come from the same JSON object, read in two passes.
      return RelatedContentsQuery.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentsQuery.AdUnit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, matching how
      // fromJson read both from one object.
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters,
          value.adUnitInfo)
    }
  }

  /**
   * @see [bond.precious.graphql.RelatedContentsQuery.Collection]
   */
  object Collection : Adapter<RelatedContentsQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "page"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentsQuery.Collection {
      var page: RelatedContentsQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page object so that Page.fromJson can rewind it.
          0 -> page = Page.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RelatedContentsQuery.Collection(
        page = page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentsQuery.Collection
    ) {
      writer.name("page")
      Page.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.page)
    }
  }

  /**
   * @see [bond.precious.graphql.RelatedContentsQuery.Page]
   */
  object Page : Adapter<RelatedContentsQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentsQuery.Page {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in AdUnit: it relies on Page.obj(true) in Collection and lets
      // SimpleCollectionPage read the whole object again after __typename was taken.
      reader.rewind()
      val simpleCollectionPage = SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.fromJson(reader, customScalarAdapters)
      return RelatedContentsQuery.Page(
        __typename = __typename!!,
        simpleCollectionPage = simpleCollectionPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentsQuery.Page
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the object that already holds __typename.
      SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.toJson(writer, customScalarAdapters, value.simpleCollectionPage)
    }
  }
}

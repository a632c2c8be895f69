/*
 * Converts a collection page between its JSON response form and the CollectionPageFragment model,
 * in both directions. CollectionPageFragment reads the page counts and flags, then passes each
 * element of the items array to Item. Item reads __typename and id, then, for each type condition
 * that __typename satisfies, rewinds the same element and hands it to that fragment's own adapter.
 * This replay depends on each element being buffered by obj(true). Writing emits the same names in
 * the same order, and Item appends the fields of each non-null fragment after id.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType")
public object CollectionPageFragmentImpl_ResponseAdapter {
  /**
   * Its toJson writes only name/value pairs with no braces, so the enclosing object must already
   * be open when it is called.
   */
  public object CollectionPageFragment : Adapter<evdanix.cms.graphql.fragment.CollectionPageFragment> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson: 0 is totalItemCount through 5 is items.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "hasNextPage",
        "hasPreviousPage", "totalPageCount", "totalPageItemCount", "items")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.CollectionPageFragment {
      var totalItemCount: Int? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var totalPageCount: Int? = null
      var totalPageItemCount: Int? = null
      var items: List<evdanix.cms.graphql.fragment.CollectionPageFragment.Item>? = null
      // Runs until selectName gives a result outside 0..5. A name seen twice keeps its last value,
      // and a field never seen stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalPageItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Item.fromJson can rewind it. The elements
          // must be non-null, but the list itself may be null or absent.
          5 -> items = Item.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each `!!` throws NullPointerException when that field was absent or JSON null. For
      // example, a page without hasNextPage fails here even if the other five fields parsed. Only
      // items may stay null.
      return evdanix.cms.graphql.fragment.CollectionPageFragment(
        totalItemCount = totalItemCount!!,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!,
        totalPageCount = totalPageCount!!,
        totalPageItemCount = totalPageItemCount!!,
        items = items
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, so fromJson can read the output back and fill
     * every branch.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.CollectionPageFragment,
    ) {
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("totalPageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)
      writer.name("totalPageItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageItemCount)
      writer.name("items")
      // A null items is written as JSON null, which fromJson reads back as a null list.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Adapter for one element of items: the shared fields first, then zero or more fragment views of
   * the same object, chosen by __typename.
   */
  public object Item : Adapter<evdanix.cms.graphql.fragment.CollectionPageFragment.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.CollectionPageFragment.Item {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every type check below needs the typename, so a missing __typename throws
      // IllegalStateException here before any fragment is read. A missing id fails later, at
      // `id!!`.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var mobileLinkFragment: MobileLinkFragment? = null
      // Passes when __typename is among the possible types of Link under the adapter context. For
      // example, "Link" fills mobileLinkFragment. The other checks are evaluated independently, so
      // more than one can pass for the same item.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Link"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        // The loop above has already consumed this object's fields. rewind returns to its start so
        // the fragment adapter reads the whole object again, which works only because the element
        // was buffered.
        reader.rewind()
        mobileLinkFragment = MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.fromJson(reader,
            customScalarAdapters)
      }
      var axisMediaBasicInfo: AxisMediaBasicInfo? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AxisMedia"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        axisMediaBasicInfo = AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.fromJson(reader,
            customScalarAdapters)
      }
      var axisCollectionDetails: AxisCollectionDetails? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AxisCollection"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        axisCollectionDetails =
            AxisCollectionDetailsImpl_ResponseAdapter.AxisCollectionDetails.fromJson(reader,
            customScalarAdapters)
      }
      // Each block rewinds before it reads, so the order of these blocks does not change what any
      // fragment sees.
      var basicAxisContentFragment: BasicAxisContentFragment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AxisContent"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        basicAxisContentFragment =
            BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.fromJson(reader,
            customScalarAdapters)
      }
      return evdanix.cms.graphql.fragment.CollectionPageFragment.Item(
        __typename = __typename,
        id = id!!,
        mobileLinkFragment = mobileLinkFragment,
        axisMediaBasicInfo = axisMediaBasicInfo,
        axisCollectionDetails = axisCollectionDetails,
        basicAxisContentFragment = basicAxisContentFragment
      )
    }

    /**
     * Writes __typename and id, then the fields of each non-null fragment into the same open
     * object. Null fragments write nothing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.CollectionPageFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.mobileLinkFragment != null) {
        MobileLinkFragmentImpl_ResponseAdapter.MobileLinkFragment.toJson(writer,
            customScalarAdapters, value.mobileLinkFragment)
      }
      if (value.axisMediaBasicInfo != null) {
        AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.toJson(writer,
            customScalarAdapters, value.axisMediaBasicInfo)
      }
      if (value.axisCollectionDetails != null) {
        AxisCollectionDetailsImpl_ResponseAdapter.AxisCollectionDetails.toJson(writer,
            customScalarAdapters, value.axisCollectionDetails)
      }
      if (value.basicAxisContentFragment != null) {
        BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.toJson(writer,
            customScalarAdapters, value.basicAxisContentFragment)
      }
    }
  }
}

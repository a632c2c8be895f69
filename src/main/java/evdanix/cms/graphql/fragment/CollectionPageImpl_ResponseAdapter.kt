/*
 * Maps a JSON object holding one page field onto the CollectionPage model and back, using three
 * nested adapters. CollectionPage reads and writes page through Page. Page holds the pagination
 * counts and flags and the items array. Each element of items goes through Item, which reads
 * __typename and id, then rewinds the buffered element once per matching type condition. This lets
 * the AxisMedia, AxisContent and AxisCollection fragment adapters each read the complete object.
 * Writing follows the same nesting and field order.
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
public object CollectionPageImpl_ResponseAdapter {
  /**
   * page is optional here, so an absent or JSON null page yields CollectionPage(page = null)
   * rather than an error.
   */
  public object CollectionPage : Adapter<evdanix.cms.graphql.fragment.CollectionPage> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.CollectionPage {
      var page: evdanix.cms.graphql.fragment.CollectionPage.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Page is wrapped with obj() unbuffered because Page never rewinds. Item, by contrast,
          // is wrapped with obj(true) inside Page.
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.CollectionPage(
        page = page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.CollectionPage,
    ) {
      writer.name("page")
      // obj() opens and closes the braces around Page's name/value pairs, and nullable() writes
      // JSON null when page is null.
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Reads an element's __typename and id, then fills only the fragment views whose type condition
   * matches that typename.
   */
  public object Item : Adapter<evdanix.cms.graphql.fragment.CollectionPage.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.CollectionPage.Item {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below require the typename, so its absence throws IllegalStateException
      // with the message that follows.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var axisMediaBasicInfo: AxisMediaBasicInfo? = null
      // For example, __typename "AxisMedia" passes this check and fills axisMediaBasicInfo.
      // Whether the AxisContent and AxisCollection checks also pass depends on their own possible
      // types, which are evaluated separately.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AxisMedia"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        // Returns to the start of this element so the fragment adapter sees every field, including
        // those selectName already consumed.
        reader.rewind()
        axisMediaBasicInfo = AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.fromJson(reader,
            customScalarAdapters)
      }
      var basicAxisContentFragment: BasicAxisContentFragment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AxisContent"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        basicAxisContentFragment =
            BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.fromJson(reader,
            customScalarAdapters)
      }
      // Each block rewinds on its own, so this ordering differs from the other Item adapter's
      // without changing any result.
      var axisCollectionDetails: AxisCollectionDetails? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AxisCollection"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        axisCollectionDetails =
            AxisCollectionDetailsImpl_ResponseAdapter.AxisCollectionDetails.fromJson(reader,
            customScalarAdapters)
      }
      // `id!!` throws NullPointerException when id was absent or null, but only after every
      // matching fragment has already been parsed.
      return evdanix.cms.graphql.fragment.CollectionPage.Item(
        __typename = __typename,
        id = id!!,
        axisMediaBasicInfo = axisMediaBasicInfo,
        basicAxisContentFragment = basicAxisContentFragment,
        axisCollectionDetails = axisCollectionDetails
      )
    }

    /**
     * Writes the shared fields, then each non-null fragment's fields into the same object that
     * obj() opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.CollectionPage.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.axisMediaBasicInfo != null) {
        AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.toJson(writer,
            customScalarAdapters, value.axisMediaBasicInfo)
      }
      if (value.basicAxisContentFragment != null) {
        BasicAxisContentFragmentImpl_ResponseAdapter.BasicAxisContentFragment.toJson(writer,
            customScalarAdapters, value.basicAxisContentFragment)
      }
      if (value.axisCollectionDetails != null) {
        AxisCollectionDetailsImpl_ResponseAdapter.AxisCollectionDetails.toJson(writer,
            customScalarAdapters, value.axisCollectionDetails)
      }
    }
  }

  /**
   * Holds the pagination data. Its five counts and flags are required, and its items list is
   * optional.
   */
  public object Page : Adapter<evdanix.cms.graphql.fragment.CollectionPage.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("totalItemCount", "hasNextPage",
        "hasPreviousPage", "totalPageCount", "totalPageItemCount", "items")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): evdanix.cms.graphql.fragment.CollectionPage.Page {
      var totalItemCount: Int? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var totalPageCount: Int? = null
      var totalPageItemCount: Int? = null
      var items: List<evdanix.cms.graphql.fragment.CollectionPage.Item>? = null
      // For example, {"totalItemCount":42,"hasNextPage":true,...} maps 42 to branch 0 and true to
      // branch 1. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalPageItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> items = Item.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Any of the five required values left null throws NullPointerException here. A missing
      // items simply stays null.
      return evdanix.cms.graphql.fragment.CollectionPage.Page(
        totalItemCount = totalItemCount!!,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!,
        totalPageCount = totalPageCount!!,
        totalPageItemCount = totalPageItemCount!!,
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.cms.graphql.fragment.CollectionPage.Page,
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
      // Writing accepts null elements, while fromJson rejects them. A list built from fromJson
      // output therefore round-trips unchanged.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }
}

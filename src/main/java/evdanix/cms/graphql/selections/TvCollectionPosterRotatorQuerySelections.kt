/*
 * Builds the field tree Apollo walks when reading the poster rotator query's response. The root is
 * axisCollection(id: $id), which returns id, title and a collection whose page(page: $page)
 * reports item and page counts plus a list of items. Each list is nested inside the one declared
 * after it. Object properties initialize in textual order, so a child must stay above its parent,
 * or the parent would capture null. Only __root is public, and the variable names id and page must
 * match those the operation sends.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.fragment.selections.PlayablePreviewContentSelections
import evdanix.cms.graphql.fragment.selections.TvMediaPosterFragmentSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AxisCollection
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

public object TvCollectionPosterRotatorQuerySelections {
  /**
   * __typename is selected first so each item can be matched against a fragment. An item that is
   * neither AxisMedia nor AxisContent keeps only its typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
    )
    .selections(
      selections = TvMediaPosterFragmentSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    )
    .selections(
      selections = PlayablePreviewContentSelections.__root
    )
    .build()
  )

  /**
   * Both counts are non-null, but items is a nullable list whose AceContent elements may also be
   * null.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalPageCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = AceContent.type.list()
    )
    .selections(
      selections = __items
    )
    .build()
  )

  /**
   * The page argument is bound to the operation variable page, and the CollectionPage result is
   * nullable.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        )
        .build()
      )
    )
    .selections(
      selections = __page
    )
    .build()
  )

  /**
   * id and title are non-null, while collection may be null, so callers must handle a missing page
   * tree.
   */
  private val __axisCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    )
    .selections(
      selections = __collection
    )
    .build()
  )

  /**
   * The single root field takes its id argument from the operation variable named id, and its
   * AxisCollection type is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisCollection",
      type = AxisCollection.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        )
        .build()
      )
    )
    .selections(
      selections = __axisCollection
    )
    .build()
  )
}

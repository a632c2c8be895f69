/*
 * Describes the fields read from one page of collection items: counts and paging flags, then each
 * item's typename and id, plus a type-specific selection set taken from other selections objects.
 * Items are polymorphic, so __typename is requested alongside each CompiledFragment. A fragment's
 * selections apply to an item only when its typename is among that fragment's possibleTypes. The
 * items list is declared first because __root embeds it and the object initializes its properties
 * in order.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

object CollectionPageFragmentSelections {
  /**
   * For example, an item whose __typename is AxisCollection receives __typename, id and the
   * AxisCollectionDetailsSelections fields, while the Link, AxisMedia and AxisContent fragments
   * are skipped for it.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )
    .selections(MobileLinkFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf(
        "AxisMedia"
      )
    )
    .selections(AxisMediaBasicInfoSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisCollection",
      possibleTypes = listOf(
        "AxisCollection"
      )
    )
    .selections(AxisCollectionDetailsSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf(
        "AxisContent"
      )
    )
    .selections(BasicAxisContentFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPageCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPageItemCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = AceContent.type.list()
    )
    .selections(items)
    .build()
  )
}

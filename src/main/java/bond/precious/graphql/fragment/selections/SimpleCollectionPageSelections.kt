/*
 * Describes one page of a collection: three required counters plus a list of items whose fields
 * depend on each item's runtime type.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.Element
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SimpleCollectionPageSelections {
  /**
   * Fragments are matched per item by __typename. An AxisContent item matches both AxisContent
   * entries, so it receives the union of the ContentSelections and EpisodeInfoSelections fields. A
   * Link item gets only __typename, id and the MobileLinkSelections fields. An item whose type
   * matches none of the conditions still yields __typename and id. This list must stay above
   * __root so that it is initialized first.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledFragment.Builder("AxisMedia", listOf("AxisMedia")).selections(SearchMediaSelections.__root).build(),
    CompiledFragment.Builder("AxisContent", listOf("AxisContent")).selections(ContentSelections.__root).build(),
    CompiledFragment.Builder("AxisContent", listOf("AxisContent")).selections(EpisodeInfoSelections.__root).build(),
    CompiledFragment.Builder("Link", listOf("Link")).selections(MobileLinkSelections.__root).build(),
    CompiledFragment.Builder("AxisCollection", listOf("AxisCollection")).selections(SimpleCollectionSelections.__root).build(),
    CompiledFragment.Builder("Brand", listOf("Brand")).selections(BrandIconsSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("totalItemCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("totalPageCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("totalPageItemCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("items", Element.type.notNull().list()).selections(__items).build()
  )
}

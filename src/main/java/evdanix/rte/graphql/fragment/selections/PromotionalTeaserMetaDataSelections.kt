/*
 * Lists the text fields of a promotional teaser. When the object's __typename is
 * PromotionalTeaser, it also reads the metadata item fields from MetaDataItemTVSelections.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.rte.graphql.type.GraphQLString

public object PromotionalTeaserMetaDataSelections {
  /**
   * displayTitle is requested twice: here under promoTeaserDisplayTitle, and inside the fragment
   * under metaDataItemTitle. The two aliases give separate response keys, so the values do not
   * collide. Only __typename is required; the four text fields may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayTitle", type = GraphQLString.type
    ).alias("promoTeaserDisplayTitle").build(),
    CompiledField.Builder(
      name = "summary", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buttonLabel", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tuneInInfo", type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionalTeaser",
      possibleTypes = listOf("PromotionalTeaser")
    ).selections(MetaDataItemTVSelections.__root).build()
  )
}

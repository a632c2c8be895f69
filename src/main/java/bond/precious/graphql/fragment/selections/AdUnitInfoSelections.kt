/*
 * Lists, as Apollo compiled selections, the ad unit fields that ContentSelections pulls in under
 * its adUnit field through an AxisAdUnit fragment. It matches AceAdUnitInfoSelections field for
 * field but also asks for a non-null __typename at both levels, on the unit and on its keyValue
 * object.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object AdUnitInfoSelections {
  /**
   * Must stay above __root: the object fills its properties in declaration order, so __root would
   * otherwise pick up this list before it has been assigned.
   */
  private val __keyValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("adTarget", GraphQLString.type).build(),
    CompiledField.Builder("revShare", GraphQLString.type).build(),
    CompiledField.Builder("pageTitle", GraphQLString.type).build(),
    CompiledField.Builder("mediaType", GraphQLString.type).build(),
    CompiledField.Builder("contentType", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("product", GraphQLString.type).build(),
    CompiledField.Builder("heroBrand", GraphQLString.type).build(),
    CompiledField.Builder("pageType", GraphQLString.type).build(),
    CompiledField.Builder("revShare", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("analyticsTitle", GraphQLString.type).build(),
    CompiledField.Builder("adultAudience", CompiledGraphQL._notNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("keyValue", bond.precious.graphql.type.AdUnitConfig.type)
    .selections(__keyValue).build()
  )
}

/*
 * Describes the compiled selections for a rotator's display settings: four required Boolean flags,
 * an optional maxItems limit, an optional title link mode and a custom title link. The link is
 * written inline as __typename plus a Link-conditioned fragment that reuses
 * MobileLinkSelections.__root, so any change to that object's fields also changes what this
 * fragment reads. RotatorInfoSelections spreads this list under config.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.fragment.selections.MobileLinkSelections
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Link
import bond.precious.graphql.type.RotatorTitleLinkMode

public object RotatorConfigSelections {
  /**
   * maxItems is a nullable Int, so zero and absent stay distinct. customTitleLink selects only
   * __typename when the returned type is not Link. When it is Link, the whole MobileLinkSelections
   * tree applies, including its nested content fragments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTotalItemCount",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hideMediaTitle",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disableBadges",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxItems",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "customTitleLink",
      type = Link.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(MobileLinkSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "titleLinkMode",
      type = RotatorTitleLinkMode.type
    ).build()
  )
}

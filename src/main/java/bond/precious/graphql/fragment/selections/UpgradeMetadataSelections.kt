/*
 * Describes upgrade metadata for content. It selects the same five fields as
 * SeasonMetadataUpgradeSelections, plus an optional subText, an optional upgradeIconType and a
 * nested upgradeVisibility object. The nested list sits above __root because properties initialize
 * in source order.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.MetadataUpgradeIconType
import bond.precious.graphql.type.MetadataUpgradeVisibility
import bond.precious.graphql.type.MetadataUpgradeVisibilityReason

public object UpgradeMetadataSelections {
  /**
   * upgradeVisible is the only required field here; displayLabel and descriptiveReason may be null
   * independently of it.
   */
  private val __upgradeVisibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upgradeVisible",
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "descriptiveReason",
      type = MetadataUpgradeVisibilityReason.type
    ).build()
  )

  /**
   * languages is a nullable list of nullable strings. userIsSubscribed and displayPackageName are
   * required booleans, while packageName, subText and upgradeIconType are optional.
   * upgradeVisibility may itself be null, in which case none of its sub-fields are present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "languages",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "userIsSubscribed",
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "packageName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayPackageName",
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "upgradeIconType",
      type = MetadataUpgradeIconType.type
    ).build(),
    CompiledField.Builder(
      name = "upgradeVisibility",
      type = MetadataUpgradeVisibility.type
    ).selections(
      selections = __upgradeVisibility
    ).build()
  )
}

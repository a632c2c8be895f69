/*
 * Describes the compiled selections for a season: required id, title and seasonNumber, its
 * resource codes and two nested lists. Each nested list selects __typename and spreads another
 * selection object through a fragment: PlaybackLanguagesSelections for AxisPlayback entries and
 * SeasonMetadataUpgradeSelections for metadata upgrades. Both objects are initialized when __root
 * is first built.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.fragment.selections.PlaybackLanguagesSelections
import bond.precious.graphql.fragment.selections.SeasonMetadataUpgradeSelections
import bond.precious.graphql.type.AxisMetadataUpgrade
import bond.precious.graphql.type.AxisPlayback
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString

public object SeasonInfoSelections {
  /**
   * resourceCodes is a nullable list of non-null strings, so the list itself may be missing but no
   * element inside it may be null. metadataUpgrade is typed as a list of AxisMetadataUpgrade,
   * while its fragment condition names SeasonMetadataUpgrade. Only elements whose __typename is
   * SeasonMetadataUpgrade get the upgrade fields; any other element keeps just __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seasonNumber",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = AxisPlayback.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisPlayback",
        possibleTypes = listOf("AxisPlayback")
      ).selections(PlaybackLanguagesSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "metadataUpgrade",
      type = AxisMetadataUpgrade.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SeasonMetadataUpgrade",
        possibleTypes = listOf("SeasonMetadataUpgrade")
      ).selections(SeasonMetadataUpgradeSelections.__root).build()
    )).build()
  )
}

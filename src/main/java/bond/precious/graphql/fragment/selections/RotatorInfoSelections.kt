/*
 * Builds the compiled selection tree for a rotator: its required id, an optional collection number
 * and three nested objects. config and videoStreams each select __typename plus a fragment that
 * delegates to RotatorConfigSelections and VideoStreamInfoSelections, while upsell is written
 * inline with only its summary. The nested lists are built inside __root, so they need no
 * declaration order, but the referenced objects are initialized when __root is first built.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.fragment.selections.RotatorConfigSelections
import bond.precious.graphql.fragment.selections.VideoStreamInfoSelections
import bond.precious.graphql.type.ElementStyle
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.RotatorConfig
import bond.precious.graphql.type.Upsell
import bond.precious.graphql.type.VideoStream

public object RotatorInfoSelections {
  /**
   * id here is a non-null String rather than the GraphQLID used in MobileLinkSelections. config
   * selects style directly on the RotatorConfig field and then spreads RotatorConfigSelections on
   * the same type. Because possibleTypes names only RotatorConfig, a config of another type yields
   * just __typename and style. videoStreams is a nullable list whose elements apply
   * VideoStreamInfoSelections only when their __typename is VideoStream.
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
      name = "axisCollectionId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = RotatorConfig.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "style",
        type = ElementStyle.type
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "RotatorConfig",
        possibleTypes = listOf("RotatorConfig")
      ).selections(RotatorConfigSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "videoStreams",
      type = VideoStream.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "VideoStream",
        possibleTypes = listOf("VideoStream")
      ).selections(VideoStreamInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "upsell",
      type = Upsell.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "summary",
        type = GraphQLString.type
      ).build()
    )).build()
  )
}

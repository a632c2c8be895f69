/*
 * Selects the show page view of a media object: its __typename, the shared MediaSelections applied
 * when that name is "AxisMedia", its media actions, its seasons and its badges. Each media action
 * carries a non-null title, an optional actionType and an action container resolved by type name
 * into an editorial URL or a trailer. Seasons go through SeasonInfoSelections and badges through
 * BadgeSelections, each gated on its own __typename.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.BadgeSelections
import evdanix.cms.graphql.fragment.selections.MediaSelections
import evdanix.cms.graphql.fragment.selections.SeasonInfoSelections
import evdanix.cms.graphql.fragment.selections.TrailerInfoSelections
import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisContent
import evdanix.cms.graphql.type.AxisSeason
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.MediaAction
import evdanix.cms.graphql.type.MediaActionContainer
import evdanix.cms.graphql.type.MediaActionType

/**
 * mediaActions, seasons and badges are selected at the root, outside the AxisMedia fragment, so
 * they are read whether or not that fragment applies.
 */
public object ShowPageMediaSelections {
  /**
   * mediaActions is a nullable list of non-null actions. Inside action, __typename decides the
   * branch: "MediaActionEditorial" yields actionUrl, "MediaActionTrailer" yields trailer, and any
   * other type name yields only __typename. Each branch repeats __typename in its own selections.
   * The trailer is itself an AxisContent whose fields come from TrailerInfoSelections only when
   * its __typename is "AxisContent". seasons takes its type from CompiledGraphQL._list_2 rather
   * than list(), unlike the other list fields here. badges is a nullable list with nullable
   * elements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
    ).selections(MediaSelections.__root).build(),
    CompiledField.Builder(
      name = "mediaActions",
      type = MediaAction.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "actionType",
        type = MediaActionType.type
      ).build(),
      CompiledField.Builder(
        name = "action",
        type = MediaActionContainer.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "MediaActionEditorial",
          possibleTypes = listOf("MediaActionEditorial")
        ).selections(listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
            name = "actionUrl",
            type = GraphQLString.type
          ).build()
        )).build(),
        CompiledFragment.Builder(
          typeCondition = "MediaActionTrailer",
          possibleTypes = listOf("MediaActionTrailer")
        ).selections(listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
            name = "trailer",
            type = AxisContent.type
          ).selections(listOf(
            CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
              typeCondition = "AxisContent",
              possibleTypes = listOf("AxisContent")
            ).selections(TrailerInfoSelections.__root).build()
          )).build()
        )).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "seasons",
      type = CompiledGraphQL._list_2(AxisSeason.type)
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisSeason",
        possibleTypes = listOf("AxisSeason")
      ).selections(SeasonInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "badges",
      type = AxisBadge.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisBadge",
        possibleTypes = listOf("AxisBadge")
      ).selections(BadgeSelections.__root).build()
    )).build()
  )
}

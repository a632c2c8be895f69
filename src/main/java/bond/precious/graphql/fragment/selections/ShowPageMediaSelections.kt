/*
 * Assembles the compiled selection tree for a show page's media object, mixing inline fields with
 * shared fragment selections. The media's core fields come from MediaSelections under an AxisMedia
 * condition. On top of that it reads media actions, seasons through SeasonInfoSelections, and
 * badges through BadgeSelections. Every object level selects __typename first; the runtime
 * compares that value against each fragment's possibleTypes to decide whether the fragment's
 * fields apply. Referencing another object's __root here makes that object initialize when this
 * one does.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.fragment.selections.BadgeSelections
import bond.precious.graphql.fragment.selections.MediaSelections
import bond.precious.graphql.fragment.selections.SeasonInfoSelections
import bond.precious.graphql.fragment.selections.TrailerInfoSelections
import bond.precious.graphql.type.AxisBadge
import bond.precious.graphql.type.AxisContent
import bond.precious.graphql.type.AxisSeason
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.MediaAction
import bond.precious.graphql.type.MediaActionContainer
import bond.precious.graphql.type.MediaActionType

public object ShowPageMediaSelections {
  /**
   * mediaActions is a nullable list of non-null MediaAction items, each with a required title and
   * an optional actionType. Its action container is polymorphic: an object whose __typename is
   * MediaActionEditorial yields actionUrl, and one that is MediaActionTrailer yields trailer. Any
   * other type yields only __typename. The trailer's own fields are resolved two fragments deep,
   * through TrailerInfoSelections and then TrailerContentSelections. seasons and badges are lists
   * as well, and each item carries __typename plus its fragment's fields.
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

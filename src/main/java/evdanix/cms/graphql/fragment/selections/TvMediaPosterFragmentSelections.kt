/*
 * Lists, as Apollo compiled selections, the fields fetched for a TV media item shown as a poster,
 * including nested genres, badges, images and seasons. __root is the public entry, and its object
 * fields point at the private lists declared above it. The badge and season lists reach into
 * BadgeSelections and SeasonInfoSelections through inline fragments gated on __typename. __root
 * itself does not request __typename at its own level.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.AxisSeason
import evdanix.cms.graphql.type.Genre
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.RatingCode

/**
 * Property order matters: the private lists must be initialized before __root reads them, since
 * object properties initialize in declaration order.
 */
public object TvMediaPosterFragmentSelections {
  /**
   * Genres select only a nullable name besides __typename.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Badges select title and label directly and also spread BadgeSelections; that fragment's fields
   * apply only to objects whose __typename is AxisBadge.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisBadge",
      possibleTypes = listOf("AxisBadge")
    ).selections(
      selections = BadgeSelections.__root
    ).build()
  )

  /**
   * Images request only the non-null url and no __typename, so each image entry is a single string
   * field.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )

  /**
   * Seasons delegate entirely to SeasonInfoSelections behind an AxisSeason type condition, keeping
   * __typename so the condition can be checked.
   */
  private val __seasons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisSeason",
      possibleTypes = listOf("AxisSeason")
    ).selections(
      selections = SeasonInfoSelections.__root
    ).build()
  )

  /**
   * Only id, axisId, title, mediaType and showPersonalizedMoreLikeThis are marked non-null, and
   * list fields use _list_2, a nullable list of nullable items. The images field carries a fixed
   * formats argument of POSTER and THUMBNAIL. Because Apollo's cache keys a field by its name and
   * arguments, changing that list changes which cached entry is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = CompiledGraphQL._notNull(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = CompiledGraphQL._notNull(AxisMediaType.type)
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "agvotCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstAirYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "originNetworkName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originNetworkUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "agvotCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "qfrCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = CompiledGraphQL._list_2(Genre.type)
    ).selections(
      selections = __genres
    ).build(),
    CompiledField.Builder(
      name = "ratingCodes",
      type = CompiledGraphQL._list_2(RatingCode.type)
    ).build(),
    CompiledField.Builder(
      name = "showPersonalizedMoreLikeThis",
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "originatingNetworkLogoId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "heroBrandLogoId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type = CompiledGraphQL._list_2(AxisBadge.type)
    ).selections(
      selections = __badges
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledGraphQL._list_2(AxisImage.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "formats",
          value = listOf(
        "POSTER",
        "THUMBNAIL"
      )
        ).build()))
    .selections(
      selections = __images
    ).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "seasons",
      type = CompiledGraphQL._list_2(AxisSeason.type)
    ).selections(
      selections = __seasons
    ).build()
  )
}

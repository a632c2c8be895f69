/*
 * Describes the response shape of a query that fetches media by a list of ids and, for each one,
 * its bookmarked content. That content carries duration and progress, maturity ratings and rating
 * warnings. medias is the root, and each media selects only bookmark. bookmark combines a shared
 * ContentMetadata fragment with fields selected directly on it.
 */
@file:Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
)

package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.rte.graphql.fragment.selections.ContainerContentMetadataSelections
import evdanix.rte.graphql.type.ContentMetadata
import evdanix.rte.graphql.type.Dimension
import evdanix.rte.graphql.type.Duration
import evdanix.rte.graphql.type.GraphQLInt
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.MediaMetadata
import evdanix.rte.graphql.type.RatingWarning

object ShowpageBookmarkQuerySelections {
  /**
   * Playback timing of the bookmarked content. Only timeInSecs is non-null, so progressPercentage
   * and every label or remaining-time field may be missing and must be null-checked.
   */
  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeInSecs",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timeAccessibilityLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "remainingTimeInSecs",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "remainingTimeLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remainingTimeAccessibilityLabel",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each maturity rating needs both id and displayName. The list itself is nullable, and so are
   * its entries.
   */
  private val __maturityRatings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * code is required, while displayLabelEn and displayLabelFr are separate nullable fields.
   */
  private val __ratingWarnings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayLabelEn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayLabelFr",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The fragment's fields, taken from ContainerContentMetadataSelections, are merged with
   * duration, maturityRatings and ratingWarnings selected here, and __typename lets the single
   * possible type be matched. duration is non-null, and ratingWarnings is [RatingWarning!], so
   * only the list may be null.
   */
  private val __bookmark: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentMetadata",
      possibleTypes = listOf("ContentMetadata")
    ).selections(ContainerContentMetadataSelections.__root)
      .build(),
    CompiledField.Builder(
      name = "duration",
      type = Duration.type.notNull()
    ).selections(__duration)
      .build(),
    CompiledField.Builder(
      name = "maturityRatings",
      type = Dimension.type.list()
    ).selections(__maturityRatings)
      .build(),
    CompiledField.Builder(
      name = "ratingWarnings",
      type = RatingWarning.type.notNull().list()
    ).selections(__ratingWarnings)
      .build()
  )

  /**
   * bookmark is nullable, so a media that has none still appears in the list, with a null
   * bookmark.
   */
  private val __medias: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookmark",
      type = ContentMetadata.type
    ).selections(__bookmark)
      .build()
  )

  /**
   * medias is [MediaMetadata!] and is keyed by the ids variable plus the same language and
   * maturity session context. It must stay after __medias because of object initialization order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medias",
      type = MediaMetadata.type.notNull().list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ids",
          value = CompiledVariable("ids")
        ).build(),
        CompiledArgument.Builder(
          name = "sessionContext",
          value = mapOf<String, Any>("userLanguage" to CompiledVariable("language"), "userMaturity" to CompiledVariable("maturity"))
        ).build())
    ).selections(__medias)
      .build()
  )
}

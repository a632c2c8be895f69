/*
 * Spells out every field read for a trailer content item: identifiers, title, content type, media
 * references, playback languages, ad unit, genres, ratings, a preview flag and auth constraints.
 * Each nested object gets its own private selection list. Several of these lists only add
 * __typename in front of a shared fragment from another object. All private lists are declared
 * above __root because the object's properties initialize in source order, and __root captures
 * their values when it is built.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import bond.precious.graphql.type.AuthConstraint
import bond.precious.graphql.type.AxisAdUnit
import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.AxisMedia
import bond.precious.graphql.type.AxisPlayback
import bond.precious.graphql.type.Flag
import bond.precious.graphql.type.Genre
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.NormalizedRatingCode
import bond.precious.graphql.type.RatingCode

public object TrailerContentSelections {
  /**
   * Sub-fields of flag. The title is optional, so a flag may be present with a null title.
   */
  private val __flag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Read under the mediaVideoId alias of axisMedia. Only the required numeric axisId is taken from
   * the media object.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = CompiledGraphQL._notNull(GraphQLInt.type)
    ).build()
  )

  /**
   * Read under the mediaId alias of axisMedia. It takes the required ID of the same media field
   * that the other alias reads axisId from.
   */
  private val __axisMedia1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build()
  )

  /**
   * Each playback entry gets its fields from PlaybackLanguagesSelections when its __typename is
   * AxisPlayback.
   */
  private val __axisPlaybackLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisPlayback",
      possibleTypes = listOf("AxisPlayback")
    ).selections(
      selections = PlaybackLanguagesSelections.__root
    ).build()
  )

  /**
   * Ad unit details come wholly from AdUnitInfoSelections under an AxisAdUnit condition.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisAdUnit",
      possibleTypes = listOf("AxisAdUnit")
    ).selections(
      selections = AdUnitInfoSelections.__root
    ).build()
  )

  /**
   * Genres only need a display name, which may be null.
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
   * Normalized rating codes reuse NormalizedRatingCodeInfoSelections instead of listing their
   * fields inline.
   */
  private val __normalizedRatingCodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NormalizedRatingCode",
      possibleTypes = listOf("NormalizedRatingCode")
    ).selections(
      selections = NormalizedRatingCodeInfoSelections.__root
    ).build()
  )

  /**
   * Auth constraints reuse AuthConstraintInfoSelections, the same fragment
   * VideoStreamInfoSelections applies to related content.
   */
  private val __authConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AuthConstraint",
      possibleTypes = listOf("AuthConstraint")
    ).selections(
      selections = AuthConstraintInfoSelections.__root
    ).build()
  )

  /**
   * axisMedia is selected twice with different sub-fields. Each copy therefore carries an alias,
   * so its values land under mediaVideoId or mediaId instead of colliding on one key; both read
   * the same schema field with no arguments. axisPlaybackLanguages likewise surfaces as
   * availablePlaybackLanguages. ratingCodes and resourceCodes have no sub-selections and are read
   * as leaf values. Only __typename, id, axisId, title, contentType and previewMode are required;
   * every other field, including each list, may be null. duration is a string, while durationSecs
   * is an optional integer.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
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
      name = "contentType",
      type = CompiledGraphQL._notNull(AxisContentType.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "flag",
      type = Flag.type
    ).selections(
      selections = __flag
    ).build(),
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    ).alias("mediaVideoId")
    .selections(
      selections = __axisMedia
    ).build(),
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    ).alias("mediaId")
    .selections(
      selections = __axisMedia1
    ).build(),
    CompiledField.Builder(
      name = "axisMediaTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "agvotCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = CompiledGraphQL._list_2(AxisPlayback.type)
    ).alias("availablePlaybackLanguages")
    .selections(
      selections = __axisPlaybackLanguages
    ).build(),
    CompiledField.Builder(
      name = "adUnit",
      type = AxisAdUnit.type
    ).selections(
      selections = __adUnit
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = CompiledGraphQL._list_2(Genre.type)
    ).selections(
      selections = __genres
    ).build(),
    CompiledField.Builder(
      name = "qfrCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ratingCodes",
      type = CompiledGraphQL._list_2(RatingCode.type)
    ).build(),
    CompiledField.Builder(
      name = "previewMode",
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "originalSpokenLanguage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "normalizedRatingCodes",
      type = CompiledGraphQL._list_2(NormalizedRatingCode.type)
    ).selections(
      selections = __normalizedRatingCodes
    ).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "durationSecs",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "authConstraints",
      type = CompiledGraphQL._list_2(AuthConstraint.type)
    ).selections(
      selections = __authConstraints
    ).build()
  )
}

/*
 * Defines the compiled selection tree for a playable content item, which MobileLinkSelections
 * spreads for AxisContent values. __root lists the item's own fields and attaches the private
 * lists above it as selections of its object and list fields. Rating codes and auth constraints
 * are delegated through fragments to NormalizedRatingCodeInfoSelections and
 * AuthConstraintInfoSelections. Kotlin runs object initializers in declaration order, so every
 * private list must be declared before __root, and the two delegated objects are initialized when
 * __root is built.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import bond.precious.graphql.type.AdUnitConfig
import bond.precious.graphql.type.AuthConstraint
import bond.precious.graphql.type.AxisAdUnit
import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.AxisMedia
import bond.precious.graphql.type.AxisPlayback
import bond.precious.graphql.type.Genre
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.NormalizedRatingCode
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.PlaybackIndicatorsByLanguage
import bond.precious.graphql.type.RatingCode

object PlayableContentSelections {
  /**
   * Used under the alias mediaVideoId. It selects only the media's numeric axisId, which is
   * non-null whenever the media object exists.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "axisId", 
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )

  /**
   * Used under the alias media for the same axisMedia field, selecting the ID instead. Both
   * aliased fields share the name axisMedia with no arguments. The normalized cache therefore
   * stores them in one axisMedia record holding both axisId and id, while the response keeps them
   * apart as mediaVideoId and media.
   */
  private val __axisMedia1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * Unlike its siblings, this list selects no __typename.
   */
  private val __languages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "languageCode", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "languageDisplayName", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Like __languages, this list selects no __typename. indicator is a nullable enum, and languages
   * is a nullable list of AxisPlaybackLanguage objects read through __languages, which must be
   * declared above it.
   */
  private val __playbackMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "indicator", 
      type = PlaybackIndicator.type
    ).build(),
    CompiledField.Builder(
      name = "languages", 
      type = CompiledListType(bond.precious.graphql.type.AxisPlaybackLanguage.type)
    ).selections(
      selections = __languages
    ).build()
  )

  /**
   * Selected under the alias availablePlaybackLanguages. Each AxisPlayback element gives language,
   * destinationCode and a required contentPackageId. PlaybackLanguagesSelections describes a wider
   * set of AxisPlayback fields; this list is written out here and does not spread it.
   */
  private val __axisPlaybackLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "language", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "destinationCode", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "contentPackageId", 
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )

  /**
   * Nested under adUnit.keyValue and selects only adTarget, which may be null.
   */
  private val __keyValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "adTarget", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every ad field is nullable. keyValue reads its AdUnitConfig through __keyValue, so that list
   * must be declared above this one.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "product", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "heroBrand", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "pageType", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "keyValue", 
      type = AdUnitConfig.type
    ).selections(
      selections = __keyValue
    ).build()
  )

  /**
   * Each genre selects only its nullable name.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Spreads NormalizedRatingCodeInfoSelections.__root when an element's __typename is
   * NormalizedRatingCode; an element of another type keeps only __typename.
   */
  private val __normalizedRatingCodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "NormalizedRatingCode", 
      possibleTypes = listOf("NormalizedRatingCode")
    ).selections(
      selections = NormalizedRatingCodeInfoSelections.__root
    ).build()
  )

  /**
   * Follows the same pattern for authConstraints, delegating the fields to
   * AuthConstraintInfoSelections.__root on the AuthConstraint type.
   */
  private val __authConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "AuthConstraint", 
      possibleTypes = listOf("AuthConstraint")
    ).selections(
      selections = AuthConstraintInfoSelections.__root
    ).build()
  )

  /**
   * __typename, id, axisId, title and contentType are declared non-null; every other field,
   * including each list and nested object, may come back null. resourceCodes is a list of nullable
   * strings. ratingCodes is selected as a leaf with no sub-selections, while normalizedRatingCodes
   * goes through a fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(GraphQLID.type)
    ).build(), 
    CompiledField.Builder(
      name = "axisId", 
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(), 
    CompiledField.Builder(
      name = "title", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "contentType", 
      type = CompiledNotNullType(AxisContentType.type)
    ).build(), 
    CompiledField.Builder(
      name = "axisMedia", 
      type = AxisMedia.type
    ).alias(
      alias = "mediaVideoId"
    ).selections(
      selections = __axisMedia
    ).build(), 
    CompiledField.Builder(
      name = "axisMedia", 
      type = AxisMedia.type
    ).alias(
      alias = "media"
    ).selections(
      selections = __axisMedia1
    ).build(), 
    CompiledField.Builder(
      name = "axisMediaTitle", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "playbackMetadata", 
      type = CompiledListType(PlaybackIndicatorsByLanguage.type)
    ).selections(
      selections = __playbackMetadata
    ).build(), 
    CompiledField.Builder(
      name = "axisPlaybackLanguages", 
      type = CompiledListType(AxisPlayback.type)
    ).alias(
      alias = "availablePlaybackLanguages"
    ).selections(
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
      type = CompiledListType(Genre.type)
    ).selections(
      selections = __genres
    ).build(), 
    CompiledField.Builder(
      name = "originalSpokenLanguage", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "resourceCodes", 
      type = CompiledListType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "durationSecs", 
      type = GraphQLInt.type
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
      name = "ratingCodes", 
      type = CompiledListType(RatingCode.type)
    ).build(), 
    CompiledField.Builder(
      name = "normalizedRatingCodes", 
      type = CompiledListType(NormalizedRatingCode.type)
    ).selections(
      selections = __normalizedRatingCodes
    ).build(), 
    CompiledField.Builder(
      name = "authConstraints", 
      type = CompiledListType(AuthConstraint.type)
    ).selections(
      selections = __authConstraints
    ).build()
  )
}

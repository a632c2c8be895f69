/*
 * Describes the selection tree of the axis content fragment: scalar metadata such as title, season
 * and episode numbers, durations and rating codes, plus nested objects for images, media, playback
 * languages, ads, ratings, auth constraints, badges and playback metadata. Each private list holds
 * the sub-selection for one object field and is attached in __root through selections(). Several
 * lists select only __typename plus an inline fragment whose fields come from another selections
 * object, so edits to those objects change this tree too. The images field takes its formats
 * argument from the imageFormat variable, which the enclosing operation has to define.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.type.AuthConstraint
import evdanix.cms.graphql.type.AxisAdUnit
import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.AxisOfflineDownload
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.AxisPlaybackLanguage
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Instant
import evdanix.cms.graphql.type.NormalizedRatingCode
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.PlaybackIndicatorsByLanguage
import evdanix.cms.graphql.type.RatingCode

@Suppress("UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName", "RemoveRedundantQualifierName")
object AxisContentFragmentSelections {
  /**
   * __typename lets the returned object be matched against the AxisImage type condition before the
   * fields from ImageFragmentSelections apply.
   */
  private val __images = listOf(
   CompiledField.Builder(
  name = "__typename",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledFragment.Builder(
  typeCondition = "AxisImage",
  possibleTypes = listOf("AxisImage")
  ).selections(ImageFragmentSelections.__root).build())

  /**
   * Sub-selection for axisMedia; id and axisId are non-null in the response, while firstAirYear
   * may be null.
   */
  private val __axisMedia = listOf(CompiledField.Builder(
  name = "id",
  type = GraphQLID.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "axisId",
  type = GraphQLInt.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "firstAirYear",
  type = GraphQLInt.type
  ).build())

  /**
   * Nested under offlineDownload inside each playback language entry; allowed is non-null whenever
   * the offlineDownload object itself is present.
   */
  private val __offlineDownload = listOf(CompiledField.Builder(
  name = "allowed",
  type = GraphQLBoolean.type.notNull()
  ).build())

  /**
   * Combines direct fields with an AxisPlayback inline fragment, so each list element carries
   * offlineDownload and contentPackageId next to the fields from
   * PlaybackLanguagesFragmentSelections.
   */
  private val __axisPlaybackLanguages = listOf(
   CompiledField.Builder(
  name = "__typename",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "offlineDownload",
  type = AxisOfflineDownload.type
  ).selections(__offlineDownload).build(),
   CompiledField.Builder(
  name = "contentPackageId",
  type = GraphQLInt.type.notNull()
  ).build(),
   CompiledFragment.Builder(
  typeCondition = "AxisPlayback",
  possibleTypes = listOf("AxisPlayback")
  ).selections(PlaybackLanguagesFragmentSelections.__root).build())

  /**
   * Ad unit fields come entirely from BasicAdUnitFragmentSelections through the AxisAdUnit type
   * condition.
   */
  private val __adUnit = listOf(
   CompiledField.Builder(
  name = "__typename",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledFragment.Builder(
  typeCondition = "AxisAdUnit",
  possibleTypes = listOf("AxisAdUnit")
  ).selections(BasicAdUnitFragmentSelections.__root).build())

  private val __normalizedRatingCodes = listOf(
   CompiledField.Builder(
  name = "__typename",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledFragment.Builder(
  typeCondition = "NormalizedRatingCode",
  possibleTypes = listOf("NormalizedRatingCode")
  ).selections(NormalizedRatingCodeFragmentSelections.__root).build())

  /**
   * Same pattern as __normalizedRatingCodes, applied to each element of authConstraints with
   * fields from AuthConstraintFragmentSelections.
   */
  private val __authConstraints = listOf(
   CompiledField.Builder(
  name = "__typename",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledFragment.Builder(
  typeCondition = "AuthConstraint",
  possibleTypes = listOf("AuthConstraint")
  ).selections(AuthConstraintFragmentSelections.__root).build())

  private val __badges = listOf(
   CompiledField.Builder(
  name = "title",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "label",
  type = GraphQLString.type
  ).build())

  private val __languages = listOf(
   CompiledField.Builder(
  name = "languageCode",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "languageDisplayName",
  type = GraphQLString.type
  ).build())

  /**
   * The languages field is aliased, so its list appears in the response under the key
   * playbacklanguages rather than languages, and code reading the response must use the alias.
   */
  private val __playbackMetadata = listOf(
   CompiledField.Builder(
  name = "indicator",
  type = PlaybackIndicator.type
  ).build(),
   CompiledField.Builder(
  name = "languages",
  type = AxisPlaybackLanguage.type.list()
  ).alias("playbacklanguages").selections(__languages).build())

  /**
   * Object property initializers run top to bottom, so every private sub-selection list above must
   * stay declared before __root; moved below it, they would still be null when this list is built.
   * ratingCodes and resourceCodes are lists of scalars, so they carry no sub-selection, and images
   * is the only field whose argument depends on a variable.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
  name = "id",
  type = GraphQLID.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "axisId",
  type = GraphQLInt.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "title",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "contentType",
  type = AxisContentType.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "axisMediaTitle",
  type = GraphQLString.type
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
  name = "seasonNumber",
  type = GraphQLInt.type
  ).build(),
   CompiledField.Builder(
  name = "episodeNumber",
  type = GraphQLInt.type
  ).build(),
   CompiledField.Builder(
  name = "broadcastDate",
  type = Instant.type
  ).build(),
   CompiledField.Builder(
  name = "images",
  type = AxisImage.type.list()
  ).arguments(listOf(
  CompiledArgument.Builder(
  name = "formats",
  value = CompiledVariable("imageFormat")
  ).build())).selections(__images).build(),
   CompiledField.Builder(
  name = "axisMedia",
  type = AxisMedia.type
  ).alias("axisMedia").selections(__axisMedia).build(),
   CompiledField.Builder(
  name = "duration",
  type = GraphQLString.type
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
  name = "axisPlaybackLanguages",
  type = AxisPlayback.type.list()
  ).selections(__axisPlaybackLanguages).build(),
   CompiledField.Builder(
  name = "adUnit",
  type = AxisAdUnit.type
  ).selections(__adUnit).build(),
   CompiledField.Builder(
  name = "qfrCode",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "ratingCodes",
  type = RatingCode.type.list()
  ).build(),
   CompiledField.Builder(
  name = "originalSpokenLanguage",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "normalizedRatingCodes",
  type = NormalizedRatingCode.type.list()
  ).selections(__normalizedRatingCodes).build(),
   CompiledField.Builder(
  name = "resourceCodes",
  type = GraphQLString.type.list()
  ).build(),
   CompiledField.Builder(
  name = "authConstraints",
  type = AuthConstraint.type.list()
  ).selections(__authConstraints).build(),
   CompiledField.Builder(
  name = "badges",
  type = AxisBadge.type.list()
  ).selections(__badges).build(),
   CompiledField.Builder(
  name = "playbackMetadata",
  type = PlaybackIndicatorsByLanguage.type.list()
  ).selections(__playbackMetadata).build(),
   CompiledField.Builder(
  name = "previewMode",
  type = GraphQLBoolean.type.notNull()
  ).build())
}

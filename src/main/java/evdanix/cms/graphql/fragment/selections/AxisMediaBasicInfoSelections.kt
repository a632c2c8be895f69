/*
 * Lists the fields the axis media basic info fragment selects: identifiers, title, rating and
 * language codes, media type, a constraint flag, genres, playback languages, images, badges and
 * logo ids. Nested object fields get their sub-selections from the private lists declared above
 * __root, and the playback language and image entries reuse PlaybackLanguagesFragmentSelections
 * and ImageFragmentSelections through inline fragments. The images argument is bound to the
 * imageFormat variable, so any operation spreading this fragment must declare it.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.Genre
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.MediaConstraint
import evdanix.cms.graphql.type.RatingCode

@Suppress("UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName", "RemoveRedundantQualifierName")
object AxisMediaBasicInfoSelections {
  /**
   * Only the non-null hasConstraintsNow flag is read from mediaConstraint, which itself may be
   * absent.
   */
  private val __mediaConstraint = listOf(CompiledField.Builder(
  name = "hasConstraintsNow",
  type = GraphQLBoolean.type.notNull()
  ).build())

  private val __genres = listOf(CompiledField.Builder(
  name = "name",
  type = GraphQLString.type
  ).build())

  /**
   * Unlike the content fragment's version, this selects no offlineDownload or contentPackageId
   * beside the AxisPlayback inline fragment.
   */
  private val __axisPlaybackLanguages = listOf(
   CompiledField.Builder(
  name = "__typename",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledFragment.Builder(
  typeCondition = "AxisPlayback",
  possibleTypes = listOf("AxisPlayback")
  ).selections(PlaybackLanguagesFragmentSelections.__root).build())

  /**
   * __typename is selected so the AxisImage type condition can be checked before the shared image
   * fields apply.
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

  private val __badges = listOf(
   CompiledField.Builder(
  name = "title",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "label",
  type = GraphQLString.type
  ).build())

  /**
   * Must stay below the private lists it references, since object properties initialize top to
   * bottom. Of the top-level fields, id, axisId, title and mediaType are non-null; the rest may
   * come back null, and ratingCodes and resourceCodes are scalar lists with no sub-selection.
   */
  val __root: List<CompiledSelection> = listOf(
   CompiledField.Builder(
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
  name = "agvotCode",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "qfrCode",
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
  name = "mediaType",
  type = AxisMediaType.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "originalSpokenLanguage",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "mediaConstraint",
  type = MediaConstraint.type
  ).selections(__mediaConstraint).build(),
   CompiledField.Builder(
  name = "genres",
  type = Genre.type.list()
  ).selections(__genres).build(),
   CompiledField.Builder(
  name = "axisPlaybackLanguages",
  type = AxisPlayback.type.list()
  ).selections(__axisPlaybackLanguages).build(),
   CompiledField.Builder(
  name = "images",
  type = AxisImage.type.list()
  ).arguments(listOf(
  CompiledArgument.Builder(
  name = "formats",
  value = CompiledVariable("imageFormat")
  ).build())).selections(__images).build(),
   CompiledField.Builder(
  name = "badges",
  type = AxisBadge.type.list()
  ).selections(__badges).build(),
   CompiledField.Builder(
  name = "firstAirYear",
  type = GraphQLInt.type
  ).build(),
   CompiledField.Builder(
  name = "ratingCodes",
  type = RatingCode.type.list()
  ).build(),
   CompiledField.Builder(
  name = "resourceCodes",
  type = GraphQLString.type.list()
  ).build(),
   CompiledField.Builder(
  name = "heroBrandLogoId",
  type = GraphQLString.type
  ).build(),
   CompiledField.Builder(
  name = "originatingNetworkLogoId",
  type = GraphQLString.type
  ).build())
}

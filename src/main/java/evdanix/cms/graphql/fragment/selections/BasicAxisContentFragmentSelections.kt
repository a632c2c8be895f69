/*
 * Describes, as Apollo compiled selections, the fields fetched for one AxisContent item: its own
 * scalars plus nested media ids, images, playback languages, auth constraints, an ad unit and a
 * flag. __root is the public list that other selection objects spread. Each private list above it
 * is the child selection of one object-typed field. Four of those lists pair a required __typename
 * with a single-type fragment spread, so their nested fields come from ImageFragmentSelections,
 * PlaybackLanguagesFragmentSelections, AuthConstraintFragmentSelections and
 * BasicAdUnitFragmentSelections rather than being listed here.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AuthConstraint
import evdanix.cms.graphql.type.AxisAdUnit
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.Flag
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

public object BasicAxisContentFragmentSelections {
  /**
   * Selects only the parent media's two required identifiers, id and axisId, and no other
   * AxisMedia fields.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Applied to each image in the list. The ImageFragment fields apply when __typename equals
   * AxisImage, the one possible type listed.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisImage",
      possibleTypes = listOf("AxisImage")
    ).selections(ImageFragmentSelections.__root).build()
  )

  /**
   * Each playback entry takes its fields from PlaybackLanguagesFragmentSelections when its
   * __typename is AxisPlayback.
   */
  private val __axisPlaybackLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisPlayback",
      possibleTypes = listOf("AxisPlayback")
    ).selections(PlaybackLanguagesFragmentSelections.__root).build()
  )

  /**
   * Each auth constraint element resolves through AuthConstraintFragmentSelections, which applies
   * only when its __typename matches AuthConstraint.
   */
  private val __authConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AuthConstraint",
      possibleTypes = listOf("AuthConstraint")
    ).selections(AuthConstraintFragmentSelections.__root).build()
  )

  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisAdUnit",
      possibleTypes = listOf("AxisAdUnit")
    ).selections(BasicAdUnitFragmentSelections.__root).build()
  )

  /**
   * Flag fields are listed inline with no fragment spread or __typename, and both title and label
   * may be null.
   */
  private val __flag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The required fields are id, axisId, title, contentType and previewMode; all others may be
   * null. images carries a formats argument of five format names. Apollo's normalized cache keys a
   * field by its name and arguments, so a selection asking images with another formats list is
   * stored under a different key.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      name = "axisMediaTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = AxisContentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "duration",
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
      name = "axisMedia",
      type = AxisMedia.type
    ).alias("axisMedia").selections(__axisMedia).build(),
    CompiledField.Builder(
      name = "images",
      type = AxisImage.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "formats",
        value = listOf("POSTER",
                "PROMO_TEASER",
                "SQUARE",
                "PROMO_TEASER_SMALL",
                "THUMBNAIL")
      ).build()
    )).selections(__images).build(),
    CompiledField.Builder(
      name = "agvotCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = AxisPlayback.type.list()
    ).selections(__axisPlaybackLanguages).build(),
    CompiledField.Builder(
      name = "authConstraints",
      type = AuthConstraint.type.list()
    ).selections(__authConstraints).build(),
    CompiledField.Builder(
      name = "originalSpokenLanguage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "adUnit",
      type = AxisAdUnit.type
    ).selections(__adUnit).build(),
    CompiledField.Builder(
      name = "flag",
      type = Flag.type
    ).selections(__flag).build(),
    CompiledField.Builder(
      name = "previewMode",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}

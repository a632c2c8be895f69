/*
 * Describes every field read for a single content item: scalar identity and text fields, then
 * nested selections for badges, thumbnail images, playback languages, media ids, ad unit, genres,
 * rating codes and auth constraints. Each private list is the child selection set of one field in
 * __root. Several of them only add __typename plus a type-conditioned fragment taken from another
 * selections object. The child lists must stay declared above __root because the object's
 * properties initialize from top to bottom. Aliases let one schema field appear twice with
 * different child selections under separate response keys.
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
import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.Genre
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.NormalizedRatingCode
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.PlaybackIndicatorsByLanguage
import evdanix.cms.graphql.type.RatingCode

object ContentSelections {
  /**
   * Badge title and label are both nullable strings, so either may be null for an entry, while
   * __typename is requested for every element.
   */
  private val badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Used by the images field in __root, which passes the literal formats list containing THUMBNAIL
   * as a fixed argument rather than a variable, so callers cannot ask for other formats through
   * this selection. An element whose typename is not AxisImage contributes only its __typename.
   */
  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisImage",
      possibleTypes = listOf(
        "AxisImage"
      )
    )
    .selections(ImageSetSelections.__root)
    .build()
  )

  /**
   * Child set for the offlineDownload alias of axisPlaybackLanguages. It differs from
   * availablePlaybackLanguages below only in which shared selections object the AxisPlayback
   * fragment applies.
   */
  private val axisPlaybackLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisPlayback",
      possibleTypes = listOf(
        "AxisPlayback"
      )
    )
    .selections(OfflineDownloadInfoSelections.__root)
    .build()
  )

  /**
   * axisMediaVideo and axisMediaId each serve one alias of the same axisMedia field. Here the
   * non-null numeric axisId is read under the mediaVideoId key, so it stays apart from the id read
   * under mediaId.
   */
  private val axisMediaVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Backs the mediaId alias and reads the non-null string id of that same axisMedia object.
   */
  private val axisMediaId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Unlike its neighbours, this set asks for no __typename; it reads only the nullable indicator
   * of each playbackMetadata entry.
   */
  private val playbackMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "indicator",
      type = PlaybackIndicator.type
    ).build()
  )

  /**
   * Read under the availablePlaybackLanguages alias, so the same axisPlaybackLanguages elements
   * are fetched a second time with PlaybackLanguagesSelections applied.
   */
  private val availablePlaybackLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisPlayback",
      possibleTypes = listOf(
        "AxisPlayback"
      )
    )
    .selections(PlaybackLanguagesSelections.__root)
    .build()
  )

  /**
   * adUnit is a single nullable object, not a list. Besides __typename, its fields come from
   * AdUnitInfoSelections when the typename is AxisAdUnit.
   */
  private val adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisAdUnit",
      possibleTypes = listOf(
        "AxisAdUnit"
      )
    )
    .selections(AdUnitInfoSelections.__root)
    .build()
  )

  /**
   * Each genre yields its typename and a nullable name, with no fragment involved.
   */
  private val genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Normalized rating codes are objects resolved through a fragment. ratingCodes in __root, by
   * contrast, is read as a list with no child selections.
   */
  private val normalizedRatingCodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NormalizedRatingCode",
      possibleTypes = listOf(
        "NormalizedRatingCode"
      )
    )
    .selections(NormalizedRatingCodeInfoSelections.__root)
    .build()
  )

  /**
   * Auth constraints follow the same pattern, applying AuthConstraintInfoSelections to elements
   * typed AuthConstraint.
   */
  private val authConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AuthConstraint",
      possibleTypes = listOf(
        "AuthConstraint"
      )
    )
    .selections(AuthConstraintInfoSelections.__root)
    .build()
  )

  /**
   * Six fields are marked non-null: __typename, id, axisId, title, contentType and previewMode.
   * Every other field may come back null. axisMedia appears twice, under mediaVideoId and mediaId,
   * and axisPlaybackLanguages appears twice, under offlineDownload and availablePlaybackLanguages.
   * Renaming an alias changes the key the data is read under.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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
      name = "contentType",
      type = AxisContentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "badges",
      type = AxisBadge.type.list()
    )
    .selections(badges)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = AxisImage.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder("formats", listOf("THUMBNAIL")).build()
    ))
    .selections(images)
    .build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = AxisPlayback.type.list()
    )
    .alias("offlineDownload")
    .selections(axisPlaybackLanguages)
    .build(),
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    )
    .alias("mediaVideoId")
    .selections(axisMediaVideo)
    .build(),
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    )
    .alias("mediaId")
    .selections(axisMediaId)
    .build(),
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
      name = "playbackMetadata",
      type = PlaybackIndicatorsByLanguage.type.list()
    )
    .selections(playbackMetadata)
    .build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = AxisPlayback.type.list()
    )
    .alias("availablePlaybackLanguages")
    .selections(availablePlaybackLanguages)
    .build(),
    CompiledField.Builder(
      name = "adUnit",
      type = AxisAdUnit.type
    )
    .selections(adUnit)
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.list()
    )
    .selections(genres)
    .build(),
    CompiledField.Builder(
      name = "qfrCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ratingCodes",
      type = RatingCode.type.list()
    ).build(),
    CompiledField.Builder(
      name = "previewMode",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originalSpokenLanguage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "normalizedRatingCodes",
      type = NormalizedRatingCode.type.list()
    )
    .selections(normalizedRatingCodes)
    .build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "durationSecs",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "authConstraints",
      type = AuthConstraint.type.list()
    )
    .selections(authConstraints)
    .build()
  )
}

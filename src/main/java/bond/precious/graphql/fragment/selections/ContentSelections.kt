/*
 * Builds the full selection tree for a piece of content as Apollo compiled selections. It covers
 * identity fields, descriptive text, badges, thumbnails, media ids, playback languages, the ad
 * unit, genres, rating codes and auth constraints. Each nested object gets its own private list,
 * and several of those lists hand off to another fragment's __root through a CompiledFragment
 * entry, so the tree reaches into ImageSetSelections, OfflineDownloadInfoSelections,
 * PlaybackLanguagesSelections, AdUnitInfoSelections, NormalizedRatingCodeInfoSelections and
 * AuthConstraintInfoSelections. Every private list is declared before __root, which reads them
 * while the object initializes.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object ContentSelections {
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("label", GraphQLString.type).build()
  )

  /**
   * Has no fields of its own beyond __typename. The image data comes from
   * ImageSetSelections.__root, applied when the object's type is AxisImage; both the type
   * condition and the single possible type are AxisImage.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledFragment.Builder("AxisImage",
    listOf("AxisImage")
    ).selections(ImageSetSelections.__root).build()
  )

  /**
   * Backs the offlineDownload alias. It covers the same axisPlaybackLanguages field as
   * __axisPlaybackLanguages1 but reads it through OfflineDownloadInfoSelections.
   */
  private val __axisPlaybackLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledFragment.Builder("AxisPlayback",
    listOf("AxisPlayback")
    ).selections(OfflineDownloadInfoSelections.__root).build()
  )

  /**
   * Backs the mediaVideoId alias and asks only for the media's non-null integer axisId.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("axisId", CompiledGraphQL._notNull(GraphQLInt.type)).build()
  )

  /**
   * Backs the mediaId alias and asks only for the non-null id. Together with __axisMedia, it
   * splits one axisMedia field into two response keys.
   */
  private val __axisMedia1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.type)).build()
  )

  /**
   * Unlike most lists here, it has no __typename entry. Each language is a pair of a code and a
   * display name, and either may be null.
   */
  private val __languages: List<CompiledSelection> = listOf(
    CompiledField.Builder("languageCode", GraphQLString.type).build(),
    CompiledField.Builder("languageDisplayName", GraphQLString.type).build()
  )

  /**
   * Each playbackMetadata entry carries an indicator and a nested language list built from
   * __languages, so __languages must stay declared above this list.
   */
  private val __playbackMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("indicator", bond.precious.graphql.type.PlaybackIndicator.type).build(),
    CompiledField.Builder("languages", CompiledGraphQL._list_2(bond.precious.graphql.type.AxisPlaybackLanguage.type))
    .selections(__languages).build()
  )

  /**
   * Backs the availablePlaybackLanguages alias and reads AxisPlayback objects through
   * PlaybackLanguagesSelections.__root.
   */
  private val __axisPlaybackLanguages1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledFragment.Builder("AxisPlayback",
    listOf("AxisPlayback")
    ).selections(PlaybackLanguagesSelections.__root).build()
  )

  /**
   * Reads the ad unit through AdUnitInfoSelections, which asks for __typename again inside the
   * fragment.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledFragment.Builder("AxisAdUnit",
    listOf("AxisAdUnit")
    ).selections(AdUnitInfoSelections.__root).build()
  )

  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  private val __normalizedRatingCodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledFragment.Builder("NormalizedRatingCode",
    listOf("NormalizedRatingCode")
    ).selections(NormalizedRatingCodeInfoSelections.__root).build()
  )

  /**
   * Each authConstraints entry is read through AuthConstraintInfoSelections when its type is
   * AuthConstraint.
   */
  private val __authConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledFragment.Builder("AuthConstraint",
    listOf("AuthConstraint")
    ).selections(AuthConstraintInfoSelections.__root).build()
  )

  /**
   * Besides __typename, only id, axisId, title, contentType and previewMode are marked _notNull.
   * The images field is requested with a fixed formats argument holding only THUMBNAIL. Two fields
   * are each requested twice under different aliases: axisPlaybackLanguages as offlineDownload and
   * availablePlaybackLanguages, and axisMedia as mediaVideoId and mediaId. Each copy therefore
   * gets its own response key and its own sub-selection. Among the list fields, only ratingCodes
   * and resourceCodes have no sub-selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.type)).build(),
    CompiledField.Builder("axisId", CompiledGraphQL._notNull(GraphQLInt.type)).build(),
    CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("contentType", CompiledGraphQL._notNull(bond.precious.graphql.type.AxisContentType.type)).build(),
    CompiledField.Builder("summary", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("badges", CompiledGraphQL._list_2(bond.precious.graphql.type.AxisBadge.type))
    .selections(__badges).build(),
    CompiledField.Builder("images", CompiledGraphQL._list_2(bond.precious.graphql.type.AxisImage.type))
    .arguments(listOf(
      CompiledArgument.Builder("formats", listOf(
        "THUMBNAIL",
      )).build(),
    ))

    .selections(__images).build(),
    CompiledField.Builder("axisPlaybackLanguages", CompiledGraphQL._list_2(bond.precious.graphql.type.AxisPlayback.type))
    .alias("offlineDownload")
    .selections(__axisPlaybackLanguages).build(),
    CompiledField.Builder("axisMedia", bond.precious.graphql.type.AxisMedia.type)
    .alias("mediaVideoId")
    .selections(__axisMedia).build(),
    CompiledField.Builder("axisMedia", bond.precious.graphql.type.AxisMedia.type)
    .alias("mediaId")
    .selections(__axisMedia1).build(),
    CompiledField.Builder("axisMediaTitle", GraphQLString.type).build(),
    CompiledField.Builder("duration", GraphQLString.type).build(),
    CompiledField.Builder("agvotCode", GraphQLString.type).build(),
    CompiledField.Builder("playbackMetadata", CompiledGraphQL._list_2(bond.precious.graphql.type.PlaybackIndicatorsByLanguage.type))
    .selections(__playbackMetadata).build(),
    CompiledField.Builder("axisPlaybackLanguages", CompiledGraphQL._list_2(bond.precious.graphql.type.AxisPlayback.type))
    .alias("availablePlaybackLanguages")
    .selections(__axisPlaybackLanguages1).build(),
    CompiledField.Builder("adUnit", bond.precious.graphql.type.AxisAdUnit.type)
    .selections(__adUnit).build(),
    CompiledField.Builder("genres", CompiledGraphQL._list_2(bond.precious.graphql.type.Genre.type))
    .selections(__genres).build(),
    CompiledField.Builder("qfrCode", GraphQLString.type).build(),
    CompiledField.Builder("ratingCodes", CompiledGraphQL._list_2(bond.precious.graphql.type.RatingCode.type)).build(),
    CompiledField.Builder("previewMode", CompiledGraphQL._notNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("originalSpokenLanguage", GraphQLString.type).build(),
    CompiledField.Builder("normalizedRatingCodes", CompiledGraphQL._list_2(bond.precious.graphql.type.NormalizedRatingCode.type))
    .selections(__normalizedRatingCodes).build(),
    CompiledField.Builder("resourceCodes", CompiledGraphQL._list_2(GraphQLString.type)).build(),
    CompiledField.Builder("durationSecs", GraphQLInt.type).build(),
    CompiledField.Builder("authConstraints", CompiledGraphQL._list_2(bond.precious.graphql.type.AuthConstraint.type))
    .selections(__authConstraints).build()
  )
}

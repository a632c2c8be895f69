/*
 * Builds the full selection tree read for a media item. It starts with scalar metadata such as
 * axisId, title, summary, first air year, network names and rating codes, then moves to nested
 * objects and lists. Many nested objects select __typename and then spread a shared selection
 * under a condition naming that same type, so MediaTabInfoSelections, BadgeSelections,
 * EpisodeInfoSelections, ContentSelections, UpgradeMetadataSelections, AdUnitInfoSelections and
 * NormalizedRatingCodeInfoSelections supply their fields here. Other nested fields, such as cast,
 * genres, mediaConstraint, mediaTabs and axisPlaybackLanguages, spell out their subfields inline.
 * The result is one read-only list exposed as __root.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.AdUnitInfoSelections
import evdanix.cms.graphql.fragment.selections.BadgeSelections
import evdanix.cms.graphql.fragment.selections.ContentSelections
import evdanix.cms.graphql.fragment.selections.EpisodeInfoSelections
import evdanix.cms.graphql.fragment.selections.MediaTabInfoSelections
import evdanix.cms.graphql.fragment.selections.NormalizedRatingCodeInfoSelections
import evdanix.cms.graphql.fragment.selections.UpgradeMetadataSelections
import evdanix.cms.graphql.type.AxisAdUnit
import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisContent
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMetadataUpgrade
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.Genre
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.MediaConstraint
import evdanix.cms.graphql.type.MediaTab
import evdanix.cms.graphql.type.NormalizedRatingCode
import evdanix.cms.graphql.type.Person
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.SimpleMediaTab

/**
 * The spreads under firstMediaTab, badges, firstPlayableContent, featuredClip, metadataUpgrade,
 * adUnit and normalizedRatingCodes repeat the field's own type as their condition, so they apply
 * whenever the field is non-null. firstPlayableContent and featuredClip both point at AxisContent
 * but read different shapes: EpisodeInfoSelections for the first and ContentSelections for the
 * second. Changing one shared object changes only the field that spreads it. images, by contrast,
 * spreads an inline AxisImage condition reading format and url rather than a shared object.
 */
public object MediaSelections {
  /**
   * Nullability differs by field. cast and genres are nullable lists of non-null elements
   * (notNull().list()). castMembers inside cast is the reverse, a required list whose elements may
   * be null (list().notNull()). A cast entry must therefore have a role and a castMembers list,
   * but that list may hold null people. resourceCodes is a nullable list of non-null strings.
   * Scalars without notNull(), such as summary, path, firstAirYear or qfrCode, may come back null,
   * while axisId, title and showPersonalizedMoreLikeThis are required, as is hasConstraintsNow
   * whenever mediaConstraint itself is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
      name = "mediaType",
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
      name = "cast",
      type = Person.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "role",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "castMembers",
        type = Person.type.list().notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
        ).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = AxisImage.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisImage",
        possibleTypes = listOf("AxisImage")
      ).selections(listOf(
        CompiledField.Builder(
          name = "format",
          type = ImageFormat.type
        ).build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        ).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "mediaTabs",
      type = SimpleMediaTab.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "firstMediaTab",
      type = MediaTab.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MediaTab",
        possibleTypes = listOf("MediaTab")
      ).selections(MediaTabInfoSelections.__root).build()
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
    )).build(),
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
      name = "genres",
      type = Genre.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "ratingCodes",
      type = RatingCode.type.list()
    ).build(),
    CompiledField.Builder(
      name = "showPersonalizedMoreLikeThis",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstPlayableContent",
      type = AxisContent.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisContent",
        possibleTypes = listOf("AxisContent")
      ).selections(EpisodeInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "featuredClip",
      type = AxisContent.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisContent",
        possibleTypes = listOf("AxisContent")
      ).selections(ContentSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "mediaConstraint",
      type = MediaConstraint.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "hasConstraintsNow",
        type = GraphQLBoolean.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "metadataUpgrade",
      type = AxisMetadataUpgrade.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisMetadataUpgrade",
        possibleTypes = listOf("AxisMetadataUpgrade")
      ).selections(UpgradeMetadataSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "originatingNetworkLogoId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "heroBrandLogoId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adUnit",
      type = AxisAdUnit.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisAdUnit",
        possibleTypes = listOf("AxisAdUnit")
      ).selections(AdUnitInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "qfrCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalSpokenLanguage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "normalizedRatingCodes",
      type = NormalizedRatingCode.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NormalizedRatingCode",
        possibleTypes = listOf("NormalizedRatingCode")
      ).selections(NormalizedRatingCodeInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = AxisPlayback.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "language",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "playbackIndicators",
        type = PlaybackIndicator.type.list()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "originalSpokenLanguage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediaTabs",
      type = SimpleMediaTab.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build()
    )).build()
  )
}

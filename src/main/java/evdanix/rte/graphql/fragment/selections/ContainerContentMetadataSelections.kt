/*
 * Builds the compiled selection set for a content-metadata fragment. It covers ids and flags,
 * season and episode labels, duration with progress fields, several images, playback languages,
 * maturity ratings, rating warnings and a badge. Every image sub-object pairs a __typename field
 * with a spread of ImageFragmentSelections. ContainerMediaMetadataTVSelections embeds this whole
 * list for the promo of each media action. Fields built with notNull() are declared non-null and
 * must be present, while the rest may come back null.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.Badge
import evdanix.rte.graphql.type.ContentMetadataType
import evdanix.rte.graphql.type.Dimension
import evdanix.rte.graphql.type.Duration
import evdanix.rte.graphql.type.GraphQLBoolean
import evdanix.rte.graphql.type.GraphQLInt
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image
import evdanix.rte.graphql.type.LanguageIndicator
import evdanix.rte.graphql.type.LanguageObject
import evdanix.rte.graphql.type.MetadataImages
import evdanix.rte.graphql.type.PlaybackLanguage
import evdanix.rte.graphql.type.RatingWarning

/**
 * Type wrappers read from the inside out. languageMetadata is a notNull() type inside list(),
 * which makes it a nullable list of non-null items. Each languages field adds a further notNull(),
 * so the list itself is required too. ratingWarnings follows the first pattern, while
 * maturityRatings lets its items be null as well. An empty list satisfies every one of these.
 */
public object ContainerContentMetadataSelections {
  /**
   * duration is selected twice under the same response key, and GraphQL merges fields that share a
   * key. The second sub-selection (timeInSecs, timeLabel) therefore folds into the first one's
   * seven fields, and a response carries a single duration object. metadataImages is also selected
   * twice, but the first copy has the alias mediaImages, so the response holds two separate
   * objects. mediaImages has thumbnail, poster and promoTeaserLarge, and metadataImages has
   * promoTeaserLarge and promoTeaserSmall. Dropping the alias would put both under one key and
   * merge them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seasonNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "episodeNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = ContentMetadataType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = Duration.type.notNull()
    ).selections(listOf(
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
    )).build(),
    CompiledField.Builder(
      name = "offlineDownloadAllowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "broadcastDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "metadataImages",
      type = MetadataImages.type
    ).alias("mediaImages").selections(listOf(
      CompiledField.Builder(
        name = "thumbnail",
        type = Image.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
        ).selections(ImageFragmentSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "poster",
        type = Image.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
        ).selections(ImageFragmentSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "promoTeaserLarge",
        type = Image.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
        ).selections(ImageFragmentSelections.__root).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "languageMetadata",
      type = LanguageObject.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "indicator",
        type = LanguageIndicator.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "languages",
        type = PlaybackLanguage.type.notNull().list().notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "langCode",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "displayTitle",
          type = GraphQLString.type.notNull()
        ).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "metadataImages",
      type = MetadataImages.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "promoTeaserLarge",
        type = Image.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
        ).selections(ImageFragmentSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "promoTeaserSmall",
        type = Image.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
        ).selections(ImageFragmentSelections.__root).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "maturityRatings",
      type = Dimension.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "duration",
      type = Duration.type.notNull()
    ).selections(listOf(
      CompiledField.Builder(
        name = "timeInSecs",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "timeLabel",
        type = GraphQLString.type
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "ratingWarnings",
      type = RatingWarning.type.notNull().list()
    ).selections(listOf(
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
    )).build(),
    CompiledField.Builder(
      name = "badge",
      type = Badge.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "detailedLabel",
        type = GraphQLString.type.notNull()
      ).build()
    )).build()
  )
}

/*
 * Describes, as a tree of Apollo compiled selections, every field the contents query asks for on
 * each ContentMetadata item, so that Apollo runtime code can walk a response by this shape. Small
 * private lists for nested objects are built first. These cover duration, badge, languages, flags,
 * images and ratings. Each list is attached to its parent field through selections(). The chain
 * ends in __root, the only public member. __root binds the ids, includeUnauthorized, language and
 * maturity operation variables to the contents field's arguments.
 */
package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.AWSDate
import evdanix.rte.graphql.type.Badge
import evdanix.rte.graphql.type.ComputedFlag
import evdanix.rte.graphql.type.ContentMetadata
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
 * Kotlin runs these property initializers top to bottom, so every list must stay above any list
 * that passes it to selections(). If __contents or __root were moved above a child list, it would
 * read that child before the child is set.
 */
public object ContentsQuerySelections {
  /**
   * Only timeInSecs is non-null. A duration with no progress data may leave the percentage, label
   * and remaining-time fields null.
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
    ).build(),
  )

  /**
   * Both labels are non-null, so a badge that is present always carries both. The badge field
   * itself in __contents may still be null.
   */
  private val __badge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "detailedLabel",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val __languages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "langCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * languages is typed [PlaybackLanguage!]!. The type applies notNull() to the element, then
   * list(), then notNull() again, so neither the list nor any entry may be null. Each entry
   * selects the two fields of __languages.
   */
  private val __languageMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "indicator",
      type = LanguageIndicator.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "languages",
      type =
          PlaybackLanguage.type.notNull().list().notNull()
    ).selections(__languages).build(),
  )

  private val __flags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flagType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "flagLabel",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Selects __typename and spreads the Image fragment. Because possibleTypes holds only Image, the
   * fields from ImageFragmentSelections.__root apply when __typename is Image. __thumbnail and
   * __promoTeaserLarge below repeat this exact shape for their own fields.
   */
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ImageFragmentSelections.__root).build(),
  )

  private val __thumbnail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ImageFragmentSelections.__root).build(),
  )

  private val __promoTeaserLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ImageFragmentSelections.__root).build(),
  )

  /**
   * All three image fields are nullable, so a missing image leaves only that one field null. Each
   * field uses its own child list, even though the three lists are identical.
   */
  private val __metadataImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "poster",
      type = Image.type
    ).selections(__poster).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = Image.type
    ).selections(__thumbnail).build(),
    CompiledField.Builder(
      name = "promoTeaserLarge",
      type = Image.type
    ).selections(__promoTeaserLarge).build(),
  )

  /**
   * Used for maturityRatings, whose Dimension list and its entries may both be null. Inside an
   * entry, id and displayName are required.
   */
  private val __maturityRatings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Only code is required. The English and French labels may each be absent.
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
    ).build(),
  )

  /**
   * Type wrappers read inside out. ContentMetadataType.type.notNull() is a required value.
   * LanguageObject.type.notNull().list() is [LanguageObject!], a list that may be null but whose
   * entries may not. ComputedFlag.type.list() allows null for both the list and its entries.
   * RatingWarning.type.notNull().list() follows the same rule as languageMetadata.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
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
    ).selections(__duration).build(),
    CompiledField.Builder(
      name = "offlineDownloadAllowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "badge",
      type = Badge.type
    ).selections(__badge).build(),
    CompiledField.Builder(
      name = "languageMetadata",
      type =
          LanguageObject.type.notNull().list()
    ).selections(__languageMetadata).build(),
    CompiledField.Builder(
      name = "broadcastDate",
      type = AWSDate.type
    ).build(),
    CompiledField.Builder(
      name = "flags",
      type = ComputedFlag.type.list()
    ).selections(__flags).build(),
    CompiledField.Builder(
      name = "metadataImages",
      type = MetadataImages.type
    ).selections(__metadataImages).build(),
    CompiledField.Builder(
      name = "maturityRatings",
      type = Dimension.type.list()
    ).selections(__maturityRatings).build(),
    CompiledField.Builder(
      name = "ratingWarnings",
      type = RatingWarning.type.notNull().list()
    ).selections(__ratingWarnings).build(),
  )

  /**
   * Each CompiledVariable names an operation variable, not an argument. sessionContext is an
   * object argument whose userLanguage and userMaturity keys take the values of the language and
   * maturity variables. Renaming a variable therefore means changing the string here, not the key.
   * The contents list may be null, but its entries may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contents",
      type =
          ContentMetadata.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ids",
        value = CompiledVariable("ids")
      ).build(),
      CompiledArgument.Builder(
        name = "includeUnauthorized",
        value = CompiledVariable("includeUnauthorized")
      ).build(),
      CompiledArgument.Builder(
        name = "sessionContext",
        value = mapOf<String, Any>(
          "userLanguage" to CompiledVariable("language"),
          "userMaturity" to CompiledVariable("maturity")
        )
      ).build()
      )).selections(__contents).build(),
  )
}

/*
 * Describes one GraphQL query that fetches content records for a list of ids, with language and
 * maturity as a session context and a flag to include unauthorized items. An instance holds the
 * four query variables. serializeVariables passes the instance to the variables adapter, which
 * writes them as JSON. adapter() supplies the response adapter that parses the reply into Data and
 * its nested classes. document(), name() and id() return constants from the companion object, and
 * rootField() builds the selection tree that matches the query text.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.adapter.ContentsQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.ContentsQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.ImageFragment
import evdanix.rte.graphql.selections.ContentsQuerySelections
import evdanix.rte.graphql.type.ContentMetadataType
import evdanix.rte.graphql.type.LanguageIndicator
import evdanix.rte.graphql.type.Maturity

/**
 * The four properties map one-to-one onto the $ids, $language, $maturity and $includeUnauthorized
 * variables in OPERATION_DOCUMENT. The query sends language and maturity nested inside a
 * sessionContext object, not as top-level arguments.
 */
public data class ContentsQuery(
  public val ids: List<String>,
  public val language: evdanix.rte.graphql.type.Language,
  public val maturity: Maturity,
  public val includeUnauthorized: Boolean,
) : Query<ContentsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the reply's data object is
   * read into Data.
   */
  public override fun adapter(): Adapter<Data> = ContentsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" with the schema Query type, and its children come from
   * ContentsQuerySelections.__root. Those selections must stay in step with the text in
   * OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = evdanix.rte.graphql.type.Query.type
  ).selections(ContentsQuerySelections.__root)
  .build()

  /**
   * contents is nullable, so callers must handle a null list separately from an empty one.
   */
  public data class Data(
    public val contents: List<Content>?,
  ) : Query.Data

  /**
   * broadcastDate is typed Any?, so callers must check its runtime type before use. Every other
   * field has a concrete type.
   */
  public data class Content(
    public val title: String,
    public val id: String,
    public val shortDescription: String?,
    public val locked: Boolean,
    public val seasonNumber: String?,
    public val episodeNumber: String?,
    public val contentType: ContentMetadataType,
    public val duration: Duration,
    public val offlineDownloadAllowed: Boolean,
    public val badge: Badge?,
    public val languageMetadata: List<LanguageMetadatum>?,
    public val broadcastDate: Any?,
    public val flags: List<Flag>?,
    public val metadataImages: MetadataImages?,
    public val maturityRatings: List<MaturityRating>?,
    public val ratingWarnings: List<RatingWarning>?,
  )

  /**
   * Only timeInSecs is non-null; the progress and remaining-time values may each be null.
   */
  public data class Duration(
    public val timeInSecs: Int,
    public val timeLabel: String?,
    public val timeAccessibilityLabel: String?,
    public val progressPercentage: Int?,
    public val remainingTimeInSecs: Int?,
    public val remainingTimeLabel: String?,
    public val remainingTimeAccessibilityLabel: String?,
  )

  public data class Badge(
    public val label: String,
    public val detailedLabel: String,
  )

  public data class LanguageMetadatum(
    public val indicator: LanguageIndicator,
    public val languages: List<Language>,
  )

  public data class Language(
    public val langCode: String,
    public val displayTitle: String,
  )

  /**
   * Both fields are marked deprecated in favour of label and detailedLabel, but the query does not
   * select those.
   */
  public data class Flag(
    @Deprecated(message = "Use label. To be removed in Dec 2024")
    public val flagType: String,
    @Deprecated(message = "Use detailedLabel. To be removed in Dec 2024")
    public val flagLabel: String?,
  )

  public data class MetadataImages(
    public val poster: Poster?,
    public val thumbnail: Thumbnail?,
    public val promoTeaserLarge: PromoTeaserLarge?,
  )

  /**
   * Poster, Thumbnail and PromoTeaserLarge share one shape: __typename plus the ImageFragment
   * spread, which selects imageType, url and altText.
   */
  public data class Poster(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class Thumbnail(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class PromoTeaserLarge(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class MaturityRating(
    public val id: String,
    public val displayName: String,
  )

  /**
   * The English and French display labels are each nullable and independent, so either one may be
   * missing.
   */
  public data class RatingWarning(
    public val code: String,
    public val displayLabelEn: String?,
    public val displayLabelFr: String?,
  )

  /**
   * The OPERATION_DOCUMENT getter rebuilds the string on each access. trimMargin strips everything
   * up to the leading pipe, and ${'$'} produces the literal dollar signs of the variable names.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "aa34a718cdbe0e29cdbf50203fb76b2a18f5448514738fc89e35fd3e3fba47f8"

    /**
     * The minimized GraphQL document being sent to the server.
     */
    public val OPERATION_DOCUMENT: String
      get() = """
        |query Contents(${'$'}ids: [String!]!, ${'$'}language: Language!, ${'$'}maturity: Maturity!, ${'$'}includeUnauthorized: Boolean!) { contents(ids: ${'$'}ids, sessionContext: { userLanguage: ${'$'}language userMaturity: ${'$'}maturity } , includeUnauthorized: ${'$'}includeUnauthorized) { title id shortDescription locked seasonNumber episodeNumber contentType duration { timeInSecs timeLabel timeAccessibilityLabel progressPercentage remainingTimeInSecs remainingTimeLabel remainingTimeAccessibilityLabel } offlineDownloadAllowed badge { label detailedLabel } languageMetadata { indicator languages { langCode displayTitle } } broadcastDate flags { flagType flagLabel } metadataImages { poster { __typename ...ImageFragment } thumbnail { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } } maturityRatings { id displayName } ratingWarnings { code displayLabelEn displayLabelFr } } }  fragment ImageFragment on Image { imageType url altText }
        """.trimMargin()

    // This value must match the name that follows the query keyword in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "Contents"
  }
}

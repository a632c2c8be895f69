package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.adapter.ShowpageBookmarkQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.ShowpageBookmarkQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.ContainerContentMetadata
import evdanix.rte.graphql.selections.ShowpageBookmarkQuerySelections
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.Maturity

// AUTO-GENERATED FILE. DO NOT MODIFY.
//
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RemoveRedundantQualifierName", "FunctionName")
data class ShowpageBookmarkQuery(
	val ids: List<String>,
	val language: Language,
	val maturity: Maturity,
) : Query<ShowpageBookmarkQuery.Data> {
	
	override fun id(): String = OPERATION_ID
	override fun document(): String = OPERATION_DOCUMENT
	override fun name(): String = OPERATION_NAME
	
	override fun serializeVariables(writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters) {
		// The adapter writes ids, language and maturity under the variable names the document
		// declares, so renaming a property also means renaming the variable.
		ShowpageBookmarkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}
	
	override fun adapter(): Adapter<Data> = ShowpageBookmarkQuery_ResponseAdapter.Data.obj()
	
	/**
	 * The root field carries the generated selections, so it must be regenerated together with the
	 * document.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
	name = "data",
	type = evdanix.rte.graphql.type.Query.type
	)
	.selections(ShowpageBookmarkQuerySelections.__root)
	.build()
	
	/**
	 * __typename is selected so the response adapter can read the ContainerContentMetadata
	 * fragment fields from the same bookmark object.
	 */
	data class Bookmark(
		val __typename: String,
		val duration: Duration,
		val maturityRatings: List<MaturityRating?>?,
		val ratingWarnings: List<RatingWarning>?,
		val containerContentMetadata: ContainerContentMetadata,
	)
	
	data class Data(
		val medias: List<Media?>?,
	) : Query.Data
	
	/**
	 * Per the remaining-time rule below, an asset of 1800 seconds played to 600 seconds gives
	 * remainingTimeInSecs 1200.
	 */
	data class Duration(
		/**
		 * The total content duration viewable by user in seconds.
		 */
		val timeInSecs: Int,
		/**
		 * The formatted content duration sent to client to build duration string.
		 */
		val timeLabel: String?,
		/**
		 * The time duration in words for screen reader.
		 */
		val timeAccessibilityLabel: String?,
		/**
		 * The progress bar to display the progress  towards the completion of asset watch journey	In other words, it captures the percentage runtime played at the timestamp.
		 */
		val progressPercentage: Int?,
		/**
		 * The time left for an asset to complete in seconds (Total time - Progress position).
		 */
		val remainingTimeInSecs: Int?,
		/**
		 * The formatted remaining duration sent to client to build duration string.
		 */
		val remainingTimeLabel: String?,
		/**
		 * The remaining time duration in words for screen reader.
		 */
		val remainingTimeAccessibilityLabel: String?,
	)
	
	data class MaturityRating(
		val id: String,
		val displayName: String,
	)
	
	data class Media(
		val bookmark: Bookmark?,
	)
	
	data class RatingWarning(
		val code: String,
		val displayLabelEn: String?,
		val displayLabelFr: String?,
	)
	
	companion object {
		/**
		 * Returned by id() and used by Apollo to name this exact document, for example in
		 * persisted queries, so it must change whenever OPERATION_DOCUMENT changes.
		 */
		const val OPERATION_ID: String =
				"0382bcdda14e6af1d8fe2c0aca60e220028ec4e9b9e78b7ca5290264aebeca32"
		
		/**
		 * The dollar signs are written as ${'$'} so Kotlin does not read $ids, $language and
		 * $maturity as string templates. The fragment texts after the query must stay in the
		 * document because the query spreads them.
		 */
		val OPERATION_DOCUMENT: String
			get() = "query ShowpageBookmark(${'$'}ids: [String!]!, ${'$'}language: Language!, ${'$'}maturity: Maturity!) { medias(ids: ${'$'}ids, sessionContext: { userLanguage: ${'$'}language userMaturity: ${'$'}maturity } ) { bookmark { __typename ...ContainerContentMetadata duration { timeInSecs timeLabel timeAccessibilityLabel progressPercentage remainingTimeInSecs remainingTimeLabel remainingTimeAccessibilityLabel } maturityRatings { id displayName } ratingWarnings { code displayLabelEn displayLabelFr } } } }  fragment ImageFragment on Image { imageType url altText }  fragment ContainerContentMetadata on ContentMetadata { id title locked seasonNumber episodeNumber contentType duration { timeInSecs timeLabel timeAccessibilityLabel progressPercentage remainingTimeInSecs remainingTimeLabel remainingTimeAccessibilityLabel } offlineDownloadAllowed broadcastDate shortDescription mediaImages: metadataImages { thumbnail { __typename ...ImageFragment } poster { __typename ...ImageFragment } promoTeaserLarge { __typename ...ImageFragment } } languageMetadata { indicator languages { langCode displayTitle } } metadataImages { promoTeaserLarge { __typename ...ImageFragment } promoTeaserSmall { __typename ...ImageFragment } } maturityRatings { id displayName } duration { timeInSecs timeLabel } ratingWarnings { code displayLabelEn displayLabelFr } badge { label detailedLabel } }"
		
		const val OPERATION_NAME: String = "ShowpageBookmark"
	}
}

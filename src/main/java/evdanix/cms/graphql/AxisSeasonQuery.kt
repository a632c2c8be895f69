/*
 * Describes one GraphQL query that fetches a season by id, along with its episodes, under a viewer
 * context. The constructor properties are the query's variables, and serializeVariables writes
 * them out through the generated variables adapter. The response is parsed through the response
 * adapter into Data. Inside Data, AxisSeason holds the season's fields as a SeasonsFragment. id(),
 * name(), document() and rootField() each describe the same operation, so they must be kept
 * consistent with one another.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.AxisSeasonQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.AxisSeasonQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.SeasonsFragment
import evdanix.cms.graphql.selections.AxisSeasonQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

data class AxisSeasonQuery(
    val subscriptions: List<Subscription>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val id: String,
    val imageFormat: List<ImageFormat>,
) : Query<AxisSeasonQuery.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * obj() wraps the generated Data adapter so that the whole top-level response object is read
     * into a Data instance.
     */
    override fun adapter(): Adapter<Data> = AxisSeasonQuery_ResponseAdapter.Data.obj()

    /**
     * The selection tree rooted at the schema's Query type gives a structured form of the same
     * selections written out as text in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = evdanix.cms.graphql.type.Query.type,
    ).selections(
        selections = AxisSeasonQuerySelections.__root,
    ).build()

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes every constructor property of this instance as the JSON variables object that
        // accompanies the document.
        AxisSeasonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * axisSeason is nullable, so callers must handle a response that carries no season.
     */
    data class Data(
        val axisSeason: AxisSeason?,
    ) : Query.Data

    /**
     * The season's fields live inside seasonsFragment rather than directly on this class, while
     * __typename is kept beside them.
     */
    data class AxisSeason(
        val __typename: String,
        val seasonsFragment: SeasonsFragment,
    )

    companion object {
        /**
         * This id stands for the exact operation text, so it must change whenever
         * OPERATION_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "051077e3f401ea9184ad6d25ae3d741ca906872f9d634e1474469c3c72a77ae6"

        const val OPERATION_NAME: String = "axisSeason"
        /**
         * The \$ escapes keep the GraphQL variable names literal inside the Kotlin string. Every
         * fragment reachable from SeasonsFragment is appended after the query so that the document
         * is self-contained.
         */
        val OPERATION_DOCUMENT: String
            get() = "query axisSeason(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!, \$imageFormat: [ImageFormat]!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { axisSeason(id: \$id) { __typename ...SeasonsFragment } }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  fragment SeasonInfoFragment on AxisSeason { id axisId title seasonNumber resourceCodes axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } metadataUpgrade { displayPackageName languages packageName userIsSubscribed } images(formats: [THUMBNAIL]) { url } }  fragment ImageFragment on AxisImage { format url }  fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  fragment NormalizedRatingCodeFragment on NormalizedRatingCode { language ratingCodes }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment AxisContentFragment on AxisContent { id axisId title contentType axisMediaTitle summary description seasonNumber episodeNumber broadcastDate images(formats: \$imageFormat) { __typename ...ImageFragment } axisMedia: axisMedia { id axisId firstAirYear } duration durationSecs agvotCode axisPlaybackLanguages { __typename offlineDownload { allowed } contentPackageId ...PlaybackLanguagesFragment } adUnit { __typename ...BasicAdUnitFragment } qfrCode ratingCodes originalSpokenLanguage normalizedRatingCodes { __typename ...NormalizedRatingCodeFragment } resourceCodes authConstraints { __typename ...AuthConstraintFragment } badges { title label } playbackMetadata { indicator playbacklanguages: languages { languageCode languageDisplayName } } previewMode }  fragment EpisodeFragment on AxisContent { __typename broadcastDate seasonNumber episodeNumber ...AxisContentFragment }  fragment SeasonsFragment on AxisSeason { __typename ...SeasonInfoFragment episodes { __typename ...EpisodeFragment } }"
    }
}

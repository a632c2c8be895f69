/*
 * Defines a GraphQL query that fetches a poster rotator by id, along with its ad unit, a page of
 * poster items and display config. The six constructor properties are the operation variables.
 * Five of them also go into the @uaContext directive as audience context. Apollo writes them as
 * JSON through serializeVariables and reads the response into the nested Data classes through the
 * response adapter. Nullable properties follow the selection set, so callers must check rotator,
 * collection, page and items before use.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.PosterRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.PosterRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.BasicMediaPosterFragment
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.selections.PosterRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

import java.io.IOException

data class PosterRotatorQuery(
    val subscriptions: List<Subscription>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val id: String,
) : Query<PosterRotatorQuery.Data> {
    /**
     * Apollo may send this id in place of the document text, so it has to stay in step with
     * OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variables are read from this instance's properties, and any IOException from the writer
        // propagates to the caller.
        PosterRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the response adapter so that it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = PosterRotatorQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the response root as a field named data of schema type Query, with the same
     * selections the document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
        type = evdanix.cms.graphql.type.Query.type).selections(selections = PosterRotatorQuerySelections.__root)
        .build()

    data class Data(
        val rotator: Rotator?,
    ) : Query.Data

    data class Rotator(
        val id: String,
        val title: String,
        val brandedRow: Boolean,
        val adUnit: AdUnit?,
        val collection: Collection?,
        val config: Config?,
    )

    data class AdUnit(
        val adultAudience: Boolean,
        val analyticsTitle: String?,
        val heroBrand: String?,
        val pageType: String?,
        val product: String?,
        val title: String?,
        val revShare: String?,
        val keyValue: KeyValue?,
    )

    data class Collection(
        val page: Page?,
    )

    /**
     * Config always carries its fragment, because the RotatorConfigFragment spread is applied to
     * every config object.
     */
    data class Config(
        val __typename: String,
        val rotatorConfigFragment: RotatorConfigFragment,
    )

    data class KeyValue(
        val mediaType: String?,
        val adTarget: String?,
        val contentType: String?,
        val pageTitle: String?,
        val revShare: String?,
        val subType: String?,
    )

    /**
     * totalItemCount comes from the server and need not equal items.size, because items is a
     * single page and may be null.
     */
    data class Page(
        val totalItemCount: Int,
        val items: List<Item>?,
    )

    /**
     * basicMediaPosterFragment is null whenever __typename is not AxisMedia, because the
     * fragment's type condition only matches that type.
     */
    data class Item(
        val __typename: String,
        val basicMediaPosterFragment: BasicMediaPosterFragment?,
    )

    companion object {
        const val OPERATION_ID: String = "61c88f61aedc2a2472e98f3753bfc9cc65589fdca78a46c2d7c62f9e1f81a81b"

        const val OPERATION_NAME: String = "posterRotator"

        /**
         * ${'$'} yields a literal dollar sign in the Kotlin string. The fragment definitions
         * follow the query so that its spreads resolve, and their fields must match the response
         * adapter.
         */
        val OPERATION_DOCUMENT: String =
            "query posterRotator(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { rotator(id: ${'$'}id) { id title brandedRow adUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } } collection { page { totalItemCount items { __typename ...BasicMediaPosterFragment } } } config { __typename ...RotatorConfigFragment } } }  fragment BasicMediaPosterFragment on AxisMedia { id title axisId agvotCode badges { title label } images(formats: [POSTER]) { url } resourceCodes }  fragment RotatorConfigFragment on RotatorConfig { displayTotalItemCount displayTitle hideMediaTitle disableBadges }"
    }
}

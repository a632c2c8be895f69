/*
 * GqlClient runs a set of GraphQL queries through an ApolloClient, each tagged with the current
 * user's viewing context. Every public suspend method follows the same path: getLatestUAContext
 * refreshes maturity, language, authentication state, playback language and subscriptions from the
 * AwlAuthManager under a lock and returns them as a UAContext snapshot. The method passes the
 * snapshot's five values as the first query arguments, awaits the call, and wraps the result in a
 * Response. GraphQL errors and thrown exceptions become Response.Error with code 0, while
 * CancellationException is rethrown. The same fields are also refreshed whenever the auth manager
 * reports an AccessTokens change.
 */
package evdanix.awl.network.data.gql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.await
import evdanix.awl.extensions.orDef
import evdanix.awl.network.AwlNetworkSubscription
import evdanix.awl.network.data.apiclients.Response
import evdanix.awl.network.data.auth.AwlAuthManager
import evdanix.awl.network.data.auth.PropertyChangedEvent
import evdanix.awl.network.graphql.AxisRotatorQuery
import evdanix.awl.network.graphql.AxisSeasonQuery
import evdanix.awl.network.graphql.ContinueWatchingMetadataQuery
import evdanix.awl.network.graphql.GetCollectionQuery
import evdanix.awl.network.graphql.GetFeaturedCollectionQuery
import evdanix.awl.network.graphql.MediaPromoContentQuery
import evdanix.awl.network.graphql.MediaTabInfoQuery
import evdanix.awl.network.graphql.MediasQuery
import evdanix.awl.network.graphql.RelatedContentsQuery
import evdanix.awl.network.graphql.ShowPageMediaInfoQuery
import evdanix.awl.network.graphql.SimpleGridQuery
import evdanix.awl.network.graphql.fragment.EpisodeInfo
import evdanix.awl.network.graphql.fragment.SimpleCollectionPage
import evdanix.awl.network.graphql.type.AuthenticationState
import evdanix.awl.network.graphql.type.Language
import evdanix.awl.network.graphql.type.Maturity
import evdanix.awl.network.graphql.type.PlaybackLanguage
import evdanix.awl.network.graphql.type.Subscription
import java.util.Locale
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class GqlClient(private val apolloClient: ApolloClient, private val authManager: AwlAuthManager) {
    /**
     * Replaced on every refresh; it stays empty only until the constructor's first refresh runs.
     */
    private var subscriptions: List<Subscription> = emptyList()
    /**
     * These lateinit fields are assigned by the updateWithAuthManager call in init, so they are
     * set before any query method can read them.
     */
    private lateinit var maturity: Maturity
    private lateinit var language: Language
    private lateinit var authenticationState: AuthenticationState
    private lateinit var playbackLanguage: PlaybackLanguage

    init {
        // Only AccessTokens events trigger a refresh; other property changes are picked up later,
        // because every query refreshes through getLatestUAContext.
        authManager.propertyChanged.observeForever {
            if (it is PropertyChangedEvent.AccessTokens) {
                updateWithAuthManager()
            }
        }
        // Runs the first refresh directly so the lateinit fields are set when construction
        // returns, without waiting for an event.
        updateWithAuthManager()
    }


    /**
     * Shares the instance lock with getLatestUAContext, so a refresh from the observer cannot
     * interleave its field writes with a refresh or snapshot made for a query.
     */
    @Synchronized
    private fun updateWithAuthManager() {

        // The stored string is compared case-insensitively with each Maturity raw value. For
        // example, "TeEn" lowercases to match TEEN, while null or an unmatched string such as
        // "kids" falls back to ADULT.
        maturity =
            when (authManager.maturity?.lowercase(Locale.ROOT)) {
                Maturity.ADULT.rawValue.lowercase(Locale.ROOT) -> Maturity.ADULT
                Maturity.OLDER_KID.rawValue.lowercase(Locale.ROOT) -> Maturity.OLDER_KID
                Maturity.PRE_SCHOOL.rawValue.lowercase(Locale.ROOT) -> Maturity.PRE_SCHOOL
                Maturity.TEEN.rawValue.lowercase(Locale.ROOT) -> Maturity.TEEN
                Maturity.YOUNGER_KID.rawValue.lowercase(Locale.ROOT) -> Maturity.YOUNGER_KID
                else -> Maturity.ADULT
            }

        // Language codes map by hand: "english", "en" or "an" picks the constant whose raw value
        // is exactly "ENGLISH", and "french" or "fr" picks "FRENCH". Null or any other string,
        // such as "de", yields the first declared Language constant.
        language =
            when (authManager.uiLanguage?.lowercase(Locale.ROOT)) {
                "english", "en", "an" -> {
                    // If no constant has the raw value "ENGLISH", this falls back to the first
                    // declared constant rather than failing.
                    Language.values().firstOrNull { it.rawValue == "ENGLISH" } ?: Language.values().first()
                }
                "french", "fr" -> Language.values().firstOrNull { it.rawValue == "FRENCH" } ?: Language.values().first()
                else -> Language.values().first()
            }

        authenticationState =
            if (authManager.isAuthenticated)
                // Depends only on isAuthenticated; there is no third state.
                AuthenticationState.AUTH
            else
                AuthenticationState.UNAUTH

        // Uses the same mapping as language, but applied to the separate playbackLanguage setting.
        // An unmatched value gives the first PlaybackLanguage constant, and the snapshot may later
        // swap an UNKNOWN__ value for one derived from language.
        playbackLanguage =
            when (authManager.playbackLanguage?.lowercase(Locale.ROOT)) {
                "english", "en", "an" -> PlaybackLanguage.values().firstOrNull { it.rawValue == "ENGLISH" } ?: PlaybackLanguage.values().first()
                "french", "fr" -> PlaybackLanguage.values().firstOrNull { it.rawValue == "FRENCH" } ?: PlaybackLanguage.values().first()
                else -> PlaybackLanguage.values().first()
            }

        // Subscriptions come from the auth manager's subscriptions array at first.
        subscriptions = getUASubscriptions(authManager.subscriptions)

        if (authenticationState == AuthenticationState.UNAUTH) {
            // When unauthenticated, the list from the line above is discarded and rebuilt from the
            // values of subscriptionMap instead.
            subscriptions = getUASubscriptions(authManager.subscriptionMap.values.toTypedArray())
        }

    }

    /**
     * Each resource code goes through AwlNetworkSubscription.ofResourceCode, and its uaValue
     * through Subscription.safeValueOf. Codes that fail either step are dropped, as is any
     * UNKNOWN__ result, so duplicates survive but unrecognised codes vanish. A null array skips
     * the whole chain and is handed to orDef.
     */
    private fun getUASubscriptions(subMap: Array<String>?): List<Subscription> {
        return subMap
            ?.mapNotNull { AwlNetworkSubscription.ofResourceCode(it) }
            ?.mapNotNull { Subscription.safeValueOf(it.uaValue) }
            ?.filter { it != Subscription.UNKNOWN__ }
            .orDef()
    }

    /**
     * A generic helper that only starts the Apollo query; callers suspend on it with the
     * coroutines await extension.
     */
    private fun <X : Operation.Data, Y : Any, Z : Operation.Variables> getCallFrom(
        query: Query<X, Y, Z>
    ): ApolloQueryCall<Y> {
        return apolloClient.query(query)
    }

    /**
     * Fetches a rotator's collection; pageNum is sent as an optional input, and its default of 0
     * is still sent explicitly.
     */
    suspend fun getRotator(rotatorId: String, pageNum: Int = 0): Response<AxisRotatorQuery.Collection> {
        try {
            // The snapshot is taken before the request, so the query uses one consistent context
            // even if the observer refreshes the fields during await.
            val context = getLatestUAContext()
            val call = getCallFrom(
                AxisRotatorQuery(
                    context.subscriptions,
                    context.maturity,
                    context.language,
                    context.authenticationState,
                    context.playbackLanguage,
                    rotatorId,
                    Input.optional(pageNum)
                )
            ).await()
            // The error text is built by reduce, whose first accumulator is the first message left
            // unbracketed. Messages "a", "b" and "c" give "a,[b],[c]", and a single message "a"
            // stays "a". If the first message is empty, the next one starts the text in brackets,
            // so "", "b" gives "[b]".
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { it.message }?.reduce { acc, it ->
                    if (acc.isEmpty()) "[$it]" else "$acc,[$it]"
                } ?: "Unknown error"
                // Every error from this class uses code 0, so callers cannot tell GraphQL errors
                // from exceptions by code.
                return Response.Error(0, error)
            }
            // A null data, rotator or collection still yields Response.Success carrying null.
            return Response.Success(call.data?.rotator?.collection)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being
            // swallowed by the general Exception branch below.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a network failure, becomes Response.Error. Only
            // cancellation is thrown to the caller.
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Looks up episode metadata for a list of numeric content ids.
     */
    suspend fun continueWatching(ids: List<Int>): Response<List<EpisodeInfo>> {
        try {
            val context = getLatestUAContext()
            val call = getCallFrom(
                ContinueWatchingMetadataQuery(
                    context.subscriptions,
                    context.maturity,
                    context.language,
                    context.authenticationState,
                    context.playbackLanguage,
                    ids
                )
            ).await()

            // Null entries and entries without an episodeInfo fragment are dropped, so the list
            // can be shorter than ids. A null chain is passed to orDef.
            return Response.Success(call.data?.axisContents?.contents?.mapNotNull { content ->
                content?.fragments?.episodeInfo
            }.orDef())

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Fetches the media shown on a show page by its string id, returning axisMedia as-is, which
     * may be null.
     */
    suspend fun showPage(id: String): Response<ShowPageMediaInfoQuery.AxisMedia> {
        try {
            val context = getLatestUAContext()
            val call = getCallFrom(
                ShowPageMediaInfoQuery(
                    context.subscriptions,
                    context.maturity,
                    context.language,
                    context.authenticationState,
                    context.playbackLanguage,
                    id
                )
            ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { thisError -> thisError.message }?.reduce { acc, s ->
                    if (acc.isEmpty()) "[$s]" else "$acc,[$s]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            return Response.Success(call.data?.axisMedia)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    // todo: doesn't use paging
    suspend fun featuredCollection(axisMediaId: String): Response<SimpleCollectionPage> {
        try {
            // As in every query here, the context is refreshed and copied before the id is
            // normalised.
            val context = getLatestUAContext()

            // Make sure we have a fully qualified ID
            val id = if (axisMediaId.split("/").size != 2) {
                "contentid/$axisMediaId"
            } else {
                // Only an id containing exactly one slash is kept as given. "123" becomes
                // "contentid/123", "contentid/123" is unchanged, and "a/b/c" splits into three
                // parts and becomes "contentid/a/b/c".
                axisMediaId
            }

            val call = getCallFrom(
                GetFeaturedCollectionQuery(
                    context.subscriptions,
                    context.maturity,
                    context.language,
                    context.authenticationState,
                    context.playbackLanguage,
                    id,
                )
            ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { thisError -> thisError.message }?.reduce { acc, s ->
                    if (acc.isEmpty()) "[$s]" else "$acc,[$s]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            // Only the first page of mainContents, through its simpleCollectionPage fragment, is
            // returned; no page number is sent.
            return Response.Success(call.data?.axisMedia?.mainContents?.page?.fragments?.simpleCollectionPage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Fetches a season by id and returns axisSeason, which may be null even on success.
     */
    suspend fun seasonInfoAndEpisodes(seasonId: String): Response<AxisSeasonQuery.AxisSeason> {
        try {
            val context = getLatestUAContext()
            val call = getCallFrom(
                AxisSeasonQuery(
                    context.subscriptions,
                    context.maturity,
                    context.language,
                    context.authenticationState,
                    context.playbackLanguage,
                    seasonId
                )
            ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { thisError -> thisError.message }?.reduce { acc, s ->
                    if (acc.isEmpty()) "[$s]" else "$acc,[$s]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            return Response.Success(call.data?.axisSeason)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Fetches one page of a grid. As in getRotator, pageNum defaults to 0 and is wrapped with
     * Input.optional.
     */
    suspend fun getGridContents(gridId: String, pageNum: Int = 0): Response<SimpleGridQuery.Grid> {
        try {
            val context = getLatestUAContext()
            val call = getCallFrom(
                SimpleGridQuery(
                    context.subscriptions,
                    context.maturity,
                    context.language,
                    context.authenticationState,
                    context.playbackLanguage,
                    gridId,
                    Input.optional(pageNum)
                )
            ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { it.message }?.reduce { acc, it ->
                    if (acc.isEmpty()) "[$it]" else "$acc,[$it]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            return Response.Success(call.data?.grid)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Fetches a media tab by id, returning axisMediaTab on success.
     */
    suspend fun getMediaTabInfo(mediaTabId: String): Response<MediaTabInfoQuery.AxisMediaTab> {
        try {
            val context = getLatestUAContext()
            val call = getCallFrom(
                MediaTabInfoQuery(
                    context.subscriptions,
                    context.maturity,
                    context.language,
                    context.authenticationState,
                    context.playbackLanguage,
                    mediaTabId
                )
            ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { it.message }?.reduce { acc, it ->
                    if (acc.isEmpty()) "[$it]" else "$acc,[$it]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            return Response.Success(call.data?.axisMediaTab)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            // Gives the same result as the general Exception branch: code 0 and the localized
            // message.
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Unlike getRotator and getGridContents, page has no default, so callers must choose the page
     * explicitly.
     */
    suspend fun getCollection(collectionId: String, page: Int): Response<GetCollectionQuery.AxisCollection> {
        try {
            val context = getLatestUAContext()

            val call =
                getCallFrom(
                    GetCollectionQuery(
                        context.subscriptions,
                        context.maturity,
                        context.language,
                        context.authenticationState,
                        context.playbackLanguage,
                        collectionId,
                        Input.optional(page)
                    )
                ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { thisError -> thisError.message }?.reduce { acc, s ->
                    if (acc.isEmpty()) "[$s]" else "$acc,[$s]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            // A missing axisCollection still counts as success with null data.
            return Response.Success(call.data?.axisCollection)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Fetches contents related to a media id; the id is sent unchanged, with no "contentid/"
     * prefixing.
     */
    suspend fun getRelatedContents(mediaId: String): Response<RelatedContentsQuery.AxisMedia> {
        try {
            val context = getLatestUAContext()
            val call =
                getCallFrom(
                    RelatedContentsQuery(
                        context.subscriptions,
                        context.maturity,
                        context.language,
                        context.authenticationState,
                        context.playbackLanguage,
                        mediaId
                    )
                ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { thisError -> thisError.message }?.reduce { acc, s ->
                    if (acc.isEmpty()) "[$s]" else "$acc,[$s]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            return Response.Success(call.data?.axisMedia)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    suspend fun getPromoContents(mediaId: String, pageNum: Int = 0): Response<MediaPromoContentQuery.PromotionalContents> {
        try {
            // The snapshot is taken before the id is rewritten below.
            val context = getLatestUAContext()

            // Make sure we have a fully qualified ID
            val id = if (mediaId.startsWith("contentid")) {
                // The check is a plain prefix test, unlike the slash count in featuredCollection.
                // "contentid/7" and even "contentid7" are kept, while "7" becomes "contentid/7".
                mediaId
            } else {
                "contentid/$mediaId"
            }

            val call =
                getCallFrom(
                    MediaPromoContentQuery(
                        context.subscriptions,
                        context.maturity,
                        context.language,
                        context.authenticationState,
                        context.playbackLanguage,
                        id,
                        Input.optional(pageNum)
                    )
                ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { thisError -> thisError.message }?.reduce { acc, s ->
                    if (acc.isEmpty()) "[$s]" else "$acc,[$s]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            // Returns the promotionalContents of axisMedia, which may be null.
            return Response.Success(call.data?.axisMedia?.promotionalContents)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * Fetches several media by numeric id in one request, returning the axisMedias object whole.
     */
    suspend fun papiMediasQuery(ids: List<Int>): Response<MediasQuery.AxisMedias> {
        try {
            val context = getLatestUAContext()
            val call =
                getCallFrom(
                    MediasQuery(
                        context.subscriptions,
                        context.maturity,
                        context.language,
                        context.authenticationState,
                        context.playbackLanguage,
                        ids
                    )
                ).await()
            if (call.hasErrors()) {
                // todo: How to handle multiple errors?
                val error = call.errors?.map { thisError -> thisError.message }?.reduce { acc, s ->
                    if (acc.isEmpty()) "[$s]" else "$acc,[$s]"
                } ?: "Unknown error"
                return Response.Error(0, error)
            }
            // The list of ids is sent as given; an empty list is passed through without a local
            // check.
            return Response.Success(call.data?.axisMedias)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Response.Error(0, e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * An immutable copy of the five context fields that queries read from, instead of the mutable
     * class fields. The subscriptions default is never used here, because getLatestUAContext
     * always passes the list.
     */
    data class UAContext(
        val maturity: Maturity,
        val language: Language,
        val authenticationState: AuthenticationState,
        val playbackLanguage: PlaybackLanguage,
        val subscriptions: List<Subscription> = emptyList()
    )

    // Refreshes the state from the auth manager and builds the current user context
    @Synchronized
    private fun getLatestUAContext(): UAContext {
        /**
         * This refreshes the shared fields before they are copied. The lock is held throughout,
         * so no other refresh can run between the refresh and the copy.
         */
        updateWithAuthManager()
        /**
         * The caller reads only this copy, so later refreshes by the observer do not change
         * arguments already handed to a query.
         */
        return UAContext(
            subscriptions = subscriptions,
            maturity = maturity,
            language = language,
            authenticationState = authenticationState,
            playbackLanguage = when (playbackLanguage) {
                // An UNKNOWN__ playback language is replaced by the constant whose raw value
                // equals the UI language's raw value, ignoring case. For example, FRENCH becomes
                // the playback constant "FRENCH" if one exists; otherwise it becomes the first
                // declared constant.
                PlaybackLanguage.UNKNOWN__ -> {
                    PlaybackLanguage.values().firstOrNull {
                        language.rawValue.equals(it.rawValue, ignoreCase = true)
                    }
                        ?: PlaybackLanguage.values().first()
                }
                else -> playbackLanguage
            },
        )
    }
}

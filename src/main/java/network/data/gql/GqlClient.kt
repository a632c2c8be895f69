/*
 * Runs GraphQL queries through an Apollo client and wraps each outcome in a Response, tagging
 * every query with a user context read from the auth manager. The auth manager's maturity, UI
 * language, sign-in state, playback language and subscriptions are mapped to the schema's enum
 * types and cached in private fields. An access-token change event refreshes these fields, and so
 * does every query. Each public suspend method takes a fresh UAContext snapshot, builds its query
 * from that snapshot plus its own arguments, executes it, and returns Response.Success with the
 * part of the data it needs. It returns Response.Error with code 0 when an exception other than
 * cancellation is thrown, or, in every method but continueWatching, when the server reports
 * errors.
 */
package network.data.gql

import bond.core.BondApiAuthManager
import bond.core.PropertyChangedEvent
import bond.precious.graphql.AxisRotatorQuery
import bond.precious.graphql.AxisSeasonQuery
import bond.precious.graphql.ContinueWatchingMetadataQuery
import bond.precious.graphql.GetCollectionQuery
import bond.precious.graphql.GetFeaturedCollectionQuery
import bond.precious.graphql.MediaPromoContentQuery
import bond.precious.graphql.MediaTabInfoQuery
import bond.precious.graphql.MediasQuery
import bond.precious.graphql.RelatedContentsQuery
import bond.precious.graphql.ShowPageMediaInfoQuery
import bond.precious.graphql.SimpleGridQuery
import bond.precious.graphql.fragment.EpisodeInfo
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.type.AuthenticationState
import bond.precious.graphql.type.Language
import bond.precious.graphql.type.Maturity
import bond.precious.graphql.type.PlaybackLanguage
import bond.precious.graphql.type.Subscription

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.toInput

import evdanix.awl.extensions.orDef
import evdanix.awl.network.AwlNetworkSubscription

import network.data.apiclients.Response

import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

@Deprecated("Need to remove this as this was part of the legacy awl-network")
class GqlClient(private val apolloClient: ApolloClient,
                         authManager: BondApiAuthManager) {

    /**
     * Source of every user value read by updateWithAuthManager. It is assigned in init before the
     * change listener is hooked onto it.
     */
    private val authManager: BondApiAuthManager

    /**
     * The lateinit fields are filled by the updateWithAuthManager call at the end of init, so they
     * are set before any query reads them.
     */
    private lateinit var maturity: Maturity

    private lateinit var language: Language

    private lateinit var authenticationState: AuthenticationState

    /**
     * Starts empty and is replaced on each refresh. Codes that cannot be mapped are already
     * filtered out.
     */
    private var subscriptions: List<Subscription> = listOf()

    private lateinit var playbackLanguage: PlaybackLanguage

    init {
        this.authManager = authManager
        // Only AccessTokens events trigger a refresh; every other event falls into the empty else
        // branch and is ignored.
        this.authManager.onPropertyChangedEvent = {
            when (it) {
                is PropertyChangedEvent.AccessTokens -> {
                    updateWithAuthManager()
                }

                else -> { }
            }
        }
        // Fills the lateinit fields at once, so a query made before any token event still has a
        // complete context.
        updateWithAuthManager()
    }

    /**
     * Runs from the auth manager's callback and from getLatestUAContext. Being synchronized, it
     * writes all six fields as one group under this object's lock.
     */
    @Synchronized
    private fun updateWithAuthManager() {
        // Compares case-insensitively against each enum's rawValue. A null or unmatched maturity
        // falls back to ADULT. Example: a value equal to TEEN's rawValue in any letter case gives
        // TEEN.
        maturity = when (authManager.maturity?.lowercase()) {
            Maturity.ADULT.rawValue.lowercase() -> Maturity.ADULT
            Maturity.OLDER_KID.rawValue.lowercase() -> Maturity.OLDER_KID
            Maturity.PRE_SCHOOL.rawValue.lowercase() -> Maturity.PRE_SCHOOL
            Maturity.TEEN.rawValue.lowercase() -> Maturity.TEEN
            Maturity.YOUNGER_KID.rawValue.lowercase() -> Maturity.YOUNGER_KID
            else -> Maturity.ADULT
        }

        // A null uiLanguage stays null through ?.lowercase() and let, so it reaches the else
        // branch and gets the first Language entry. "en", "an" or "english" select the entry whose
        // rawValue is "ENGLISH", and "fr" or "french" select "FRENCH". If that entry does not
        // exist, the first entry is used instead.
        language = authManager.uiLanguage?.lowercase().let {
            when {
                it == "en"
                        || it == "an"
                        || it == "English".lowercase() -> {
                    Language.entries.find { lang -> lang.rawValue == "English".uppercase() }
                        ?: Language.entries.first()
                }

                it == "fr"
                        || it == "French".lowercase() -> {
                    Language.entries.find { lang -> lang.rawValue == "French".uppercase() }
                        ?: Language.entries.first()
                }

                else -> {
                    Language.entries.first()
                }
            }
        }

        // Read once per refresh. It also decides which subscription source is used at the end of
        // this method.
        authenticationState = if (authManager.isAuthenticated) {
            AuthenticationState.AUTH
        } else {
            AuthenticationState.UNAUTH
        }
        // Same mapping as the UI language, applied to PlaybackLanguage. If the result is
        // UNKNOWN__, getLatestUAContext later swaps it for a match on the UI language.
        playbackLanguage = authManager.playbackLanguage?.lowercase().let {
            when {
                it == "en"
                        || it == "an"
                        || it == "English".lowercase() -> {
                    PlaybackLanguage.entries.find { lang -> lang.rawValue == "English".uppercase() }
                        ?: PlaybackLanguage.entries.first()
                }

                it == "fr"
                        || it == "French".lowercase() -> {
                    PlaybackLanguage.entries.find { lang -> lang.rawValue == "French".uppercase() }
                        ?: PlaybackLanguage.entries.first()
                }

                else -> {
                    PlaybackLanguage.entries.first()
                }
            }
        }
        // Taken from the subscriptions array first. The next check overwrites it for signed-out
        // users.
        subscriptions = getUASubscriptions(authManager.subscriptions)
        if (authenticationState == AuthenticationState.UNAUTH) {
            // Unauthenticated users take their subscriptions from the subscription map instead.
            subscriptions = getUASubscriptions(authManager.subscriptionMap.values.toTypedArray())
        }
    }

    /**
     * Turns resource codes into schema Subscription values. Codes that ofResourceCode does not
     * recognise are dropped, and the rest map through their uaValue. Any value that safeValueOf
     * cannot match becomes UNKNOWN__ and is filtered out. A null array yields null here, which
     * orDef replaces with its default.
     */
    private fun getUASubscriptions(subs: Array<String>?): List<Subscription> {
        val uaSubs = subs?.mapNotNull {
            AwlNetworkSubscription.ofResourceCode(it)
        }?.map {
                Subscription.safeValueOf(it.uaValue)
            }?.filter {
                it != Subscription.UNKNOWN__
            }
        return uaSubs.orDef()
    }

    /**
     * Only builds the call; nothing is sent until execute() is called on it.
     */
    private fun <X : Query.Data> getCallFrom(query: Query<X>): ApolloCall<X> {
        return apolloClient.query(query)
    }

    /**
     * pageNum defaults to 0 and is wrapped with toInput so it is sent as an explicit variable
     * alongside the rotator id.
     */
    suspend fun getRotator(rotatorId: String, pageNum: Int = 0): Response<AxisRotatorQuery.Collection?> = try {
        val uaContext = getLatestUAContext()
        val apolloQuery = AxisRotatorQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            rotatorId,
            pageNum.toInput())
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            // Joins the error messages with reduce, which seeds the accumulator with the first
            // message unbracketed. Because of that, the isEmpty branch runs only when an earlier
            // result is empty. Example: messages "x", "y", "z" give "x,[y],[z]". A null errors
            // list gives "Unknown error".
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            // Code 0 is used here just as for thrown exceptions below, so only the message tells
            // the two apart. On success, a missing rotator or collection yields Success(null).
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.rotator?.collection)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        // Any other exception, network failures included, becomes an Error with code 0. A null
        // message becomes "Unknown error".
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun continueWatching(ids: List<Int>): Response<List<EpisodeInfo>> = try {
        val uaContext = getLatestUAContext()
        val apolloQuery = ContinueWatchingMetadataQuery(uaContext.subscriptions,
            uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage, ids)
        val response = getCallFrom(apolloQuery)
            .execute()
        // Unlike the other queries, errors in the response are not checked, and whatever data came
        // back is used. Null entries and entries without episodeInfo are dropped, and missing data
        // becomes orDef's default, so a Success is returned even when nothing arrived.
        Response.Success(response.data?.axisContents?.contents?.mapNotNull {
            it?.episodeInfo
        }.orDef())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun showPage(id: String): Response<ShowPageMediaInfoQuery.AxisMedia?> = try {
        val uaContext = getLatestUAContext()
        val apolloQuery = ShowPageMediaInfoQuery(uaContext.subscriptions,
            uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage, id)
        val response = getCallFrom(apolloQuery)
            .execute()
        // Same error joining as in getRotator. On success, the result is axisMedia, or null if the
        // response has none.
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisMedia)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun featuredCollection(axisMediaId: String): Response<SimpleCollectionPage?> = try {
        val uaContext = getLatestUAContext()
        // An id that does not split into exactly two parts on "/" gets the "contentid/" prefix.
        // Example: "123" becomes "contentid/123" and "contentid/123" is kept, but "a/b/c" has
        // three parts and becomes "contentid/a/b/c".
        val id = if (axisMediaId.split("/").size != 2) {
            "contentid/$axisMediaId"
        } else {
            axisMediaId
        }
        val apolloQuery = GetFeaturedCollectionQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage, id)
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            // On success, the result is read from
            // axisMedia.mainContents.page.simpleCollectionPage. A null at any step gives
            // Success(null).
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisMedia?.mainContents?.page?.simpleCollectionPage)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun seasonInfoAndEpisodes(seasonId: String): Response<AxisSeasonQuery.AxisSeason?> = try {
        val uaContext = getLatestUAContext()
        // The season id is passed exactly as given; no prefix is added here.
        val apolloQuery = AxisSeasonQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            seasonId)
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisSeason)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun getGridContents(gridId: String, pageNum: Int = 0): Response<SimpleGridQuery.Grid?> = try {
        val uaContext = getLatestUAContext()
        // pageNum defaults to 0 and is sent as an input value together with the grid id.
        val apolloQuery = SimpleGridQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            gridId,
            pageNum.toInput())
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.grid)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun getMediaTabInfo(mediaTabId: String): Response<MediaTabInfoQuery.AxisMediaTab?> = try {
        val uaContext = getLatestUAContext()
        val apolloQuery = MediaTabInfoQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            mediaTabId)
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisMediaTab)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: HttpException) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    /**
     * page has no default here, unlike the other paged queries, so callers must always pass it.
     */
    suspend fun getCollection(collectionId: String,
                              page: Int): Response<GetCollectionQuery.AxisCollection?> = try {
        val uaContext = getLatestUAContext()
        val apolloQuery = GetCollectionQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            collectionId,
            page.toInput()
        )
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisCollection)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun getRelatedContents(mediaId: String): Response<RelatedContentsQuery.AxisMedia?> = try {
        val uaContext = getLatestUAContext()
        // The media id is passed as given, without the prefix handling used by featuredCollection
        // and getPromoContents.
        val apolloQuery = RelatedContentsQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            mediaId)
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisMedia)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun getPromoContents(mediaId: String,
                                 pageNum: Int = 0): Response<MediaPromoContentQuery.PromotionalContents?> = try {
        val uaContext = getLatestUAContext()
        // Ids that don't start with "contentid" get the prefix; this test differs from
        // featuredCollection's split check. Example: "42" becomes "contentid/42", while
        // "contentid42" is kept unchanged.
        val id = if (!mediaId.startsWith("contentid")) {
            "contentid/$mediaId"
        } else {
            mediaId
        }
        val apolloQuery = MediaPromoContentQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            id, pageNum.toInput())
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisMedia?.promotionalContents)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    suspend fun papiMediasQuery(ids: List<Int>): Response<MediasQuery.AxisMedias?> = try {
        val uaContext = getLatestUAContext()
        // Sends all numeric ids in one query and returns the axisMedias block, or Success(null) if
        // it is absent.
        val apolloQuery = MediasQuery(uaContext.subscriptions, uaContext.maturity,
            uaContext.language,
            uaContext.authenticationState,
            uaContext.playbackLanguage,
            ids)
        val response = getCallFrom(apolloQuery)
            .execute()
        if (response.hasErrors()) {
            val errMsg = response.errors?.map {
                it.message
            }?.reduce { acc, s ->
                if (acc.isEmpty()) {
                    "[$s]"
                } else {
                    "$acc,[$s]"
                }
            } ?: "Unknown error"
            Response.Error(0, message = errMsg)
        } else Response.Success(response.data?.axisMedias)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Response.Error(0, message = ex.localizedMessage ?: "Unknown error")
    }

    @Synchronized
    private fun getLatestUAContext(): UAContext {
        // Refreshes from the auth manager first, so each query sees current values even if no
        // token event fired. The synchronized refresh and the reads form one unit, so a snapshot
        // never mixes values from two refreshes.
        updateWithAuthManager()
        val uaSubscriptions = subscriptions
        val uaMaturity = maturity
        val uaLanguage = language
        val uaAuthenticationState = authenticationState
        var uaPlaybackLanguage = playbackLanguage
        // An UNKNOWN__ playback language is replaced by the entry whose rawValue equals the UI
        // language's rawValue ignoring case, or by the first entry if none matches. Only the local
        // copy changes; the field keeps UNKNOWN__. Example: a UI language of "FRENCH" picks the
        // PlaybackLanguage whose rawValue is "french" in any case.
        if (uaPlaybackLanguage == PlaybackLanguage.UNKNOWN__) {
            uaPlaybackLanguage = PlaybackLanguage.entries.find { pl ->
                uaLanguage.rawValue.equals(pl.rawValue, true)
            }.let {
                it ?: PlaybackLanguage.entries.first()
            }
        }
        // The fields are copied into locals and then into an immutable data class, so a later
        // refresh does not change a query that has already been built.
        return UAContext(uaMaturity, uaLanguage, uaAuthenticationState, uaPlaybackLanguage, uaSubscriptions)
    }

    /**
     * Immutable snapshot from which each query's user arguments are taken. The subscriptions list
     * defaults to empty when not given.
     */
    data class UAContext(val maturity: Maturity,
                         val language: Language,
                         val authenticationState: AuthenticationState,
                         val playbackLanguage: PlaybackLanguage,
                         val subscriptions: List<Subscription> = listOf())
}

/*
 * Builds typed GraphQL queries for CMS content and runs them through one Apollo client held in the
 * companion object, so every instance shares that client and its normalized memory cache. The
 * constructor turns the auth manager's entitlement map and language codes into schema enums and
 * builds the client if none exists yet. Each public fetch method first calls configureUaContext to
 * refresh subscriptions, maturity, authentication state and languages from the auth manager, then
 * passes those values into a query. Callback methods hand the query to executeQuery, which runs it
 * on an IO coroutine and reports through ShoeQlCallback. getIAPInfo is a suspend function and
 * returns the response directly.
 */
package bond.shoeql

import bond.core.BondApiAuthManager

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.okHttpClient

import evdanix.awl.extensions.orDef
import evdanix.awl.jwt.JwtPayload
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.AxisCollectionQuery
import evdanix.cms.graphql.AxisCollectionTypeQuery
import evdanix.cms.graphql.AxisContentQuery
import evdanix.cms.graphql.AxisContentsQuery
import evdanix.cms.graphql.AxisMediaQuery
import evdanix.cms.graphql.AxisMediasQuery
import evdanix.cms.graphql.AxisSeasonQuery
import evdanix.cms.graphql.BrandRotatorQuery
import evdanix.cms.graphql.CollectionRotatorQuery
import evdanix.cms.graphql.DeepLinkResolvedPathQuery
import evdanix.cms.graphql.EpisodicRotatorQuery
import evdanix.cms.graphql.GridQuery
import evdanix.cms.graphql.IapInfoQuery
import evdanix.cms.graphql.PaginatedScreenQuery
import evdanix.cms.graphql.PosterRotatorQuery
import evdanix.cms.graphql.PosterTvRotatorQuery
import evdanix.cms.graphql.PromoTeaserRotatorQuery
import evdanix.cms.graphql.RotatorQuery
import evdanix.cms.graphql.ScreenAdUnitQuery
import evdanix.cms.graphql.ScreenQuery
import evdanix.cms.graphql.SearchMediaQuery
import evdanix.cms.graphql.ShowPageMediaInfoQuery
import evdanix.cms.graphql.TvCollectionPosterRotatorQuery
import evdanix.cms.graphql.UpsellRotatorQuery
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.FilterSelectionInput
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.MediaFilter
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/**
 * Client for retrieving CMS data over GraphQL, backed by a normalized memory cache.
 */
class ShoeQl(url: String, private val bondApiAuthManager: BondApiAuthManager) {

    /**
     * Maps each key of the auth manager's subscription map to its parsed Subscription, keeping
     * only non-deprecated values. It is filled once in init and read by configureUaContext to turn
     * subscription names into enum values.
     */
    private val subscriptionMap: MutableMap<String, Subscription> = HashMap()

    /**
     * Fixed at construction from the auth manager. configureUaContext copies these into
     * displayLanguage and playbackLanguage on every call.
     */
    private var defaultDisplayLanguage = Language.UNKNOWN__
    private var defaultPlaybackLanguage = PlaybackLanguage.UNKNOWN__

    /**
     * Request context read by every query builder below. configureUaContext overwrites all of
     * these fields before each query is built.
     */
    private var authenticationState = AuthenticationState.UNKNOWN__
    private var querySubscriptions: MutableList<Subscription> = mutableListOf()
    private var displayLanguage = Language.UNKNOWN__
    private var maturity = Maturity.UNKNOWN__
    private var playbackLanguage = PlaybackLanguage.UNKNOWN__

    init {
        // Only subscriptions that are not deprecated are kept in the mapping.
        val nonDeprecatedSubs = nonDeprecatedSubscriptions()
        // Entitlements whose raw value the generated enum does not know parse to UNKNOWN__. Such
        // an entry is still stored here if UNKNOWN__ passes the deprecation filter, and
        // configureUaContext drops it later.
        bondApiAuthManager.subscriptionMap.forEach { (subMapKey, entitlement) ->
            val parsedSubscription = Subscription.safeValueOf(entitlement)
            if (nonDeprecatedSubs.contains(parsedSubscription)) {
                subscriptionMap[subMapKey] = parsedSubscription
            }
        }

        // A null uiLanguage leaves UNKNOWN__. Any non-null code other than "en" maps to FRENCH, so
        // "de" would also give FRENCH.
        bondApiAuthManager.uiLanguage?.let {
            defaultDisplayLanguage =
                if (bondApiAuthManager.uiLanguage == "en") Language.safeValueOf(
                    "ENGLISH"
                ) else Language.safeValueOf("FRENCH")
        }

        // "en" and "fr" map directly. Any other or null code falls to the first of ALL and ENGLISH
        // that the generated enum actually contains, since safeValueOf returns UNKNOWN__ for names
        // the schema lacks, and FRENCH is the last resort.
        defaultPlaybackLanguage =
            when {
                "en" == bondApiAuthManager.playbackLanguage -> {
                    PlaybackLanguage.safeValueOf("ENGLISH")
                }
                "fr" == bondApiAuthManager.playbackLanguage -> {
                    PlaybackLanguage.safeValueOf("FRENCH")
                }
                PlaybackLanguage.safeValueOf("ALL") != PlaybackLanguage.UNKNOWN__ -> {
                    PlaybackLanguage.safeValueOf("ALL")
                }
                PlaybackLanguage.safeValueOf("ENGLISH") != PlaybackLanguage.UNKNOWN__ -> {
                    PlaybackLanguage.safeValueOf("ENGLISH")
                }
                else -> {
                    PlaybackLanguage.safeValueOf("FRENCH")
                }
            }

        // The client lives in the companion object, so only the first instance whose auth manager
        // reports a non-null APQ flag builds it. Later instances reuse it even if they pass a
        // different url or flag. While the flag is null, no client is built and callback queries
        // report "No Apollo client".
        if (apolloClient == null && bondApiAuthManager.isAPQFeatureEnable != null) {
            apolloClient = getApolloClient(url, bondApiAuthManager.isAPQFeatureEnable.orDef())
        }
        // Runs once here so the context fields hold real values even before the first fetch method
        // refreshes them.
        configureUaContext()
    }

    /**
     * Removes entitlement values that are no longer supported.
     */
    private fun nonDeprecatedSubscriptions(): List<Subscription> {
        // Each enum constant is a static field with the constant's name, so reflection can read
        // its Deprecated annotation. Constants carrying that annotation are excluded.
        return Arrays.stream(Subscription.entries.toTypedArray())
            .filter { subscription ->
                Subscription::class.java.getField(subscription.name).getAnnotation(Deprecated::class.java) == null
            }
            .collect(Collectors.toList())
    }

    private fun getApolloClient(url: String, isAPQFeatureEnabled: Boolean): ApolloClient {
        // Memory-only normalized cache capped at 10,000,000 bytes. Records expire 5 minutes
        // (300,000 ms) after being written.
        val memoryFirstThenSqlCacheFactory = MemoryCacheFactory(
            10_000_000,
            TimeUnit.MINUTES.toMillis(5L)
        )

        // The keys made here must match those made by the resolver below for cross-query reads to
        // hit: both use a type name and an id as strings.
        val cacheKeyGenerator = object : CacheKeyGenerator {
            override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
                // Any object with both an "id" and a "__typename" field is stored under its type and
                // id, so objects of different types that share an id keep separate records.
                // Other objects fall back to Apollo's path-based keys.
                return obj["id"]?.let { id -> obj["__typename"]?.let { CacheKey(it.toString(), id.toString()) } }
            }
        }

        // This matches a stored record only when the field's declared type name equals the
        // record's __typename. A field typed as an interface or union produces a different key and
        // misses.
        val cacheKeyResolver = object : CacheKeyResolver() {
            override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? {
                // A field whose "id" argument resolves to a value is read straight from the record
                // stored under the field's type and that id. This lets one query hit data cached by another.
                return field.resolveArgument("id", variables)?.let { CacheKey(field.type.rawType().name, it.toString()) }
            }
        }

        // Every request goes to the single server URL through the OkHttp client below, and every
        // response is written into the normalized cache.
        val apolloClientBuilder =
            ApolloClient.Builder()
                .serverUrl(url)
                .okHttpClient(getOkHttpClient())
                .normalizedCache(
                    memoryFirstThenSqlCacheFactory,
                    cacheKeyGenerator,
                    cacheKeyResolver
                )

        // With APQ on, requests send a query hash, and the full text is sent only when the server
        // asks for it. All requests go out as POST.
        if (isAPQFeatureEnabled) {
            apolloClientBuilder.enableAutoPersistedQueries(true)
                .autoPersistedQueries()
                .httpMethod(HttpMethod.Post)
        }

        return apolloClientBuilder.build()
    }

    /**
     * Interceptors run in the order they are added: the fixed platform header is set first, then
     * the New Relic interceptor sees the request. The client is created only when the shared
     * ApolloClient is built.
     */
    private fun getOkHttpClient() = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(headersMap))
        .addInterceptor(NewRelicInterceptor())
        .build()

    /**
     * Re-reads the JWT on every call, so a login or logout takes effect on the next query without
     * rebuilding anything.
     */
    private fun configureUaContext() {
        val jwtPayload: JwtPayload? = bondApiAuthManager.jwtPayload
        // Without a JWT the context is unauthenticated at ADULT maturity. querySubscriptions is
        // cleared so the default list applies.
        if (jwtPayload == null) {
            querySubscriptions = mutableListOf()
            this.authenticationState = AuthenticationState.UNAUTH
            this.maturity = Maturity.ADULT
        } else {
            this.authenticationState = AuthenticationState.AUTH
            // When the auth manager's subscription list is null, querySubscriptions keeps the list
            // from the previous call. Names missing from subscriptionMap are skipped. For example,
            // ["a","b"] with only "a" mapped gives a single entry.
            bondApiAuthManager.subscriptions?.let {
                querySubscriptions = mutableListOf()
                for (subName in it) {
                    // VRAK subscriptions are never sent in queries
                    val sub = subscriptionMap[subName]

                    if (sub != null && sub != Subscription.UNKNOWN__ && !sub.rawValue.equals("VRAK", true)) {
                        querySubscriptions.add(sub)
                    }
                }
            }

            // Lookup is exact and case-sensitive: "teen" gives TEEN, while "Teen" or a missing
            // claim gives UNKNOWN__.
            this.maturity = maturityMapping[jwtPayload.getMaturity()] ?: Maturity.UNKNOWN__
        }

        displayLanguage = defaultDisplayLanguage
        playbackLanguage = defaultPlaybackLanguage
        // Must run last, so that an empty result from either branch above is replaced with the
        // full default list.
        maybeSetDefaultQuerySubscriptions()
    }

    /**
     * The default list is built from every enum entry except UNKNOWN__ and VRAK (any case),
     * including deprecated entries that subscriptionMap excludes. Anonymous users, and users whose
     * entitlements matched nothing, therefore query with this full list.
     */
    private fun maybeSetDefaultQuerySubscriptions() {
        if (querySubscriptions.isEmpty()) {
            querySubscriptions = mutableListOf()

            Subscription.entries
                .filter { sub -> sub != Subscription.UNKNOWN__ && !sub.rawValue.equals("VRAK", true) }
                .forEach { querySubscriptions.add(it) }
        }
    }

    /**
     * Passing false leaves the client's default fetch policy in place instead of setting
     * CacheFirst explicitly.
     */
    fun resolveDeepLinkPath(path: String, callback: ShoeQlCallback<DeepLinkResolvedPathQuery.Data>) {
        configureUaContext()
        val query = DeepLinkResolvedPathQuery(
            path, querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage
        )
        executeQuery(query, callback, false)
    }

    /**
     * The second argument is fixed at 0 for every search.
     */
    fun searchMedia(searchTerm: String, callback: ShoeQlCallback<SearchMediaQuery.Data>) {
        configureUaContext()

        val query = SearchMediaQuery(
            searchTerm, Optional.present(0), querySubscriptions, maturity, displayLanguage,
            authenticationState, playbackLanguage
        )
        executeQuery(query, callback, false)
    }

    fun getApplicationLinks(id: String, callback: ShoeQlCallback<ApplicationScreensQuery.Data>) {
        configureUaContext()

        val query = ApplicationScreensQuery(
            id, querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage
        )
        executeQuery(query, callback)
    }

    /**
     * A null filter still produces a language filter, with an empty value list (see
     * getFilterSelectionInput).
     */
    fun getAxisCollectionData(
        id: String,
        page: Int,
        filter: Array<String>?,
        callback: ShoeQlCallback<AxisCollectionQuery.Data>
    ) {
        configureUaContext()

        val query = AxisCollectionQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            id, page, getFilterSelectionInput(filter),
            arrayListOf(ImageFormat.THUMBNAIL, ImageFormat.THUMBNAIL_WIDE, ImageFormat.POSTER)
        )
        executeQuery(query, callback)
    }

    fun getAxisCollectionType(id: String, callback: ShoeQlCallback<AxisCollectionTypeQuery.Data>) {
        configureUaContext()

        val query = AxisCollectionTypeQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            id
        )
        executeQuery(query, callback)
    }

    /**
     * New interface suspending method excluding callback
     */
    private suspend fun <X : Query.Data> executeSuspendedQuery(query: Query<X>, cacheFirst: Boolean = true): ApolloResponse<X>? {
        // A null return (no client yet) reaches callbacks as onFailure.
        val apolloCall = apolloClient?.query(query) ?: return null

        //check if this query is required to cache first then continue with current caching behavior
        if (cacheFirst) {
            // With CacheFirst, a complete cached result is returned without a network call.
            // Partial or missing data triggers a fetch, and the result is written back into the
            // cache.
            apolloCall.fetchPolicy(FetchPolicy.CacheFirst)
        }

        // Transport failures surface as ApolloException thrown from here. GraphQL errors arrive
        // inside the returned response instead.
        return apolloCall.execute()
    }

    /**
     * Runs the query in its own CoroutineScope and hands the result to the Java callback.
     * Once we replace ShoeQLCallback with Coroutines fully, this can be removed with executeSuspendedQuery()
     */
    @Deprecated(
        "This method uses custom CoroutineScope to return data to Java callbacks, we have to phase it out once we replace callback with Coroutines",
        ReplaceWith("executeSuspendedQuery()")
    )
    /**
     * Returns immediately. The callback runs later on an IO thread, so callers must switch threads
     * before touching the UI. Each call gets its own scope, and nothing is returned that would let
     * the caller cancel it.
     */
    private fun <X : Query.Data> executeQuery(query: Query<X>, callback: ShoeQlCallback<X>, cacheFirst: Boolean = true) {
        val scope = CoroutineScope(Dispatchers.IO)
        val job = scope.launch {
            try {
                val response = executeSuspendedQuery(query, cacheFirst)
                // An ApolloException thrown by execute is caught below and routed to onFailure.
                if (response != null) callback.onResponse(response) else callback.onFailure(ApolloException("No Apollo client"))
            } catch (e: ApolloException) {
                callback.onFailure(e)
            }
        }
        // Cancelling the per-call scope once its single job finishes keeps scopes from lingering
        // after their query is done.
        job.invokeOnCompletion { scope.cancel() }
    }

    fun getMediaDetails(
        namespace: String, alias: String, callback: ShoeQlCallback<AxisMediaQuery.Data>
    ) {
        configureUaContext()

        // The id is the namespace and alias joined by a slash, for example namespace "ns" and
        // alias "a" give "ns/a". The same form is used by the rotator and grid methods below.
        val query = AxisMediaQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, "$namespace/$alias",
            arrayListOf(
                ImageFormat.THUMBNAIL, ImageFormat.THUMBNAIL_WIDE, ImageFormat.POSTER
            )
        )
        executeQuery(query, callback)
    }

    fun getSeason(
        namespace: String, seasonAlias: String, callback: ShoeQlCallback<AxisSeasonQuery.Data>
    ) {
        configureUaContext()

        val query = AxisSeasonQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, "$namespace/$seasonAlias",
            arrayListOf(
                ImageFormat.THUMBNAIL, ImageFormat.THUMBNAIL_WIDE,
                ImageFormat.POSTER
            )
        )
        executeQuery(query, callback)
    }

    fun getContentDetail(sqlId: String, callback: ShoeQlCallback<AxisContentQuery.Data>) {
        configureUaContext()

        val query = AxisContentQuery(
            sqlId, querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage,
            arrayListOf(
                ImageFormat.THUMBNAIL, ImageFormat.THUMBNAIL_WIDE,
                ImageFormat.POSTER
            )
        )
        executeQuery(query, callback)
    }

    /**
     * Passes false, like resolveDeepLinkPath and searchMedia, so this query keeps the client's
     * default fetch policy.
     */
    fun getAxisContents(axisIds: List<Int>, callback: ShoeQlCallback<AxisContentsQuery.Data>) {
        configureUaContext()

        val query = AxisContentsQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            axisIds,
            arrayListOf(
                ImageFormat.POSTER,
                ImageFormat.THUMBNAIL_WIDE, ImageFormat.THUMBNAIL
            )
        )
        executeQuery(query, callback, false)
    }

    fun getAxisMedias(axisIds: List<Int>, callback: ShoeQlCallback<AxisMediasQuery.Data>) {
        configureUaContext()

        val query = AxisMediasQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            axisIds,
            arrayListOf(
                ImageFormat.POSTER,
                ImageFormat.PROMO_TEASER, ImageFormat.THUMBNAIL_WIDE
            )
        )
        executeQuery(query, callback)
    }

    /**
     * Unlike the callback methods, this one does not catch ApolloException, so callers must handle
     * it. A null iapId makes the Elvis return exit with null before any request, after the context
     * has already been refreshed. A null result also means no client exists.
     */
    suspend fun getIAPInfo(iapId: String?) : ApolloResponse<IapInfoQuery.Data>? {
        configureUaContext()
        val query = IapInfoQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            iapId ?: return null
        )
        return executeSuspendedQuery(query, false)
    }

    fun getPromoTeaserRotator(
        namespace: String, alias: String, callback: ShoeQlCallback<PromoTeaserRotatorQuery.Data>
    ) {
        configureUaContext()

        val query = PromoTeaserRotatorQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            "$namespace/$alias",
            arrayListOf(ImageFormat.PROMO_TEASER_SMALL, ImageFormat.PROMO_TEASER)
        )
        executeQuery(query, callback)
    }

    fun getBrandsRotator(namespace: String, alias: String, callback: ShoeQlCallback<BrandRotatorQuery.Data>) {
        configureUaContext()
        val query = BrandRotatorQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, "$namespace/$alias"
        )
        executeQuery(query, callback)
    }

    fun getEpisodicRotator(namespace: String, alias: String, callback: ShoeQlCallback<EpisodicRotatorQuery.Data>) {
        configureUaContext()
        val query = EpisodicRotatorQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, "$namespace/$alias",
            arrayListOf(
                ImageFormat.THUMBNAIL
            )
        )
        executeQuery(query, callback)
    }

    fun getPosterRotator(namespace: String, alias: String, callback: ShoeQlCallback<PosterRotatorQuery.Data>) {
        configureUaContext()
        val query = PosterRotatorQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, "$namespace/$alias"
        )
        executeQuery(query, callback)
    }

    fun getTvPosterRotator(namespace: String, alias: String, callback: ShoeQlCallback<PosterTvRotatorQuery.Data>) {
        configureUaContext()
        val query = PosterTvRotatorQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, "$namespace/$alias"
        )
        executeQuery(query, callback)
    }

    fun getTvAxisPosterRotator(namespace: String, alias: String,
                               page: Int, callback: ShoeQlCallback<TvCollectionPosterRotatorQuery.Data>) {
        configureUaContext()
        // The page is passed through unchanged; no range check is made here.
        val query = TvCollectionPosterRotatorQuery(querySubscriptions, maturity, displayLanguage, authenticationState, playbackLanguage, "$namespace/$alias", page)
        executeQuery(query, callback)
    }


    fun getScreenInfo(id: String, callback: ShoeQlCallback<ScreenQuery.Data>) {
        configureUaContext()
        val query = ScreenQuery(
            id, querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage
        )
        executeQuery(query, callback)
    }

    /**
     * offset and rows go to the query unchanged, so paging arithmetic is left to the caller and
     * the server.
     */
    fun getPaginatedScreenInfo(
        id: String,
        offset: Int,
        rows: Int,
        callback: ShoeQlCallback<PaginatedScreenQuery.Data>
    ) {
        configureUaContext()
        val query = PaginatedScreenQuery(
            id, offset, rows, querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage
        )
        executeQuery(query, callback)
    }

    fun getScreenAdUnit(id: String, callback: ShoeQlCallback<ScreenAdUnitQuery.Data>) {
        configureUaContext()
        // This query takes only the id, so the context refreshed above does not affect its
        // variables.
        val query = ScreenAdUnitQuery(id)
        executeQuery(query, callback)
    }

    fun getCollectionRotator(namespace: String, alias: String, callback: ShoeQlCallback<CollectionRotatorQuery.Data>) {
        configureUaContext()
        val query = CollectionRotatorQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, "$namespace/$alias"
        )
        executeQuery(query, callback)
    }

    fun getUpsellRotator(namespace: String, alias: String, callback: ShoeQlCallback<UpsellRotatorQuery.Data>) {
        configureUaContext()
        // The Optional.present(0) argument is fixed for every call.
        val query = UpsellRotatorQuery(
            querySubscriptions, maturity, displayLanguage, authenticationState,
            playbackLanguage, Optional.present(0), "$namespace/$alias",
            arrayListOf(
                ImageFormat.POSTER
            )
        )
        executeQuery(query, callback)
    }

    fun getRotator(
        namespace: String, alias: String, page: Int, filter: Array<String>?,
        callback: ShoeQlCallback<RotatorQuery.Data>
    ) {
        configureUaContext()
        // The only query here that requests SQUARE images, alongside three other formats.
        val query = RotatorQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            "$namespace/$alias", page, getFilterSelectionInput(filter),
            arrayListOf(
                ImageFormat.THUMBNAIL,
                ImageFormat.SQUARE, ImageFormat.THUMBNAIL_WIDE,
                ImageFormat.POSTER
            )
        )

        executeQuery(query, callback)
    }

    /**
     * The signature takes filters before page, but GridQuery receives page before filters.
     */
    fun getGridInfo(
        namespace: String, alias: String, filters: Array<String>?, page: Int,
        callback: ShoeQlCallback<GridQuery.Data>
    ) {
        configureUaContext()

        val query = GridQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage,
            "$namespace/$alias", page,
            getFilterSelectionInput(filters),
            listOf(ImageFormat.POSTER)
        )
        executeQuery(query, callback)
    }

    fun getShowPageMetaData(id: String, callback: ShoeQlCallback<ShowPageMediaInfoQuery.Data>) {
        configureUaContext()

        val query = ShowPageMediaInfoQuery(
            querySubscriptions,
            maturity,
            displayLanguage,
            authenticationState,
            playbackLanguage, id
        )
        executeQuery(query, callback)
    }

    /**
     * Wraps the given filters into a single language filter selection.
     */
    private fun getFilterSelectionInput(filters: Array<String>?): Optional<List<FilterSelectionInput>> {
        // Copies the filter values into a fresh list, so later changes to the caller's array do
        // not affect the query. A null array gives an empty list.
        val languageFilters: MutableList<String> = mutableListOf()
        if (filters != null) {
            languageFilters.addAll(filters)
        }

        val filterSelectionInputs: MutableList<FilterSelectionInput> = mutableListOf()

        // Builds exactly one selection, of type LANGUAGE, with the second field absent. For
        // example, ["EN","FR"] becomes one input with values ["EN","FR"].
        val languageFilterInput = FilterSelectionInput(
            Optional.present(MediaFilter.LANGUAGE), Optional.Absent, Optional.present(languageFilters)
        )

        filterSelectionInputs.add(languageFilterInput)

        // The result is always present, even with an empty value list, so the server always
        // receives a language filter entry.
        return Optional.present(filterSelectionInputs)
    }

    /**
     * State here is shared by every ShoeQl instance in the process.
     */
    companion object {
        /**
         * Null until the first qualifying construction builds it, and set back to null only by
         * test_resetApolloClient.
         */
        private var apolloClient: ApolloClient? = null

        /**
         * Maps the JWT maturity claim to the schema enum. Keys must match exactly; any other value
         * becomes UNKNOWN__ in configureUaContext.
         */
        private val maturityMapping = mapOf(
            "adult" to Maturity.ADULT,
            "teen" to Maturity.TEEN,
            "older_kid" to Maturity.OLDER_KID,
            "younger_kid" to Maturity.YOUNGER_KID,
            "pre_school" to Maturity.PRE_SCHOOL
        )

        /**
         * Passed to HeaderInterceptor for every request made by the shared client.
         */
        private val headersMap = mapOf(
            "graphql-client-platform" to "evdanix_android"
        )

        /**
         * Dont use this in production!!!!
         */
        fun test_resetApolloClient() {
            // The next construction then builds a fresh client and cache with its own url and APQ
            // flag.
            apolloClient = null
        }

        fun clearCache() {
            // Empties the normalized cache for all instances, since the store belongs to the
            // shared client. Does nothing when no client exists.
            apolloClient?.apolloStore?.clearAll()
        }
    }
}

/*
 * Wraps an Apollo GraphQL client for the RTE content API. The constructor builds one client with
 * an in-memory normalized cache and an OkHttp stack carrying the authorization and New Relic
 * interceptors. Each public getter awaits the display language and maturity from graphConfig,
 * builds the matching generated query and runs it through executeSuspendedQuery. All queries share
 * that one client and its cache, so enableAPQ replacing the client and clearCache emptying the
 * store affect every later call. Results are nullable; they are null when no client exists or, for
 * getApp and getMediaMetaData, when an ApolloHttpException is thrown.
 */
package evdanix.awl.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.network.okHttpClient
import evdanix.awl.network.core.LargeRequestInterceptor
import evdanix.awl.network.core.NewRelicInterceptor
import evdanix.awl.network.core.RTEAuthorizationInterceptor
import evdanix.rte.graphql.AppQuery
import evdanix.rte.graphql.CollectionQuery
import evdanix.rte.graphql.ContainerQuery
import evdanix.rte.graphql.ContentsQuery
import evdanix.rte.graphql.MediaMetadataQuery
import evdanix.rte.graphql.MyListQuery
import evdanix.rte.graphql.ScreenRTEQuery
import evdanix.rte.graphql.SearchQuery
import evdanix.rte.graphql.ShowpageBookmarkQuery
import evdanix.rte.graphql.UserInfoQuery
import evdanix.rte.graphql.WatchHistoryQuery
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton so every injected user shares the single ApolloClient and its normalized cache.
 */
@Singleton
class RTEGraphQl @Inject internal constructor(
    graphQlEndpoint: String,
    private val graphQlAPQEndpoint: String,
    private var isAPQFeatureEnabled: Boolean,
    private val httpClientBuilder: OkHttpClient.Builder,
    private val authInterceptor: RTEAuthorizationInterceptor,
    private val largeRequestInterceptor: LargeRequestInterceptor,
    private val newRelicInterceptor: NewRelicInterceptor,
    private val graphConfig: GraphConfig
) {

    /**
     * Replaced wholesale by enableAPQ; every query reads it at call time, so a swap applies from
     * the next request.
     */
    private var apolloClient: ApolloClient? = null

    init {
        // apolloClient is always null at this point, so this branch always runs.
        if (apolloClient == null) {
            // The flag is forced to false, so the first client targets the APQ endpoint URL but
            // sends ordinary full queries until enableAPQ(true) is called.
            isAPQFeatureEnabled = false
            apolloClient = getApolloClient(graphQlAPQEndpoint, isAPQFeatureEnabled)
        }
    }

    private fun getApolloClient(url: String, isAPQFeatureEnabled: Boolean): ApolloClient {
        // 10 * 1000 * 1000 = 10,000,000 bytes, with entries expiring after
        // TimeUnit.MINUTES.toMillis(5) = 300,000 ms.
        val cacheFactory = MemoryCacheFactory(maxSizeBytes = 10 * 1000 * 1000, expireAfterMillis = TimeUnit.MINUTES.toMillis(5))
        // Normalizes records by their "id" field
        val cacheKeyGenerator = object : CacheKeyGenerator {
            override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
                // Only a String id counts. An object with no id, or with a non-String id, gets
                // null and Apollo stores it under its response path, so only objects with String
                // ids are merged across queries.
                return (obj["id"] as? String)?.let { CacheKey(it) }
            }
        }
        // Resolves fields queried by an "id" argument straight from the cache
        val cacheKeyResolver = object : CacheKeyResolver() {
            override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? {
                // Lets a query taking id "abc" be answered from the record keyed "abc" written by
                // any earlier query, without a network call, as long as every requested field is
                // in that record.
                return (field.resolveArgument("id", variables) as? String)?.let { CacheKey(it) }
            }
        }
        val builder = ApolloClient.Builder()
            .serverUrl(url)
            .okHttpClient(getOkHttpClient())

        // Generator and resolver use the same bare-id key, so reads find the records that writes
        // stored.
        builder.normalizedCache(cacheFactory, cacheKeyGenerator, cacheKeyResolver)

        if (isAPQFeatureEnabled) {
            // With persisted queries the client sends a query hash first and the full text only if
            // the server doesn't recognize it; requests are sent with POST.
            builder.enableAutoPersistedQueries(true).autoPersistedQueries().httpMethod(HttpMethod.Post)
        }
        return builder.build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        // Adds to the injected builder itself. Interceptors run in the order added, so the
        // authorization interceptor handles each request before the New Relic one; reads time out
        // after 30 seconds.
        return httpClientBuilder
            .addInterceptor(authInterceptor)
            .addInterceptor(newRelicInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun enableAPQ(isAPQFeatureEnabled: Boolean) {
        // Acts only when enabling and the current client doesn't already have APQ on. A false
        // argument never turns APQ off, and with no client nothing happens.
        if (isAPQFeatureEnabled && apolloClient?.enableAutoPersistedQueries != true) {
            // newBuilder starts from the current client's settings, so only the URL, the APQ
            // switch and the HTTP method change.
            apolloClient = apolloClient?.newBuilder()?.serverUrl(graphQlAPQEndpoint)?.enableAutoPersistedQueries(isAPQFeatureEnabled)?.autoPersistedQueries()
                ?.httpMethod(
                    HttpMethod.Post
                )
                ?.build()
        }
    }

    suspend fun getAccountInfo(): ApolloResponse<UserInfoQuery.Data>? {
        return executeSuspendedQuery(UserInfoQuery())
    }

    suspend fun getApp(appID: String): ApolloResponse<AppQuery.Data>? {
        // An ApolloHttpException here becomes null. Other exceptions propagate to the caller,
        // including any from the graphConfig awaits.
        return try {
            val language = graphConfig.displayLanguage().await()
            val maturity = graphConfig.maturity().await()
            executeSuspendedQuery(AppQuery(appID, language, maturity))
        } catch (e: ApolloHttpException) {
            null
        }
    }

    suspend fun getMediaMetaData(contentIds: List<String>): ApolloResponse<MediaMetadataQuery.Data>? {
        return try {
            val language = graphConfig.displayLanguage().await()
            val maturity = graphConfig.maturity().await()
            executeSuspendedQuery(MediaMetadataQuery(contentIds, language, maturity))
        } catch (e: ApolloHttpException) {
            null
        }
    }

    /**
     * Unlike getApp, there is no catch, so an ApolloHttpException reaches the caller.
     */
    suspend fun getMyListData(contentIds: List<String>): ApolloResponse<MyListQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()
        return executeSuspendedQuery(MyListQuery(contentIds, language, maturity))
    }

    suspend fun getUserWatchHistory(): ApolloResponse<WatchHistoryQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()
        return executeSuspendedQuery(WatchHistoryQuery(language, maturity))
    }

    /**
     * skip 0 and take 10 ask for the first ten entries; the following page is skip 10, take 10.
     */
    suspend fun getScreen(
        id: String,
        skip: Int = 0,
        take: Int = 10
    ): ApolloResponse<ScreenRTEQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()

        // Optional.present makes both variables always sent, even at their default values, rather
        // than omitted.
        val sublistSkip = Optional.present(skip)
        val sublistTake = Optional.present(take)

        return executeSuspendedQuery(ScreenRTEQuery(language, maturity, id, sublistSkip, sublistTake))
    }

    suspend fun getContainer(
        containerId: String,
        isMobile: Boolean = false,
        skip: Int = 0,
        take: Int = 10
    ): ApolloResponse<ContainerQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()

        val sublistSkip = Optional.present(skip)
        val sublistTake = Optional.present(take)

        return executeSuspendedQuery(ContainerQuery(language, maturity, containerId, sublistSkip, sublistTake, isMobile))
    }

    suspend fun getCollection(
        collectionIds: List<String>,
        skip: Int = 0,
        take: Int = 10
    ): ApolloResponse<CollectionQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()

        val sublistSkip = Optional.present(skip)
        val sublistTake = Optional.present(take)

        return executeSuspendedQuery(CollectionQuery(collectionIds, sublistSkip, sublistTake, language, maturity))
    }

    suspend fun getSearchResult(searchQuery: String, pageNum: Int): ApolloResponse<SearchQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()

        // The page number is always sent exactly as given.
        val page = Optional.present(pageNum)

        return executeSuspendedQuery(SearchQuery(searchQuery, page, language, maturity))
    }

    suspend fun getShowpageBookmark(ids: List<String>): ApolloResponse<ShowpageBookmarkQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()

        return executeSuspendedQuery(ShowpageBookmarkQuery(ids, language, maturity))
    }

    /**
     * includeUnauthorized defaults to true and is passed through as a query variable.
     */
    suspend fun getContentsById(ids: List<String>, includeUnauthorized: Boolean = true): ApolloResponse<ContentsQuery.Data>? {
        val language = graphConfig.displayLanguage().await()
        val maturity = graphConfig.maturity().await()
        return executeSuspendedQuery(ContentsQuery(ids, language, maturity, includeUnauthorized))
    }

    fun getMediaTabInfo(mediaTabId: String) {
        TODO("Not yet implemented")
    }

    private suspend fun <TYPE : Query.Data> executeSuspendedQuery(
        query: Query<TYPE>,
        networkFirst: Boolean = false
    ): ApolloResponse<TYPE>? {
        // Returns null when no client exists. No caller passes networkFirst, so every query here
        // runs CacheFirst: it is answered from the normalized cache when all its fields are
        // present, otherwise fetched from the network and the result stored.
        return apolloClient?.query(query)?.let {
            if (networkFirst) {
                it.fetchPolicy(FetchPolicy.NetworkFirst)
            } else {
                it.fetchPolicy(FetchPolicy.CacheFirst)
            }
        }?.execute()
    }

    fun clearCache() {
        // Empties the store shared by all queries, so the next call of each getter goes to the
        // network.
        apolloClient?.apolloStore?.clearAll()
    }
}

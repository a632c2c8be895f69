/*
 * Fetches the data for a set of aliases from the API, stores it together with the aliases that
 * produced it, and falls back to that stored copy when fetching fails. The public stream emits
 * once on subscription. After a 100 ms timer it refetches on each later session ID, and a newer
 * session cancels a fetch still in flight. Every result is tagged API or CACHE. Subscription work
 * runs on the io scheduler.
 */
package com.permutive.android.thirdparty

import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.common.NamedRepositoryAdapter
import com.permutive.android.event.SessionIdProvider
import com.permutive.android.network.NetworkErrorHandler
import com.permutive.android.thirdparty.ThirdPartyDataProvider.Source
import com.permutive.android.thirdparty.ThirdPartyDataProvider.Source.API
import com.permutive.android.thirdparty.ThirdPartyDataProvider.Source.CACHE
import com.permutive.android.thirdparty.api.ThirdPartyDataApi
import com.permutive.android.thirdparty.api.model.ThirdPartyDataBody
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.Pair

internal class ThirdPartyDataProviderImpl(
    private val api: ThirdPartyDataApi,
    private val sessionIdProvider: SessionIdProvider,
    private val repository: NamedRepositoryAdapter<Pair<Map<String, String>, Map<String, List<String>>>>,
    private val networkErrorHandler: NetworkErrorHandler,
) : ThirdPartyDataProvider {
    override fun thirdPartyData(aliases: Map<String, String>): Observable<Pair<Map<String, List<String>>, Source>> =
        Single.defer { getFromNetworkWithCacheFallback(aliases) }
            .toObservable()
            .concatWith(
                Single.timer(DELAY_SESSION_ROTATION_SUBSCRIPTION_IN_MS, TimeUnit.MILLISECONDS)
                    .flatMapObservable {
                        // Refetch on every session change after the initial one
                        sessionIdProvider.sessionIdObservable()
                            .skip(1)
                            .switchMapSingle { getFromNetworkWithRetry(aliases) }
                    }
            )
            .subscribeOn(Schedulers.io())

    /**
     * The initial fetch has no retry, so any error, including a failed store, goes straight to the
     * cache lookup.
     */
    private fun getFromNetworkWithCacheFallback(aliases: Map<String, String>): Single<Pair<Map<String, List<String>>, Source>> =
        getDataAndPersist(aliases)
            .onErrorResumeNext { _: Throwable -> getFromCache(aliases) }

    /**
     * Session-driven refetches are first retried through the network error handler's
     * retryWhenConnected transformer, and only an error that gets past it falls back to the cache.
     */
    internal fun getFromNetworkWithRetry(aliases: Map<String, String>): Single<Pair<Map<String, List<String>>, Source>> =
        getDataAndPersist(aliases)
            .compose(networkErrorHandler.retryWhenConnected())
            .onErrorResumeNext { _: Throwable -> getFromCache(aliases) }

    private fun getDataAndPersist(aliases: Map<String, String>): Single<Pair<Map<String, List<String>>, Source>> {
        // Empty aliases skip both the network and persistence and emit an empty map tagged CACHE,
        // so the stored entry is left unchanged.
        return if (aliases.isEmpty()) Single.just(emptyMap<String, List<String>>() to CACHE)
        else Single.defer { api.getData(ThirdPartyDataBody(aliases)) }
            .doOnSuccess { data -> repository.store(aliases to data) }
            .map { data -> data to API }
    }

    private fun getFromCache(aliases: Map<String, String>): Single<Pair<Map<String, List<String>>, Source>> =
        Single.fromCallable {
            // Cached data counts only when the stored aliases equal the requested map exactly, so
            // a cache saved for {a→1} but asked for {a→2} yields an empty map.
            repository.get().toOption()
                .filter { (cachedAliases, _) -> cachedAliases == aliases }
                .map { (_, cachedData) -> cachedData }
                .getOrElse { emptyMap() }
        }.map { data -> data to CACHE }

    companion object {
        // Delay before subscribing to session rotation
        const val DELAY_SESSION_ROTATION_SUBSCRIPTION_IN_MS = 100L
        internal const val KEY_THIRD_PARTY_DATA = "thirdPartyData"
    }
}

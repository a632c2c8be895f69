/*
 * Fetches the workspace's lookalike models, saves each successful fetch in the repository, and
 * shares the latest value as one replayed stream. The first value comes from the network; if that
 * fails, it comes from the stored copy or an empty default. Later session ids start retried
 * fetches, and equal consecutive values are dropped. The chain starts on the first subscriber
 * through autoConnect and runs on the io scheduler.
 */
package com.permutive.android.lookalike

import com.permutive.android.common.RepositoryAdapter
import com.permutive.android.event.SessionIdProvider
import com.permutive.android.lookalike.api.LookalikeDataApi
import com.permutive.android.lookalike.api.model.LookalikeData
import com.permutive.android.network.NetworkErrorHandler

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class LookalikeDataProviderImpl(
    private val workspaceId: String,
    private val api: LookalikeDataApi,
    sessionIdProvider: SessionIdProvider,
    private val repository: RepositoryAdapter<LookalikeData>,
    private val networkErrorHandler: NetworkErrorHandler
) : LookalikeDataProvider {

    // Refetches on each new session; the current session only triggers a refetch
    // when nothing better than the default value was available initially.
    private val observable: Observable<LookalikeData> = getFromNetworkWithCacheFallback()
        .toObservable()
        .flatMap { initialValue ->
            sessionIdProvider.sessionIdObservable()
                .skip(if (initialValue === DEFAULT_VALUE) 0L else 1L)
                .switchMapSingle {
                    // switchMapSingle disposes an in-flight fetch when a newer session id arrives,
                    // and a failed fetch re-emits the initial value.
                    getFromNetworkWithRetry()
                        .onErrorResumeNext { Single.just(initialValue) }
                }
                .startWith(initialValue)
        }
        .distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .replay(1)
        .autoConnect()

    override fun lookalikeData(): Observable<LookalikeData> = observable

    /**
     * Used only once, for the first value, so a network failure costs no retry wait.
     */
    private fun getFromNetworkWithCacheFallback() = getLookalikesAndPersist()
        .onErrorResumeNext { getFromCache() }

    /**
     * Used per session, where waiting for connectivity is preferred to falling back immediately.
     */
    internal fun getFromNetworkWithRetry() = getLookalikesAndPersist()
        .compose(networkErrorHandler.retryWhenConnected())

    /**
     * Defer builds a fresh request per subscription, so each retry calls the api again; only
     * successful results are stored.
     */
    private fun getLookalikesAndPersist(): Single<LookalikeData> = Single.defer {
        api.getLookalikes(workspaceId)
    }
        .compose(networkErrorHandler.logError { "Error fetching lookalike data" })
        .doOnSuccess { repository.store(KEY_LOOKALIKE_DATA, it) }

    /**
     * Reads the stored data when subscribed and substitutes the default when the repository
     * returns null.
     */
    private fun getFromCache() = Single.fromCallable {
        repository.get(KEY_LOOKALIKE_DATA) ?: DEFAULT_VALUE
    }

    companion object {
        /**
         * The skip check compares by reference, so a stored object holding an empty list does not
         * count as this default.
         */
        private val DEFAULT_VALUE = LookalikeData(listOf())

        /**
         * The same key is used to write fetched data and to read the cached copy.
         */
        const val KEY_LOOKALIKE_DATA = "lookalikeData"
    }
}

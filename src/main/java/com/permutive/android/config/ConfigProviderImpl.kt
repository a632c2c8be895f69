/*
 * Polls the config API for one workspace's SDK configuration and shares the newest result with
 * every subscriber. A subject of delays drives the loop. It starts at zero for an immediate fetch,
 * then each fetched configuration feeds its javaScriptRetrievalInSeconds back in, so switchMap
 * schedules the next fetch after that many seconds. Failed fetches fall back to the last
 * configuration seen.
 */
package com.permutive.android.config

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.some
import com.permutive.android.common.Logger
import com.permutive.android.common.printDeveloperMessageOnError
import com.permutive.android.common.printDeveloperMessageOnSuccess
import com.permutive.android.config.api.ConfigApi
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.network.NetworkErrorHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal class ConfigProviderImpl(
    private val workspaceId: String,
    private val api: ConfigApi,
    private val logger: Logger,
    private val networkErrorHandler: NetworkErrorHandler
) : ConfigProvider {

    /**
     * Built on first access. replay(1) with autoConnect starts polling at the first subscription
     * and hands later subscribers the newest configuration, while distinctUntilChanged drops
     * unchanged repeats.
     */
    override val configuration: Observable<SdkConfiguration> by lazy {
        val subject = PublishSubject.create<Long>()

        var lastEmitted: Option<SdkConfiguration> = None

        subject
            .startWith(0L)
            .switchMap { interval ->
                Observable.timer(interval, TimeUnit.SECONDS)
                    .switchMapSingle {
                        Single.defer { api.getConfiguration(workspaceId) }
                            .printDeveloperMessageOnError(logger, "fetching configuration")
                            .printDeveloperMessageOnSuccess(logger) { "Fetched configuration information" }
                            .compose(networkErrorHandler.retryWhenConnected<SdkConfiguration>())
                            .onErrorResumeNext {
                                // Re-emitting the cached configuration also pushes its interval
                                // into the subject, so polling continues after a failure.
                                useLastEmittedOnError(lastEmitted, it)
                            }
                    }
            }
            .doOnNext {
                lastEmitted = it.some()
            }
            .doOnNext {
                subject.onNext(it.javaScriptRetrievalInSeconds)
            }
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .replay(1)
            .autoConnect()
    }

    private fun useLastEmittedOnError(
        lastEmitted: Option<SdkConfiguration>,
        it: Throwable
    ): Single<SdkConfiguration> = when (lastEmitted) {
        is Some -> Single.just(lastEmitted.t)
        // With nothing fetched yet, the error reaches subscribers and ends the stream.
        None -> Single.error(it)
    }
}

/*
 * Loads third party data for the aliases whose tags the configuration lists in tpdAliases. Each
 * result is published to a BehaviorSubject, and results that came from the API are also passed to
 * the tracker. thirdPartyDataObservable only receives values while process is subscribed.
 */
package com.permutive.android.thirdparty

import com.permutive.android.config.ConfigProvider
import com.permutive.android.identify.db.AliasDao
import com.permutive.android.logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

internal class ThirdPartyDataProcessorImpl(
    private val configProvider: ConfigProvider,
    private val provider: ThirdPartyDataProvider,
    private val thirdPartyDataTracker: ThirdPartyDataTracker,
    private val dao: AliasDao,
    private val logger: Logger
) : ThirdPartyDataProcessor {

    private val thirdPartyDataRelay: BehaviorSubject<Map<String, List<String>>> = BehaviorSubject.create()

    override fun process(): Completable {
        // This runs again whenever the aliases or the configuration change, and
        // distinctUntilChanged skips a reload if the filtered alias list is the same.
        return Observables.combineLatest(
            dao.aliases().toObservable(),
            configProvider.configuration
        )
            .map { it.first.filter { alias -> it.second.tpdAliases.contains(alias.tag) } }
            .distinctUntilChanged()
            .map { it.map { item -> item.tag to item.name }.toMap() }
            .switchMap {
                // switchMap drops the load for the previous aliases as soon as a new alias map
                // arrives.
                provider
                    .thirdPartyData(it)
            }
            .doOnNext { result ->
                thirdPartyDataRelay.onNext(result.first)

                // Results from the cache are published but not tracked, so only data loaded from
                // the API produces events.
                if (result.second == ThirdPartyDataProvider.Source.API) thirdPartyDataTracker.track(result.first)
            }
            .ignoreElements()
    }

    override fun thirdPartyDataObservable(): Observable<Map<String, List<String>>> = thirdPartyDataRelay.hide()
}

/*
 * Sends legacy state for each user to the query state API, persisting it first so it outlives the
 * call. postLegacyState stores the pair and then emits it on a subject, while synchronise starts
 * from the stored pair and then follows the subject, posting each pair with the current device id.
 * After a successful post the stored pair is cleared only if it still belongs to that user, and
 * failures are swallowed so the stream keeps running.
 */
package com.permutive.android.state

import androidx.annotation.VisibleForTesting
import com.permutive.android.common.NamedRepositoryAdapter
import com.permutive.android.engine.DeviceIdProvider
import com.permutive.android.network.NetworkErrorHandler
import com.permutive.android.state.api.QueryStateApi
import com.permutive.android.state.api.model.StateBody
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

@VisibleForTesting
@Suppress("TooManyFunctions")
internal class LegacyStateSynchroniserImpl(
    @VisibleForTesting
    internal val migratedLegacyStateRepository: NamedRepositoryAdapter<Pair<String, String>>,
    private val deviceIdProvider: DeviceIdProvider,
    private val api: QueryStateApi,
    @VisibleForTesting
    internal val networkErrorHandler: NetworkErrorHandler
) : LegacyStateSynchroniser {

    /**
     * Carries only pairs posted after a subscriber attaches; earlier ones reach synchronise
     * through the repository.
     */
    private val subject = PublishSubject.create<Pair<String, String>>()

    override fun postLegacyState(userId: String, legacyState: String) {
        val state = Pair(userId, legacyState)
        // Storing before emitting means a pair posted while nothing is subscribed is still sent by
        // the next synchronise.
        synchronized(migratedLegacyStateRepository) {
            migratedLegacyStateRepository.store(state)
        }
        subject.onNext(state)
    }

    @SuppressWarnings("ComplexCondition")
    override fun synchronise(): Completable {
        // The repository is read when synchronise is called, not on subscription, and its value
        // goes out before any subject item.
        return persistedLegacyState()
            .toObservable()
            .concatWith(subject)
            .subscribeOn(Schedulers.io())
            .map { with(it) { Triple(first, second, deviceIdProvider.deviceId.value) } }
            .flatMapCompletable { (persistedUserId, persistedState, deviceId) ->
                post(deviceId, persistedUserId, persistedState)
                    .compose(networkErrorHandler.logErrorCompletable(true) { "Error posting legacy state" })
                    .doOnComplete {
                        // A post for user "a" that finishes after "b" was stored leaves "b" in
                        // place for the next run.
                        synchronized(migratedLegacyStateRepository) {
                            val state = migratedLegacyStateRepository.get()

                            // Only clear the stored state if it still belongs to the user just posted
                            if (state?.first == persistedUserId) {
                                migratedLegacyStateRepository.store(null)
                            }
                        }
                    }
                    .onErrorComplete()
            }
    }

    private fun persistedLegacyState(): Maybe<Pair<String, String>> = with(migratedLegacyStateRepository) {
        get()?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    @VisibleForTesting
    internal fun post(
        deviceId: String,
        userId: String,
        legacyState: String
    ): Completable =
        api.synchroniseLegacyState(StateBody(userId, deviceId, legacyState, 0L), false).ignoreElement()
}

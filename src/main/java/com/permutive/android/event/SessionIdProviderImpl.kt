package com.permutive.android.event

import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.common.Logger
import com.permutive.android.common.Repository
import com.permutive.android.common.doOnNextWithIndex
import com.permutive.android.config.ConfigProvider
import com.permutive.android.identify.UserIdProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Session ID provider that does the following:
 *
 *  - Rotates the session ID when the user changes
 *  - Rotates the session ID after the session length of inactivity
 *
 * Rotating generates a new ID and sets the last activity time to the current time.
 */
internal class SessionIdProviderImpl(
    private val repository: Repository,
    userIdProvider: UserIdProvider,
    private val configProvider: ConfigProvider,
    private val logger: Logger,
    private val sessionIdFunc: () -> String,
    private val currentTimeFunc: () -> Long
) : SessionIdProvider, SessionActivityTracker {

    /**
     * Shared chain that replays the latest pair to new subscribers. Repeats are dropped, so
     * activity alone does not re-emit an unchanged session.
     */
    private val sessionIdObservable: Observable<UserIdAndSessionId>

    // Restored from the repository so an existing session can be continued after the process restarts.
    private var timestamp: Long = repository.get(KEY_TIMESTAMP)
        .toOption()
        .map { it.toLong() }
        .getOrElse { 0 }

    /**
     * Falls back to UNSET_SESSION_ID when nothing is stored; trackActivity treats that as no
     * session yet.
     */
    private var sessionId: String = repository.get(KEY_SESSION_ID)
        .toOption()
        .getOrElse { UNSET_SESSION_ID }

    private val activityPublishSubject = PublishSubject.create<Any>()

    init {
        // The first user emitted keeps the restored session; every later user change rotates it.
        sessionIdObservable = userIdProvider.userIdObservable()
            .doOnNextWithIndex { _, index ->
                // Rotate session ID on any user change after the first user
                if (index.toInt() > 0) {
                    logger.v { "SESSION: Refresh session id - user change" }
                    rotateSessionId()
                }
            }
            .switchMap { user -> activityPublishSubject.startWith(true).map { Pair(user, timestamp) } }
            .switchMap { (user, timestamp) ->
                configProvider.configuration
                    .map { it.sessionLengthInSeconds * 1000L } // convert to ms
                    .distinctUntilChanged()
                    .map { Triple(user, timestamp, it) }
            }
            .switchMap { (user, timestamp, sessionLengthMs) ->
                val remainingSessionLengthMs = timestamp + sessionLengthMs - currentTimeFunc()
                // Example: last activity at 1,000,000 ms, a 1,800,000 ms session length and now
                // 2,000,000 ms leave 800,000 ms. At zero or below, the session has expired, so
                // rotate now and wait a full length.
                val msToNextTimeout = when {
                    remainingSessionLengthMs <= 0 -> {
                        logger.v { "SESSION: Refresh session id - expired" }
                        rotateSessionId()
                        sessionLengthMs
                    }
                    else -> remainingSessionLengthMs
                }

                // After the first timeout, rotates every session length until activity, a config
                // change or a user change restarts this chain.
                Observable.interval(msToNextTimeout, sessionLengthMs, TimeUnit.MILLISECONDS)
                    .map {
                        logger.v { "SESSION: Refresh session id - activity timeout" }
                        rotateSessionId()
                    }
                    .startWith(sessionId)
                    .map { UserIdAndSessionId(user, sessionId) }
            }
            .distinctUntilChanged()
            .replay(1)
            .autoConnect()
    }

    /**
     * An observable that ensures a session ID actively exists.
     * If the user hasn't been active for some time the session will rotate.
     */
    override fun sessionIdObservable(): Observable<UserIdAndSessionId> = sessionIdObservable

    @Synchronized
    override fun trackActivity() {
        // Ignore all activity updates until the session ID has been set.
        if (sessionId == UNSET_SESSION_ID) {
            return
        }

        // Set before emitting, because the emission re-reads timestamp to restart the countdown.
        timestamp = currentTimeFunc()
        activityPublishSubject.onNext(true)
    }

    /**
     * Updates the last activity time to "now", rotates and stores a new session ID and returns it.
     */
    private fun rotateSessionId(): String {
        // Both values are persisted so the session survives a restart; the timestamp is stored as
        // a string and parsed back with toLong.
        timestamp = currentTimeFunc()
        val newSessionId = sessionIdFunc()
        sessionId = newSessionId
        repository.store(KEY_TIMESTAMP, timestamp.toString())
        repository.store(KEY_SESSION_ID, sessionId)
        logger.v { "SESSION: New session id - $newSessionId" }
        return newSessionId
    }

    companion object {
        // Keys to store session info
        const val KEY_TIMESTAMP = "lastActivityTimestamp"
        const val KEY_SESSION_ID = "sessionId"

        const val UNSET_SESSION_ID = ""
    }
}

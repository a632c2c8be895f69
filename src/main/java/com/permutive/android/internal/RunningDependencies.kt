package com.welredor.android.internal

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.EventTrackerImpl
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.context.ClientContextProviderImpl
import com.welredor.android.event.SessionActivityTracker
import com.welredor.android.identify.CustomAliasProvider
import com.welredor.android.identify.UserIdStorage
import com.welredor.android.metrics.MetricTracker
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID

/**
 * A random (version 4) UUID in its 36-character hyphenated text form.
 */
internal fun randomUUIDString(): String = UUID.randomUUID().toString()

/**
 * The parts of the SDK that exist only once the workspace configuration (and so the
 * organisation's database and storage) is known. Queued functions run against them.
 */
internal class RunningDependencies(
    val organisationId: String,
    val db: WelredorDb,
    val userIdStorage: UserIdStorage,
    val clientContextProvider: ClientContextProviderImpl,
    val customAliasesProvider: CustomAliasProvider,
    val eventTrackerImpl: EventTrackerImpl,
    val sessionActivityTracker: SessionActivityTracker,
    val metricTracker: MetricTracker,
    val disposables: CompositeDisposable
) {
    /**
     * Stops the running publishers and closes the database.
     */
    fun close() {
        disposables.dispose()
        db.close()
    }
}

/**
 * The value of an initialised [Lazy], without initialising it.
 */
internal fun <T> Lazy<T>.lazyToOption(): Option<T> = if (isInitialized()) Some(value) else None

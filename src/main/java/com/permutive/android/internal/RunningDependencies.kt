package com.permutive.android.internal

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.permutive.android.EventTrackerImpl
import com.permutive.android.common.room.PermutiveDb
import com.permutive.android.context.ClientContextProviderImpl
import com.permutive.android.event.SessionActivityTracker
import com.permutive.android.identify.CustomAliasProvider
import com.permutive.android.identify.UserIdStorage
import com.permutive.android.metrics.MetricTracker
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
    val db: PermutiveDb,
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

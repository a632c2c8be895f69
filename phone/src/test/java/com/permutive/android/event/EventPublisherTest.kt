/*
 * Runs EventPublisher's publishEvents against a Room database built on the Robolectric application
 * and an EventApi that records each event name it is sent and accepts every one. The error
 * handler, metric tracker and logger pass values through or do nothing. The config emits one
 * configuration with a zero-second debounce. The single test inserts one event with a user and
 * session and one with neither, subscribes on the IO scheduler, and polls the DAO until one event
 * is left unpublished. It then checks which name went out and which stayed.
 */
package com.permutive.android.event

import android.app.Application
import androidx.room.Room
import arrow.core.Either
import com.permutive.android.common.room.PermutiveDb
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.event.api.EventApi
import com.permutive.android.event.api.model.GeoIspInformation
import com.permutive.android.event.api.model.GetEventResponse
import com.permutive.android.event.api.model.TrackBatchEventResponse
import com.permutive.android.event.api.model.TrackEventBody
import com.permutive.android.event.api.model.TrackEventResponse
import com.permutive.android.event.db.model.EventEntity
import com.permutive.android.logging.Logger
import com.permutive.android.metrics.ApiFunction
import com.permutive.android.metrics.Metric
import com.permutive.android.metrics.MetricTracker
import com.permutive.android.network.NetworkErrorHandler
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Publishing the stored events in batches, against the SDK's own Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK's database alone, not the app's Hilt graph
class EventPublisherTest {

    /**
     * allowMainThreadQueries lets the test thread call the DAO directly while the publisher works
     * on an IO thread.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PermutiveDb::class.java, "publish.db")
        .allowMainThreadQueries()
        .build()

    /**
     * JUnit creates a new test instance for each test, so each test builds its own database, and
     * this closes it afterwards.
     */
    @After
    fun close() = db.close()

    /**
     * Holds the names passed to trackEvents, in call order. It is guarded by its own monitor
     * because trackEvents runs on the publisher's thread while the test reads the list on its own
     * thread.
     */
    private val sent = mutableListOf<String>()

    private val api = object : EventApi {
        // Never emits, so any path that waits on it stays pending instead of erroring.
        override fun getEvents(userId: String, from: String?, to: String?): Single<List<GetEventResponse>> = Single.never()

        // Answers each event in the batch with status 200 and a Right whose id is "id-" plus the
        // name, for example "id-tracked", keeping the event's own time.
        override fun trackEvents(enrich: Boolean, event: List<TrackEventBody>): Single<List<TrackBatchEventResponse>> {
            synchronized(sent) { sent += event.map { it.name } }
            return Single.just(event.map { TrackBatchEventResponse(200, Either.Right(TrackEventResponse("id-${it.name}", it.time))) })
        }

        override fun getGeoInformation(): Single<GeoIspInformation> = Single.never()
    }

    /**
     * Every transformer returns its upstream unchanged, so an error reaches the subscriber
     * directly and nothing waits for connectivity.
     */
    private val passThrough = object : NetworkErrorHandler {
        override fun <T : Any> logError(reportClientErrors: Boolean, errorMessageFunc: () -> String) =
            SingleTransformer<T, T> { it }

        override fun logErrorCompletable(reportClientErrors: Boolean, errorMessageFunc: () -> String) =
            CompletableTransformer { it }

        override fun <T : Any> retryWhenConnected() = SingleTransformer<T, T> { it }
    }

    /**
     * Runs the wrapped function and records nothing, so timed and tracked calls return func's own
     * result.
     */
    private val noMetrics = object : MetricTracker {
        override fun trackMetric(metric: Metric) = Unit
        override fun trackMemory() = Unit
        override fun <T> trackApiCall(name: ApiFunction, func: () -> T): T = func()
        override fun <T> trackTime(func: () -> T, create: (Long) -> Metric): T = func()
    }

    private val quiet = object : Logger {
        override fun v(throwable: Throwable?, message: () -> String) = Unit
        override fun d(throwable: Throwable?, message: () -> String) = Unit
        override fun i(throwable: Throwable?, message: () -> String) = Unit
        override fun w(throwable: Throwable?, message: () -> String) = Unit
        override fun e(throwable: Throwable?, message: () -> String) = Unit
    }

    /**
     * A debounce of 0 seconds keeps the publisher from holding a batch back.
     */
    private val config = object : ConfigProvider {
        override val configuration: Observable<SdkConfiguration> =
            Observable.just(SdkConfiguration("org", eventDebounceInSeconds = 0))
    }

    /**
     * All events share a time of 1000 ms after the epoch, visit "v" and one property. They are
     * marked UNPUBLISHED so unpublishedEvents returns them, and only the name, user and session
     * differ.
     */
    private fun event(name: String, userId: String?, sessionId: String?) = EventEntity(
        userId = userId, name = name, time = Date(1_000), sessionId = sessionId, visitId = "v",
        segments = emptyList(), properties = mapOf("k" to "v"), permutiveId = EventEntity.UNPUBLISHED
    )

    @Test
    fun anEventNotYetGivenItsUserWaitsWhileTheOthersArePublished() {
        val dao = db.eventDao()
        // "tracked" has user u1 and session s1, while "fresh" has no user and no session.
        dao.insertEvents(10, event("tracked", "u1", "s1"), event("fresh", null, null))

        val publishing = EventPublisher(api, dao, passThrough, noMetrics, quiet, config)
            .publishEvents().subscribeOn(Schedulers.io()).test()
        // Counts the polls. The && short-circuits, so it only increments when at least two events
        // are still unpublished and no error has come. That allows at most 50 sleeps of 100 ms,
        // about 5 s.
        var waited = 0
        while (dao.unpublishedEvents().blockingGet().size > 1 && publishing.errorCount() == 0 && waited++ < 50) {
            Thread.sleep(100)
        }

        // If the loop stopped on timeout instead, the assertions below show what was sent and what
        // was left.
        publishing.assertNoErrors()
        assertEquals(listOf("tracked"), synchronized(sent) { sent.toList() })
        assertEquals(listOf("fresh"), dao.unpublishedEvents().blockingGet().map { it.name })
        // Ends the subscription before the @After method closes the database.
        publishing.dispose()
    }
}

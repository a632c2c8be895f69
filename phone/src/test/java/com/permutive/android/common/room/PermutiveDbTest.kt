/*
 * Builds the analytics SDK's database with its 2-to-3 migration and checks the event and metric
 * DAOs directly, reading Rx results with blocking calls.
 */
package com.permutive.android.common.room

import android.app.Application
import androidx.room.Room
import com.permutive.android.event.db.model.EventEntity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The analytics SDK's Room database (PermutiveDb_Impl and its DAOs): the event cache and the metric store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK's database alone, not the app's Hilt graph
class PermutiveDbTest {

    /**
     * Main-thread queries are allowed so that each DAO call runs on the test thread.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PermutiveDb::class.java, "org.db")
        .addMigrations(PermutiveDb.MIGRATION_2_3)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun event(name: String) = EventEntity(
        userId = null, name = name, time = Date(1_000), sessionId = null, visitId = "v",
        segments = emptyList(), properties = mapOf("k" to "v"), permutiveId = EventEntity.UNPUBLISHED
    )

    @Test
    fun eventCacheDropsTheOldestAndPublishedEventsLeaveTheQueue() {
        val dao = db.eventDao()
        // The first argument caps the stored events. After d is added to a, b and c with a cap of
        // 3, a, the oldest, is gone.
        dao.insertEvents(3, event("a"), event("b"))
        // The returned ids follow the inserted events, so ids[0] is c.
        val ids = dao.insertEvents(3, event("c"), event("d"))

        assertEquals(listOf("b", "c", "d"), dao.unpublishedEvents().blockingGet().map { it.name })
        // Giving c a server id publishes it. It leaves the unpublished list and count, yet the
        // table still holds 3 rows.
        dao.setPermutiveIdAndTime(ids[0], Date(2_000), "server-id")
        assertEquals(listOf("b", "d"), dao.unpublishedEvents().blockingGet().map { it.name })
        assertEquals(2, dao.countUnpublishedEvents().blockingFirst())
        assertEquals(3, dao.countEventsSynchronous())
    }

    @Test
    fun metricsShareTheirContextUntilTheLastOneIsDeleted() {
        val dao = db.metricDao()
        dao.insert(1, 2, null, "first", 1.0, emptyMap(), Date(1_000))
        dao.insert(1, 2, null, "second", 2.0, emptyMap(), Date(1_000))
        dao.insert(5, 0, "home", "other", 3.0, emptyMap(), Date(1_000))

        // distinct() collapses repeats of a context, so the 2 counts contexts: the shared one
        // inserted with 1 and 2, and the home one.
        val contexts = dao.unpublishedMetric().blockingFirst().distinct()
        assertEquals(2, contexts.size)
        val shared = contexts.first { it.eventCount == 1 }
        val metrics = dao.getMetricsWithContext(shared.id).blockingFirst()
        assertEquals(listOf("first", "second"), metrics.map { it.name })

        // Deleting the shared context with both its metrics leaves only the other metric and its
        // home referrer.
        dao.delete(shared, metrics)
        assertEquals(1, dao.countMetrics())
        assertEquals(listOf("home"), dao.unpublishedMetric().blockingFirst().map { it.referrer })
    }
}

/*
 * Tests ScheduleUseCaseImpl.fetchLiveSchedule against an adapter that returns a fixed publisher
 * and remembers the request it got. fetchAt runs the use case at a given instant and hands back
 * what it emitted. The expected behaviour has three parts. The entry whose start is at or before
 * now and whose end is after now is picked. The request carries the channel and destination values
 * passed in. An adapter error yields an empty optional rather than an error.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.ScheduleDataAdapter
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.model.JasperLiveSchedule
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.subscribe
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.reactivestreams.Publisher
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric: a failed schedule fetch is logged through android.util.Log.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleUseCaseImplTest {
    /**
     * Overwrites request on every call, so after several fetches it holds the latest one.
     */
    private class Adapter(private val answer: Publisher<List<JasperChannelAffiliateSchedule>>) : ScheduleDataAdapter {
        var request: ScheduleDataAdapter.GetSchedulesForChannelAffiliate? = null

        override fun getSchedulesForChannelAffiliate(
            request: ScheduleDataAdapter.GetSchedulesForChannelAffiliate
        ): Publisher<List<JasperChannelAffiliateSchedule>> {
            this.request = request
            return answer
        }
    }

    /**
     * Needs the chain to emit synchronously during subscribe. Otherwise result is still null and
     * checkNotNull throws. If several values come, the last one wins.
     */
    private fun fetchAt(adapter: Adapter, now: String): JasperOptional<JasperLiveSchedule> {
        var result: JasperOptional<JasperLiveSchedule>? = null
        // The request assertions below tie "ctv" to brandChannel, "ctv_dest" to destination and
        // "CFTO" to channelCode. The current time comes in as a one-value publisher.
        ScheduleUseCaseImpl(adapter)
            .fetchLiveSchedule("ctv", "ctv_dest", "CFTO", "content-1", Instant.parse(now).just(), JasperBrandPlayerLiveScheduleConfiguration.DEFAULT)
            .subscribe(CancellableManager()) { result = it }
        return checkNotNull(result) { "the live schedule emitted nothing" }
    }

    @Test
    fun theScheduleOnAirAtTheCurrentTimeIsPicked() {
        val adapter = Adapter(
            listOf(
                JasperChannelAffiliateSchedule(name = "Morning", startTime = "2026-01-01T10:00:00Z", endTime = "2026-01-01T11:00:00Z"),
                JasperChannelAffiliateSchedule(name = "Noon", startTime = "2026-01-01T11:00:00Z", endTime = "2026-01-01T12:00:00Z"),
                JasperChannelAffiliateSchedule(name = "Open-ended", startTime = "2026-01-01T11:00:00Z")
            ).just()
        )

        // The start is inclusive and the end exclusive: at 11:00 the 10-11 program is over.
        assertEquals("Noon", fetchAt(adapter, "2026-01-01T11:00:00Z").value?.name)
        assertEquals("ctv", adapter.request?.brandChannel)
        assertEquals("CFTO", adapter.request?.channelCode)
        assertEquals("ctv_dest", adapter.request?.destination)
        // At 12:30 both bounded programs are over and the open-ended one is not chosen, so the
        // optional is empty.
        assertNull(fetchAt(adapter, "2026-01-01T12:30:00Z").value)
    }

    @Test
    fun aFailedFetchGivesNoSchedule() {
        // The adapter's publisher fails at once. The use case must still emit, with an empty
        // value.
        val adapter = Adapter(Publishers.error(IllegalStateException("schedules down")))

        assertNull(fetchAt(adapter, "2026-01-01T11:00:00Z").value)
    }
}

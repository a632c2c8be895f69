/*
 * Drives the up-next overlay component with a fake timer factory, pushed playback position and
 * player state, and a callback that records each playback request. The fake keeps the block of
 * every live repeatable timer. Firing them all once stands for one countdown second, and their
 * count shows whether a countdown is running. The test shows the overlay, runs part of the
 * countdown and interrupts it with an ad. It then finishes the countdown and checks that the next
 * content is requested and the overlay hidden.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.cast.JasperWebCastUpNextUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.DefaultI18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.subscribe
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class UpNextOverlayComponentTest {
    private val cancellableManager = CancellableManager()
    /**
     * The factory is global, so the original is kept here and put back after each test.
     */
    private val timers = FoundationConfiguration.timerFactory
    private val ticks = mutableListOf<() -> Unit>()

    @After
    fun restoreTimers() {
        // Subscriptions are cancelled before the real factory is restored.
        cancellableManager.cancel()
        FoundationConfiguration.timerFactory = timers
    }

    @Test
    fun theCountdownStartsBeforeTheEndPausesForAdsAndPlaysTheNextContentWhenItRunsOut() {
        // one countdown second a tick()
        FoundationConfiguration.timerFactory = object : TimerFactory {
            // Single timers never run their block, so only repeatable timers move the countdown.
            override fun single(delay: Duration, block: () -> Unit) = object : Timer { override fun cancel() {} }
            override fun repeatable(period: Duration, block: () -> Unit): Timer {
                ticks += block
                // Cancelling removes the block, which lets ticks.size show that the countdown has
                // stopped.
                return object : Timer { override fun cancel() { ticks -= block } }
            }
        }
        // 500 s is before the 580 s at which the overlay should appear.
        val position = Publishers.behaviorSubject(500.seconds)
        val state = Publishers.behaviorSubject(JasperPlayerState.PLAYING)
        val requested = mutableListOf<Pair<String, JasperPlaybackSessionContextComingFrom?>>()
        val component = UpNextOverlayComponent(
            i18N = DefaultI18N(emptyMap()),
            upNextMetadata = just(DataState.Data(JasperUpNextMetadata(JasperPlaybackContext(id = "next-42", name = "Next")))),
            // a 10 s countdown that should start 20 s before the end
            upNextConfiguration = JasperBrandPlayerUpNextConfiguration(durationInSeconds = 10, endOffsetInSeconds = 20),
            relatedContentEnabled = false,
            playerState = state,
            contentMetadata = just(DataState.Data(JasperContentMetadata(JasperContentItem(id = "41", name = "Now"), "p", 600f))),
            currentTimestamp = position,
            isPictureInPictureActive = just(false),
            isCasting = just(false),
            platform = JasperPlatform.ANDROID,
            isAuthenticated = just(true),
            updateCurrentPlaybackRequestWithContentId = { id, context -> requested += id to context.comingFrom },
            handleNavigationToSignInForUpNext = {},
            upNextDisplayType = just(JasperUpNextDisplayType.ENABLED_WITH_UI),
            webCastUpNextUseCase = JasperWebCastUpNextUseCase.none,
            contentDuration = just(JasperOptional(600.seconds)),
            telemetryPlayerControlEventPublisher = Publishers.behaviorSubject<JasperPlayerControlTelemetryEventType?>(null)
        )
        component.onPresented(cancellableManager, true)
        var hidden: Boolean? = null
        // The assertions read hidden right after each push, so they rely on these emissions
        // arriving synchronously.
        component.viewModel.hidden.subscribe(cancellableManager) { hidden = it }

        assertEquals(true, hidden)
        position.value = 580.seconds
        assertEquals(true, hidden)
        position.value = 581.seconds
        // The start point is the 600 s content minus the 20 s offset, which gives 580 s. The
        // overlay shows only once the position is past it.
        assertEquals(false, hidden)

        // an ad break hides the overlay and holds the countdown, which goes on from there after it
        repeat(4) { ticks.toList().forEach { it() } }
        state.value = JasperPlayerState.PLAYING_AD
        assertEquals(true, hidden)
        // No repeatable timer is left while the ad plays.
        assertEquals(0, ticks.size)
        state.value = JasperPlayerState.PLAYING

        // 4 + 6 = 10 ticks in all still leave the overlay shown with nothing requested. The
        // eleventh tick requests the next content, so the ad held the count rather than restarting
        // it.
        repeat(6) { ticks.toList().forEach { it() } }
        assertEquals(false, hidden)
        assertEquals(emptyList<Any>(), requested)
        ticks.toList().forEach { it() }
        // The id comes from the up-next metadata, and the request is tagged UP_NEXT.
        assertEquals(listOf("next-42" to JasperPlaybackSessionContextComingFrom.UP_NEXT), requested)
        assertEquals(true, hidden)
    }
}

/*
 * Tests JasperPlayerOverlayComponent on a player built by
 * JasperKorePlayerFactory.createOfflineVideoPlayer, whose device player is a
 * java.lang.reflect.Proxy answering from a state subject. openPlayer installs a timer factory that
 * only records single timers. It then resets process-wide state, configures the library on the
 * Robolectric application, builds the player and subscribes to the control and ad overlays' hidden
 * flags. Each test sets player states, calls onPlayerInteraction or onOverlayInteraction, fires
 * the recorded 2 s timers by hand and reads the flags and the play/pause image. close cancels the
 * subscriptions and restores the previous timer factory.
 */
package ca.zenvazo.jasper.viewmodels.player

import android.app.Application
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.common.JasperConfigurator
import ca.zenvazo.jasper.common.analytics.AndroidAnalyticsProvider
import ca.zenvazo.jasper.player.JasperKorePlayerFactory
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlatformPlayerFactory
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.request.JasperOfflineData
import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.subscribe
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.reactivestreams.Publisher
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The phone's control overlay on a player built as JasperPlayerView builds one (the downloaded-content path, which asks no
 * server), with the device's player reporting the playback states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the player's own objects, not the app's Hilt graph
class JasperPlayerOverlayComponentTest {
    private val cancellableManager = CancellableManager()
    /**
     * FoundationConfiguration.timerFactory is global to the process, so the original is saved for
     * close to put back.
     */
    private val timers = FoundationConfiguration.timerFactory
    /**
     * Each pending single timer as its delay and block. Cancelling removes the pair, so the list
     * holds only timers not yet cancelled.
     */
    private val singleTimers = mutableListOf<Pair<Duration, () -> Unit>>()
    /**
     * Starts at NOT_SET. The proxy returns this same subject from getPlayerState, so each
     * assignment reaches the overlay.
     */
    private val state = Publishers.behaviorSubject(JasperPlayerState.NOT_SET)
    /**
     * One publisher per method name, so repeated calls to the same stream getter return the same
     * subject instead of a fresh empty one.
     */
    private val streams = mutableMapOf<String, Publisher<*>>()

    /** The device's player as the core sees it: its state, false flags, silent streams; commands do nothing. */
    private val platformPlayer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JasperPlatformPlayer::class.java)) { proxy, method, args ->
        val type = method.returnType
        // Cases are tried in order: method names first, then return types. A Promise is also a
        // Publisher, so it is kept out of the stream case and resolved with Unit further down.
        when {
            method.name == "getPlayerState" -> state
            // equals and hashCode also go through the handler. Answering them by identity keeps
            // them out of the else branch, whose null cannot be returned for a primitive boolean
            // or int.
            method.name == "equals" -> proxy === args!![0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            Publisher::class.java.isAssignableFrom(type) && !Promise::class.java.isAssignableFrom(type) -> streams.getOrPut(method.name) {
                // Reads the stream's element type from the method's generic signature. A Boolean
                // stream starts at false, while any other stays empty until something sets it. The
                // cast needs every such method to have a parameterized return type.
                val value = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
                if (value == Boolean::class.javaObjectType) Publishers.behaviorSubject(false) else Publishers.behaviorSubject<Any>()
            }
            type == Promise::class.java -> Promise.resolve(Unit)
            type == String::class.java -> "overlay-test"
            // Primitive boolean getters answer false. Any return type not listed above gets null.
            type == Boolean::class.javaPrimitiveType -> false
            type == JasperSupportedHDRFormat::class.java -> JasperSupportedHDRFormat()
            type == JasperStreamingControlConfiguration::class.java -> JasperStreamingControlConfiguration()
            else -> null
        }
    } as JasperPlatformPlayer

    private lateinit var overlay: JasperPlayerOverlayComponent
    /**
     * The last value each hidden flag emitted, written synchronously by the subscriptions in
     * openPlayer. Null until the first emission.
     */
    private var hidden: Boolean? = null
    private var adOverlayHidden: Boolean? = null

    @Before
    fun openPlayer() {
        // Single timers are only recorded and never run, so the overlay hides on a timer only when
        // a test fires it. Repeatable timers are neither kept nor run.
        FoundationConfiguration.timerFactory = object : TimerFactory {
            override fun single(delay: Duration, block: () -> Unit): Timer {
                val timer = delay to block
                singleTimers += timer
                return object : Timer { override fun cancel() { singleTimers -= timer } }
            }
            override fun repeatable(period: Duration, block: () -> Unit) = object : Timer { override fun cancel() {} }
        }
        // the settings store and Picasso are set once a process: let go of them as the start tests do (by name: Kotlin's
        // test compile doesn't see start.Start's supertype in tools/start-common)
        Class.forName("start.Start").getMethod("newProcess").invoke(null)
        val app = RuntimeEnvironment.getApplication()
        JasperConfigurator.configure(app)
        // The offline path with one Offline request starting at 0 s, so the player needs no
        // network request.
        val player = JasperKorePlayerFactory.createOfflineVideoPlayer(
            platformPlayerFactory = object : JasperPlatformPlayerFactory {
                // Every createPlayer call returns the same proxy, so all player state comes from
                // the one state subject.
                override fun createPlayer(uiLanguage: Publisher<JasperLanguage>, isPictureInPictureFeatureEnabled: Boolean) = platformPlayer
            },
            playerConfig = JasperPlayerConfiguration("phone", JasperBrand.values().first()),
            playbackRequests = listOf(JasperPlaybackRequest.Offline("movie-1", startPositionInSeconds = 0, data = JasperOfflineData.mockData)),
            platformAnalyticsProvider = AndroidAnalyticsProvider(app),
            brandConfiguration = JasperBrandConfiguration()
        )
        overlay = player.viewModelController.viewModel.playerOverlayComponent
        // These subscriptions keep hidden and adOverlayHidden current until close cancels
        // cancellableManager.
        overlay.viewModel.hidden.subscribe(cancellableManager) { hidden = it }
        overlay.adViewModel.hidden.subscribe(cancellableManager) { adOverlayHidden = it }
    }

    @After
    fun close() {
        cancellableManager.cancel()
        FoundationConfiguration.timerFactory = timers
    }

    /** The overlay's auto-hide timer (2 s unless the brand sets it) runs out. */
    private fun runOutOverlayTimer() = singleTimers.filter { it.first == 2.seconds }.forEach { it.second() }

    /**
     * The default image of the play/pause button's resource, as the publisher holds it now.
     */
    private fun playPauseImage() = overlay.viewModel.playPauseButton.imageResource.latest(cancellableManager)?.default

    @Test
    fun aTapShowsTheControlsOnceTheContentPlaysAndTheyHideOnTheTimerASecondTapOrAnError() {
        // the first load: nothing to control before the content plays
        state.value = JasperPlayerState.BUFFERING
        // While buffering on the first load, a player tap leaves the controls hidden.
        overlay.onPlayerInteraction()
        assertEquals(true, hidden)

        state.value = JasperPlayerState.PLAYING
        // An overlay tap while the controls are hidden does nothing. The player tap that follows
        // shows them with the pause image, because the content plays.
        overlay.onOverlayInteraction()
        assertEquals(true, hidden)
        overlay.onPlayerInteraction()
        assertEquals(false, hidden)
        assertEquals(JasperImageResource.PAUSE_BUTTON, playPauseImage())
        // Firing the recorded 2 s timer hides the controls again.
        runOutOverlayTimer()
        assertEquals(true, hidden)

        // a tap on the shown overlay hides it
        overlay.onPlayerInteraction()
        assertEquals(false, hidden)
        overlay.onOverlayInteraction()
        assertEquals(true, hidden)

        // Paused content shows the play image and still lets a tap show the controls. ERROR then
        // hides them without any timer.
        state.value = JasperPlayerState.PAUSED
        assertEquals(JasperImageResource.PLAY_BUTTON, playPauseImage())
        overlay.onPlayerInteraction()
        assertEquals(false, hidden)
        state.value = JasperPlayerState.ERROR
        assertEquals(true, hidden)
    }

    @Test
    fun duringAnAdATapShowsTheAdOverlayNotTheControls() {
        state.value = JasperPlayerState.PLAYING
        overlay.onPlayerInteraction()
        assertEquals(false, hidden)
        assertEquals(true, adOverlayHidden)

        // no seek bar or skip buttons while the ad plays, nor while it is paused right after
        state.value = JasperPlayerState.PLAYING_AD
        assertEquals(true, hidden)
        assertEquals(false, adOverlayHidden)
        // This PAUSED follows PLAYING_AD, so the controls stay hidden. In the previous test a
        // PAUSED that followed PLAYING still allowed them.
        state.value = JasperPlayerState.PAUSED
        assertEquals(true, hidden)

        // Back in PLAYING the controls are shown again without a new tap, and the ad overlay
        // hides.
        state.value = JasperPlayerState.PLAYING
        assertEquals(false, hidden)
        assertEquals(true, adOverlayHidden)
    }
}

/*
 * Checks when NewRelicAnalyticsTelemetryListener reports a content end to its New Relic provider
 * if a playback session arrives before the native player does. The provider is a
 * java.lang.reflect.Proxy that records the name of every method called on it, so the assertions
 * count calls by name. Telemetry events and the native player are subjects that the test sets by
 * hand. The other input streams stay empty, trackers are marked configured, casting is off, and
 * monitoring starts in init before the test method runs.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsProvider
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperManifestUrlData
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The content sessions that the player reports to New Relic, as the listener forwards them to the trackers. */
class NewRelicAnalyticsTelemetryListenerTest {
    private val calls = mutableListOf<String>()
    /**
     * The handler returns null for every call. Any provider method reached here must therefore
     * return void or a reference type, since a null for a primitive return makes the proxy throw
     * NullPointerException.
     */
    private val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JasperPlatformNewRelicAnalyticsProvider::class.java)) { _, method, _ ->
        calls += method.name
        null
    } as JasperPlatformNewRelicAnalyticsProvider
    /**
     * Created empty, so the listener sees no telemetry event until a test assigns one.
     */
    private val events = Publishers.behaviorSubject<JasperTelemetryEvent>()
    private val nativePlayer = Publishers.behaviorSubject<Any>()

    init {
        // The listener instance is not kept. What the test observes is the subscriptions
        // startMonitoring makes on the subjects and the provider calls they lead to.
        NewRelicAnalyticsTelemetryListener(
            telemetryEventPublisher = object : JasperTelemetryEventPublisher {
                override val telemetryEventPublisher = events
            },
            platformAnalyticsProvider = provider,
            platform = JasperPlatform.ANDROID,
            platformVersion = "1",
            brand = JasperBrand.values().first(),
            playbackLanguage = Publishers.behaviorSubject(),
            manifestType = Publishers.behaviorSubject(),
            applicationState = Publishers.behaviorSubject(),
            connectivity = Publishers.behaviorSubject(),
            playerError = Publishers.behaviorSubject(),
            manifestWebVTTValidationState = Publishers.behaviorSubject(),
            jwtAisId = null,
            deviceId = null,
            newRelicTrackersConfigured = Publishers.behaviorSubject(true),
            isCasting = Publishers.behaviorSubject(false),
            nativePlayer = nativePlayer,
            getPlayerStateBeforeBackground = { JasperPlayerState.PLAYING }
        ).startMonitoring(CancellableManager())
    }

    /**
     * Builds a CHANGED session event whose content item and manifest share the given id, so calls
     * with different ids describe different contents. The remaining positional arguments are the
     * same for every call.
     */
    private fun session(id: String) = JasperPlaybackSessionChangedTelemetryEvent(
        JasperPlaybackSessionChangedTelemetryEventType.CHANGED,
        JasperPlaybackSessionChangedTelemetryEventProperties(
            "changed", JasperPlaybackSessionInfo(
                JasperCapiContentMetadata(
                    JasperContentMetadata(JasperContentItem(id = id, name = "Paper Kite"), "p", 600f),
                    JasperManifestMetadata(
                        id, "p", null, "ctv", null, null, JasperPlatform.ANDROID, false, "en", JasperManifestUrlData(),
                        JasperScottyFilter.BEST, false, false, false, ""
                    )
                ),
                JasperPlaybackRequest.Streaming(id), "", false, 0.0, JasperPlaybackSessionContext.default
            )
        )
    )

    @Test
    fun theFirstContentIsNotEndedWhenItsSessionComesBeforeTheNativePlayer() {
        // The session is published while no native player exists. Setting the player afterwards
        // must not count as the content ending.
        events.value = session("1")
        nativePlayer.value = Any()
        assertEquals(0, calls.count { it == "onContentEnded" })

        // the next content ends the first one
        events.value = session("2")
        // Only the switch to content 2 ends content 1, so exactly one onContentEnded call is
        // recorded.
        assertEquals(1, calls.count { it == "onContentEnded" })
    }
}

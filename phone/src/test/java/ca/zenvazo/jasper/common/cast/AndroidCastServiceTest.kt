/*
 * Exercises AndroidCastService with no cast session and no cast context. It checks the fallback
 * value each stream publishes, that a cast attempt fails, and that no device is reported. Every
 * test subscribes or calls, then idles the main looper so posted work runs before asserting. All
 * subscriptions hang on one CancellableManager, which is cancelled after each test.
 */
package ca.zenvazo.jasper.common.cast

import android.os.Looper
import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.cast.JasperClosedCaptionsState
import ca.zenvazo.jasper.player.models.JasperCastAdUnit
import ca.zenvazo.jasper.player.models.JasperCastAdUnitHierarchy
import ca.zenvazo.jasper.player.models.JasperCastAdUnitHierarchyAttributes
import ca.zenvazo.jasper.player.models.JasperCastConfigSkipBreaks
import ca.zenvazo.jasper.player.models.JasperCastFeatures
import ca.zenvazo.jasper.player.models.JasperCastLanguage
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastRequestSenderType
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Robolectric: the service reaches the cast context through the application context (there is none
// here: the app declares no cast options), and posts its work to the main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidCastServiceTest {
    /**
     * Built directly from the application context.
     */
    private val service = AndroidCastService(RuntimeEnvironment.getApplication())
    /**
     * Holds every subscription a test makes, so tearDown can release them all at once.
     */
    private val cancellableManager = CancellableManager()
    /**
     * A complete request with fixed values; the outcome checked comes from the missing media
     * client, not from these fields.
     */
    private val request = JasperCastRequest(
        contentId = "content-1",
        contentType = "application/dash+xml",
        configFileName = "brand/cast.json",
        senderPlayerVersion = "1.2.3",
        receiverPlayerVersion = "1.2.3",
        adsEnabled = false,
        senderType = JasperCastRequestSenderType.ANDROID,
        destinationCode = "dest",
        autoPlay = true,
        startTimeInMs = 0L,
        isLive = false,
        language = JasperCastLanguage("en", "fr"),
        features = JasperCastFeatures(true, false, "HD", JasperCastConfigSkipBreaks(listOf("intro"))),
        adUnit = JasperCastAdUnit(JasperCastAdUnitHierarchy(JasperCastAdUnitHierarchyAttributes("product", "brand"))),
    )

    @After
    fun tearDown() = cancellableManager.cancel()

    @Test
    fun withoutCastSessionTheStreamsGiveTheirNoSessionValues() {
        // Each local keeps the last value its stream emitted; null means nothing arrived.
        var progress: Long? = null
        var contentItem: JasperCastContentItem? = null
        var closedCaptions: JasperClosedCaptionsState? = null
        var skipItem: JasperCastSkipItem? = null
        var tracks: List<JasperPlayerTrack>? = null
        service.progressInMs.subscribe(cancellableManager) { progress = it }
        service.castContentItem.subscribe(cancellableManager) { contentItem = it }
        service.closedCaptionsState.subscribe(cancellableManager) { closedCaptions = it }
        service.skipItem.subscribe(cancellableManager) { skipItem = it }
        service.playerTracks.subscribe(cancellableManager) { tracks = it }
        // Runs the work the service posted; without it every local would still be null.
        shadowOf(Looper.getMainLooper()).idle()

        // Progress reads 0 with no session.
        assertEquals(0L, progress)
        // Each of these streams has its own inactive value for the no-session case.
        assertEquals(JasperCastContentItem.none, contentItem)
        assertEquals(JasperClosedCaptionsState.UNAVAILABLE, closedCaptions)
        assertEquals(JasperCastSkipItem.inactive, skipItem)
        assertEquals(emptyList<JasperPlayerTrack>(), tracks)
    }

    @Test
    fun castingWithoutSessionIsRejected() {
        var error: Throwable? = null
        // Only the error callback is of interest, since the cast cannot succeed without a session.
        service.castContent(request).onError { error = it }
        shadowOf(Looper.getMainLooper()).idle()

        // The message is compared exactly, so changing its text breaks this test.
        assertEquals("No remoteMediaClient available", error?.message)
    }

    @Test
    fun withoutCastContextNoDeviceIsAvailable() {
        var available: Boolean? = null
        service.devicesAreAvailable.subscribe(cancellableManager) { available = it }
        shadowOf(Looper.getMainLooper()).idle()

        // Comparing with false also fails when no value arrived, which a null would show.
        assertTrue(available == false)
    }
}

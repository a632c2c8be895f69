/*
 * Drives ExoPlayerTracksHelper with a real DefaultTrackSelector, so the published track lists come
 * from the selector's mapped track info. Results are read back from the behavior subjects passed
 * to the helper. One test activates a selection with a single caption group and then feeds empty
 * player Tracks. The other sets a maximum video bitrate on the selector's parameters and then
 * lifts it.
 */
package ca.zenvazo.jasper.common

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import com.mirego.trikot.streams.reactive.Publishers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The player's tracks as ExoPlayer's selector maps them, published to the player's track lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoPlayerTracksHelperTest {
    private val selector = DefaultTrackSelector(RuntimeEnvironment.getApplication())
    /**
     * The helper publishes into these subjects, and the tests read their current value directly.
     */
    private val playerTracks = Publishers.behaviorSubject<List<JasperPlayerTrack>>()
    /**
     * Starts at Text.none, so a test can tell whether the helper ever selected a text track.
     */
    private val selectedTextTrack = Publishers.behaviorSubject(JasperPlayerTrack.Text.none)
    /**
     * Only the player track list and the selected text track are read by these tests; the other
     * subjects are needed only to construct the helper.
     */
    private val helper = ExoPlayerTracksHelper(
        selector, playerTracks, Publishers.behaviorSubject(), selectedTextTrack, Publishers.behaviorSubject(),
        Publishers.behaviorSubject<List<JasperQualityLevel>>(), Publishers.behaviorSubject()
    )

    /**
     * A fake text renderer that reports every format as handled, so the selector maps the caption
     * group to it without a real renderer.
     */
    private val textRenderer = object : RendererCapabilities {
        override fun getName() = "text"
        override fun getTrackType() = C.TRACK_TYPE_TEXT
        override fun supportsFormat(format: Format) = RendererCapabilities.create(C.FORMAT_HANDLED)
        override fun supportsMixedMimeTypeAdaptation() = RendererCapabilities.ADAPTIVE_NOT_SUPPORTED
    }

    @Test
    fun aMappedTextGroupMissingFromTheCurrentTracksCountsAsUnselected() {
        val captions = TrackGroup(Format.Builder().setId("t-en").setLanguage("en").setSampleMimeType(MimeTypes.TEXT_VTT).build())
        // The selector must be initialised before selectTracks; the invalidation listener does
        // nothing here.
        selector.init({}, DefaultBandwidthMeter.getSingletonInstance(RuntimeEnvironment.getApplication()))
        // Selects for one renderer and one caption group, using a dummy period id and an empty
        // timeline.
        val result = selector.selectTracks(arrayOf(textRenderer), TrackGroupArray(captions), MediaSource.MediaPeriodId(Any()), Timeline.EMPTY)
        // Activating the selection makes its mapped info current, which is what the helper reads.
        selector.onSelectionActivated(result.info)

        // during a source or period change the player's Tracks do not hold the mapped group yet
        helper.updatePlayerTracks(Tracks.EMPTY)

        // The track list still comes from the mapped group, identified by the format id.
        assertEquals(listOf("t-en"), playerTracks.value?.map { it.trackId })
        // Because Tracks.EMPTY holds no selected group, the caption track is not reported as
        // selected.
        assertEquals(JasperPlayerTrack.Text.none, selectedTextTrack.value)
    }

    @Test
    fun aLevelWithNoBandwidthLiftsAnEarlierBitrateCap() {
        // Caps video at 1,500,000 bits per second.
        helper.selectMaxQualityLevel(JasperQualityLevel(bandwidth = 1_500_000))
        helper.selectMaxQualityLevel(JasperQualityLevel.AUTO)

        // The cap goes back to Int.MAX_VALUE, the selector's unbounded value, instead of staying
        // at 1,500,000.
        assertEquals(Int.MAX_VALUE, selector.parameters.maxVideoBitrate)
    }
}

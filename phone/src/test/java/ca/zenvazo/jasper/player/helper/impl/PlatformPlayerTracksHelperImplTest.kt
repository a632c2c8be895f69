/*
 * Drives PlatformPlayerTracksHelperImpl against a dynamic proxy of JasperPlatformPlayer and an
 * in-memory JasperUserSettings. The proxy publishes four fixed tracks and records into selected
 * each track it is told to play. The settings fields all start null. Each test calls a language or
 * caption setter, then checks the track sent and the value saved to settings. The player
 * configuration sets French as the playback language.
 */
package ca.zenvazo.jasper.player.helper.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.settings.JasperUserSettings
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.just
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class PlatformPlayerTracksHelperImplTest {
    /**
     * The audio fixtures differ only in language and described-video flag, so each pick can be
     * told apart by its trackId.
     */
    private val englishAudio = JasperPlayerTrack.Audio("en", isDescribedVideo = false, isSurroundSound = false, trackId = "a-en")
    private val englishDescribed = JasperPlayerTrack.Audio("en", isDescribedVideo = true, isSurroundSound = false, trackId = "a-en-dv")
    private val frenchAudio = JasperPlayerTrack.Audio("fr", isDescribedVideo = false, isSurroundSound = false, trackId = "a-fr")
    /**
     * The only text track is English, so there is no French caption track to find.
     */
    private val englishCaptions = JasperPlayerTrack.Text("en", trackId = "t-en", subtitleType = JasperPlayerSubtitleType.CLOSED_CAPTIONS)

    /**
     * Records, in call order, the argument of each setAudioTrack or setTextTrack call; tests clear
     * it between steps.
     */
    private val selected = mutableListOf<JasperPlayerTrack?>()

    /** The platform player as the helper sees it: the stream's tracks, and the tracks it is told to play. */
    private val platformPlayer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JasperPlatformPlayer::class.java)) { _, method, args ->
        when (method.name) {
            "getPlayerTracks" -> just(listOf(englishAudio, englishDescribed, frenchAudio, englishCaptions))
            "setAudioTrack", "setTextTrack" -> selected.add(args[0] as JasperPlayerTrack?).let { null }
            else -> null
        }
    } as JasperPlatformPlayer

    /**
     * Plain properties that all start null, so no language is saved before the first call and the
     * helper's writes can be read back.
     */
    private val settings = object : JasperUserSettings {
        override var tvClosedCaptionsStyle: String? = null
        override var closedCaptionsStyle: String? = null
        override var volume: Int? = null
        override var muted: Boolean? = null
        override var textLanguage: String? = null
        override var audioLanguage: String? = null
        override var closedCaptionsActive: Boolean? = null
        override var describedVideoActive: Boolean? = null
        override var surroundSoundActive: Boolean? = null
        override var wifiOnly: Boolean? = null
        override var qualityLevel: String? = null
        override var playbackSpeed: Float? = null
        override var closedCaptionsCoordinates: String? = null
    }

    /**
     * The playback language is FR; the second argument is null, and the CancellableManager is
     * never cancelled in these tests.
     */
    private val helper = PlatformPlayerTracksHelperImpl(
        JasperPlayerConfiguration("phone", JasperBrand.values().first(), playbackLanguage = JasperLanguage.FR),
        null, platformPlayer, settings, CancellableManager()
    )

    @Test
    fun audioFollowsTheSavedLanguageElseTheOneAskedAndIsRemembered() {
        // With no saved audio language, the requested FR picks the French track that is not
        // described video.
        helper.setAudioLanguage(JasperLanguage.FR, false) {}
        assertEquals(listOf<JasperPlayerTrack?>(frenchAudio), selected)
        // The choice is saved as the code "fr".
        assertEquals("fr", settings.audioLanguage)

        // once saved, the viewer's language wins over the one asked; described video picks its own track
        settings.audioLanguage = "en"
        selected.clear()
        // With "en" saved, FR asked and described video on, the pick is a-en-dv, not a-fr or a-en.
        helper.setAudioLanguage(JasperLanguage.FR, true) {}
        assertEquals(listOf<JasperPlayerTrack?>(englishDescribed), selected)
    }

    @Test
    fun captionsFallBackToTheFirstTrackWhenThePlaybackLanguageHasNoneAndOffSelectsNoTrack() {
        // Captions on: FR has no text track, so the first text track, English, is chosen.
        helper.setClosedCaptionsActive(true) {}
        assertEquals(listOf<JasperPlayerTrack?>(englishCaptions), selected)
        // The saved text language follows the track actually chosen, "en", not the playback
        // language.
        assertEquals("en", settings.textLanguage)

        selected.clear()
        helper.setClosedCaptionsActive(false) {}
        // Turning captions off sends Text.none rather than null.
        assertEquals(listOf<JasperPlayerTrack?>(JasperPlayerTrack.Text.none), selected)
    }
}

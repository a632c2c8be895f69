/*
 * Tests that JasperSkipBreaksComponent moves a break from the content timeline onto the stream
 * timeline when a server-inserted ad comes before it. The component combines the break list, the
 * playhead position and the ad regions. The test moves the playhead through a behavior subject,
 * reads the view model's hidden flag and button label, and runs the button's action to capture the
 * break given to seekAction.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.cast.NoJasperWebCastSkipBreaksUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.viewmodels.player.latest
import com.mirego.trikot.kword.DefaultI18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test

class JasperSkipBreaksComponentTest {
    private val cancellableManager = CancellableManager()

    @Test
    fun theSkipButtonFollowsTheBreakShiftedByAServerInsertedAd() {
        // 110 s lies inside the unshifted intro (100..130) but before the shifted start of 130 s.
        // So the button must start hidden, which shows the shift is applied.
        val position = Publishers.behaviorSubject(110.seconds)
        val seeks = mutableListOf<JasperBreak>()
        val component = JasperSkipBreaksComponent(
            platform = JasperPlatform.ANDROID,
            breaks = just(listOf(JasperBreak(JasperBreak.Type.INTRO, 100, 130))),
            i18n = DefaultI18N(mapOf(JasperKWordTranslation.SKIP_INTRO.translationKey to "Skip intro")),
            playheadPosition = position,
            controlsOverlayHidden = just(false),
            hideDelay = 5.seconds,
            isPictureInPictureActive = just(false),
            isFloating = just(false),
            isCasting = just(false),
            webCastSkipItemsUseCase = NoJasperWebCastSkipBreaksUseCase(),
            playerViewDisplaySize = just(JasperPlayerViewDisplaySize.LARGE),
            playerState = just(JasperPlayerState.PLAYING),
            // a 30 s ad stitched in at 50 s moves the intro to 130..160 on the stream's timeline
            ssaiAdRegions = just(listOf(JasperAdBreak(50_000, JasperAdBreakType.MID_ROLL, true, 30_000))),
            seekAction = { seeks += it }
        )
        val viewModel = component.viewModel

        assertEquals(true, viewModel.hidden.latest(cancellableManager))
        position.value = 140.seconds
        assertEquals(false, viewModel.hidden.latest(cancellableManager))
        assertEquals("Skip intro", viewModel.skipButton.label.text.latest(cancellableManager))
        // The action must be present while the button shows. Executing it passes the shifted
        // 130..160 break to seekAction, not the original one.
        viewModel.skipButton.action.latest(cancellableManager)!!.execute()
        assertEquals(listOf(JasperBreak(JasperBreak.Type.INTRO, 130, 160)), seeks)
        // the last 5 seconds of the break no longer offer the skip
        position.value = 156.seconds
        // 156 s leaves 4 s of the shifted break, which ends at 160 s.
        assertEquals(true, viewModel.hidden.latest(cancellableManager))
    }
}

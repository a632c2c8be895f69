/*
 * Checks that JasperCastOverlayComponent's hidden flag follows the casting flag and that its
 * message joins the CASTING_TO translation with the device name.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import com.mirego.trikot.kword.DefaultI18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import org.junit.Assert.assertEquals
import org.junit.Test

class JasperCastOverlayComponentTest {
    private val cancellableManager = CancellableManager()

    @Test
    fun overlayShowsWhileCastingWithTheDeviceName() {
        // Only CASTING_TO has a translation, so the expected text is that value, a space, then the
        // device name.
        val i18n = DefaultI18N(mapOf(JasperKWordTranslation.CASTING_TO.translationKey to "Casting to"))
        val isCasting = Publishers.behaviorSubject(false)
        // The phone's web cast provider hands the player the no-op cast use case.
        val component = JasperCastOverlayComponent(
            i18n,
            JasperPlatform.ANDROID,
            isCasting,
            just("Living Room TV"),
            just(JasperPlayerViewDisplaySize.LARGE),
            JasperCastRemoteUseCase.none
        )

        // Hidden starts true while isCasting is false. latest reads the value a new subscriber
        // gets at once, so each assertion sees the state after the update before it.
        assertEquals(true, component.viewModel.hidden.latest(cancellableManager))
        isCasting.value = true
        assertEquals(false, component.viewModel.hidden.latest(cancellableManager))
        assertEquals("Casting to Living Room TV", component.viewModel.castMessage.text.latest(cancellableManager))
        assertEquals(false, component.viewModel.castMessage.hidden.latest(cancellableManager))
    }
}

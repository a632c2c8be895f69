/*
 * Sets up each property of a fullscreen toggle button. Accessibility comes from the injected
 * publisher, the icon follows the player's fullscreen flag, a tap runs the toggle action, and
 * visibility depends on the owner's configuration and platform check.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isFullscreenEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatformInformation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class FullscreenButtonConfigurer(
    private val shouldBeAccessible: Publisher<Boolean>,
    private val i18N: I18N,
    private val player: JasperKorePlayer,
    private val owner: JasperPlayerAdOverlayViewModelImpl,
    private val platformInformation: JasperPlatformInformation,
    private val onPlayerInteraction: () -> Unit
) : (MutableButtonViewModel) -> Unit
{
    override fun invoke(viewModel: MutableButtonViewModel)
    {
        viewModel.accessibilityElement = shouldBeAccessible
        viewModel.accessibilityLabel = just(i18N.get(JasperKWordTranslation.ACCESSIBILITY_TOGGLE_FULLSCREEN_BUTTON))
        // The icon swaps between the enter and exit images each time isFullscreen emits.
        viewModel.imageResource = player.isFullscreen.map(FullscreenImageResourceMapper)
        // The action reads the current fullscreen state when tapped, then toggles fullscreen and
        // reports telemetry.
        viewModel.action =
            just(ViewModelAction(FullscreenToggleActionMapper(player, onPlayerInteraction)))
        // If fullscreen is disabled in the configuration, the button is always hidden; otherwise
        // it is hidden exactly when isIOSWebMobile is true. Either value is fixed when invoke runs
        // and is not re-evaluated later.
        viewModel.hidden = when
        {
            owner.playerConfiguration.isFullscreenEnabled -> just(owner.isIOSWebMobile(platformInformation))
            else -> just(true)
        }
    }
}

package ca.zenvazo.jasper.viewmodels.player.advertising

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ViewModel

/**
 * Banner ad shown over the player, with a button that closes it.
 */
interface JasperBannerAdOverlayViewModel : ViewModel {
    val closeButton: ButtonViewModel
}

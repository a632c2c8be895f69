/*
 * Describes the advanced settings panel: a title and icon, a debug overlay button offered as
 * separate mobile and web types, and publishers for whether the overlay is visible and whether the
 * panel is empty.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import ca.zenvazo.jasper.viewmodels.extensions.JasperLabelButtonViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperAdvancedSettingsViewModel : ViewModel {
    val title: LabelViewModel
    val titleIcon: ImageViewModel
    val debugOverlayButtonMobile: ButtonViewModel
    val debugOverlayButtonWeb: JasperLabelButtonViewModel
    val isDebugOverlayVisible: Publisher<Boolean>
    val isEmpty: Publisher<Boolean>
}

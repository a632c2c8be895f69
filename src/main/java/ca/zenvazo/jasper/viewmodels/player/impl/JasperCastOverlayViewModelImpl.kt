/*
 * Builds the casting label shown over the player. The cast device's name is combined with whether
 * the cast player state is ENDED to choose an end-of-playback message or a "casting to" message,
 * and the label is hidden on web when the player view is small. Both text and visibility come from
 * publishers, so the label follows their emissions.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperCastOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

class JasperCastOverlayViewModelImpl(
    i18n: I18N,
    castDeviceFriendlyName: Publisher<String>,
    platform: JasperPlatform,
    private val playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize>,
    castRemoteUseCase: JasperCastRemoteUseCase,
) : MutableViewModel(), JasperCastOverlayViewModel {

    /**
     * Reduces the cast state to a boolean, so any state other than ENDED counts as still casting.
     */
    private val isEnded = castRemoteUseCase.castPlayerState.map { it == JasperCastPlayerState.ENDED }

    override val castMessage: MutableLabelViewModel = label {
        // For example, the name "Living Room" with isEnded false gives the CASTING_TO text, a
        // space, then "Living Room". When isEnded is true, the name is not used.
        text = castDeviceFriendlyName.safeCombine(isEnded).map { (name, isEnded) ->
            if (isEnded) {
                "${i18n.get(JasperKWordTranslation.CASTING_END_PLAYBACK_MESSAGE)}"
            } else {
                "${i18n.get(JasperKWordTranslation.CASTING_TO)} $name"
            }
        }
        // Hidden only for SMALL on web; other platforms and sizes show the label.
        hidden = playerViewDisplaySize.map { it == JasperPlayerViewDisplaySize.SMALL && platform.isWeb() }
    }
}

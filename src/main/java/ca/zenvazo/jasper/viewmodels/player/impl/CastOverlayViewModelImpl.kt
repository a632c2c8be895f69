/*
 * Builds the label shown over the player while casting. The label text comes from the cast device
 * name and from whether the cast player has ended. Its visibility comes from the player display
 * size and the platform. Each text value is rebuilt whenever either the name or the ended flag
 * changes.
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

class CastOverlayViewModelImpl(
    i18n: I18N,
    castDeviceFriendlyName: Publisher<String>,
    platform: JasperPlatform,
    private val playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize>,
    castRemoteUseCase: JasperCastRemoteUseCase
) : MutableViewModel(), JasperCastOverlayViewModel {
    /**
     * This is true only for the ENDED cast state and false for every other state.
     */
    private val isEnded = castRemoteUseCase.castPlayerState.map { playerState -> playerState == JasperCastPlayerState.ENDED }

    override val castMessage: MutableLabelViewModel = label {
        text = castDeviceFriendlyName.safeCombine(isEnded).map {
            // The combined value arrives as a pair, unpacked here as name then ended flag.
            val (castDeviceFriendlyName, isEnded) = it
            // Once playback has ended, the end-of-playback message replaces the device name
            // entirely. Otherwise the CASTING_TO text, a space and the name are joined, so "Living
            // Room" is appended after the translated prefix.
            if (isEnded) {
                i18n[JasperKWordTranslation.CASTING_END_PLAYBACK_MESSAGE]
            } else {
                "${i18n[JasperKWordTranslation.CASTING_TO]} $castDeviceFriendlyName"
            }
        }
        // The label is hidden only when the size is SMALL or MINI and platform.isWeb(false) also
        // returns true. Any other size keeps it visible.
        hidden = playerViewDisplaySize.map {
            listOf(JasperPlayerViewDisplaySize.SMALL, JasperPlayerViewDisplaySize.MINI)
                .contains(it) && platform.isWeb(false)
        }
    }
}

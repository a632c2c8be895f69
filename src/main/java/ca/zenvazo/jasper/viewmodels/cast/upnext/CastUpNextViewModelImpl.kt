/*
 * Builds the cast up-next panel. The use case's up-next item stream is shared once and fanned out
 * to the content label, the episode label and the play button's accessibility label. The play
 * button forwards taps to playNextContent, and the stop button forwards them to stopNextContent.
 * All three labels and the panel itself are kept out of accessibility. The buttons are exposed
 * only while hidden emits false, so a screen reader reaches the panel through its two buttons. The
 * play button's label carries the content and episode text.
 */
package ca.zenvazo.jasper.viewmodels.cast.upnext

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class CastUpNextViewModelImpl(i18N: I18N, castRemoteUseCase: JasperCastRemoteUseCase, override var hidden: Publisher<Boolean>) :
    MutableViewModel(), JasperCastUpNextViewModel {

    /**
     * The shared call lets the three subscribers below reuse one upstream subscription instead of
     * each subscribing to upNextItem separately.
     */
    private val upNextItem = castRemoteUseCase.upNextItem.shared()

    override val titleLabel = label {
        accessibilityElement = just(false)
        text = just(i18N.get(JasperKWordTranslation.UP_NEXT_CONTINUE_WATCHING))
    }

    override val contentLabel = label {
        accessibilityElement = just(false)
        // Inactive items are filtered out, so the text only changes when an active item arrives.
        text = upNextItem.filter { it.isActive }.map { upNextItem ->
            upNextItem.contentName
        }
    }

    override val episodeLabel = label {
        accessibilityElement = just(false)
        text = upNextItem.filter { it.isActive }.map { upNextItem ->
            upNextItem.episodeInfo
        }
    }

    override val playButton = button {
        // The outer-class qualifier picks the constructor's hidden publisher rather than any
        // hidden member of the button builder's receiver.
        accessibilityElement = this@CastUpNextViewModelImpl.hidden.reverse()
        // Unlike the labels, this has no isActive filter, so every item updates it. For example,
        // contentName "Show" and episodeInfo "S1 E2" give nextContent "Show, S1 E2".
        accessibilityLabel = upNextItem.map { upNextItem ->
            i18N.t(JasperKWordTranslation.ACCESSIBILITY_CAST_UP_NEXT_PROGRESS, "nextContent" to "${upNextItem.contentName}, ${upNextItem.episodeInfo}")
        }
        accessibilityHint = just(ViewModelAccessibilityHint(i18N.get(JasperKWordTranslation.ACCESSIBILITY_UP_NEXT_PLAY)))
        // The image switches to the highlighted resource while the button is pressed.
        imageResource = just(
            StateSelector(
                default = JasperImageResource.PLAY_BUTTON,
                highlighted = JasperImageResource.PLAY_BUTTON_HIGHLIGHTED
            )
        )
        action = just(ViewModelAction {
            castRemoteUseCase.playNextContent()
        })
    }

    override val stopButton: MutableButtonViewModel = button {
        accessibilityElement = this@CastUpNextViewModelImpl.hidden.reverse()
        accessibilityLabel = just(i18N.get(JasperKWordTranslation.ACCESSIBILITY_UP_NEXT_DISMISS))
        imageResource = just(
            StateSelector(
                default = JasperImageResource.CAST_DISMISS_BUTTON,
                highlighted = JasperImageResource.CAST_DISMISS_BUTTON_HIGHLIGHTED
            )
        )
        action = just(ViewModelAction {
            castRemoteUseCase.stopNextContent()
        })
    }

    /**
     * The panel itself is never an accessibility element, leaving only the two buttons exposed.
     */
    override var isAccessibilityElement: Publisher<Boolean> = just(false)

}

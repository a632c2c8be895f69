/*
 * Builds the minimized player shown during watch next from constant publishers. Tapping it runs
 * the supplied back callback. Its accessibility text and its visible back-to-video label both come
 * from translations looked up once, when the object is constructed.
 */
package ca.zenvazo.jasper.viewmodels.player.watchnext.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextMinimizedPlayerViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class WatchNextMinimizedPlayerViewModelImpl(
        private val i18n: I18N,
        override var hidden: Publisher<Boolean>,
        override val fadeOutMinimizedPlayer: Publisher<Boolean>,
        private val onBackAction: () -> Unit
) : MutableViewModel(), JasperWatchNextMinimizedPlayerViewModel {

    /**
     * Each tap calls onBackAction; the action is created once and emitted through a constant
     * publisher.
     */
    override var action: Publisher<ViewModelAction> = just(ViewModelAction { onBackAction() })

    override var accessibilityLabel: Publisher<String> = just(i18n[JasperKWordTranslation.ACCESSIBILITY_WATCH_NEXT_MINIMIZED_PLAYER_BACK_TO_VIDEO])

    override val backToVideoLabel: MutableLabelViewModel = label {
        // Hidden from assistive technology because the container carries its own accessibility
        // label for going back to the video.
        accessibilityElement = just(false)
        text = just(i18n[JasperKWordTranslation.WATCH_NEXT_MINIMIZED_PLAYER_BACK_TO_VIDEO])
        // The label follows the visibility of the whole minimized player
        hidden = this@WatchNextMinimizedPlayerViewModelImpl.hidden
    }
}

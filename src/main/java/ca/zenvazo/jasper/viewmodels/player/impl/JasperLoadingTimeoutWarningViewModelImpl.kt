/*
 * Drives the loading-timeout warning, which has a title and a retry button. Its hidden publisher
 * is computed first, and both children invert it, so they are accessibility elements only while
 * the warning is shown.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.JasperLoadingTimeoutWarningViewModel
import ca.zenvazo.jasper.viewmodels.label

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class JasperLoadingTimeoutWarningViewModelImpl(
    i18n: I18N,
    player: JasperKorePlayer,
    reloadPlayer: () -> Unit,
    loadingTimeoutReached: Publisher<Boolean>
) : JasperLoadingTimeoutWarningViewModel, MutableViewModel() {

    /**
     * In the small player view the warning is always hidden. Otherwise switchMap follows the
     * inverted timeout flag, so true shows the warning; switching to small view drops that inner
     * subscription.
     */
    override var hidden: Publisher<Boolean> = player.isSmallPlayerView.switchMap { isSmallPlayerView ->
        if (isSmallPlayerView) just(true) else loadingTimeoutReached.reverse()
    }

    override var title: LabelViewModel = label {
        text = just(i18n[JasperKWordTranslation.LOADING_TIMEOUT_WARNING_TITLE])
        // The qualified this refers to the outer view model's hidden, not the label's own. Because
        // of this, hidden must be declared above this property so it is initialized before it is
        // read.
        accessibilityElement = this@JasperLoadingTimeoutWarningViewModelImpl.hidden.reverse()
    }

    override var retryButton: ButtonViewModel = button {
        accessibilityElement = this@JasperLoadingTimeoutWarningViewModelImpl.hidden.reverse()
        accessibilityLabel = just(i18n[JasperKWordTranslation.LOADING_TIMEOUT_WARNING_RETRY_BUTTON])
        text = just(i18n[JasperKWordTranslation.LOADING_TIMEOUT_WARNING_RETRY_BUTTON])
        // Each time the action runs, it calls the reloadPlayer callback supplied by the overlay.
        action = just(ViewModelAction { reloadPlayer() })
    }
}

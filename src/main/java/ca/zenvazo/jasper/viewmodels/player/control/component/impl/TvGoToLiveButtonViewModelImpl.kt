/*
 * Drives a "go to live" button with fixed text and label and an action that asks the delegate to
 * resume live playback. Its visibility comes from isLive through switchMap, so isOnLiveEdge is
 * only followed while the content is live. The hidden stream also decides whether the button is
 * exposed to accessibility.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class TvGoToLiveButtonViewModelImpl(
    i18n: I18N,
    isLive: Publisher<Boolean>,
    isOnLiveEdge: Publisher<Boolean>,
    shouldBeAccessible: Publisher<Boolean>,
    actionDelegate: JasperControlOverlayActionDelegate
) : MutableButtonViewModel() {

    /**
     * This is translated once when the object is built and then emitted as a constant.
     */
    override var text: Publisher<String> = just(i18n.get(JasperKWordTranslation.GO_TO_LIVE_TITLE))

    // Hidden when not live, otherwise hidden while already on the live edge
    override var hidden: Publisher<Boolean> = isLive.switchMap { live ->
        if (!live) just(true)
        else isOnLiveEdge
    }

    /**
     * There is a single constant action, so every tap calls resumeToLive no matter what the
     * visibility state is.
     */
    override var action: Publisher<ViewModelAction> = just(
        ViewModelAction {
            actionDelegate.resumeToLive()
        }
    )

    /**
     * The label uses the live indicator key, not the button title.
     */
    override var accessibilityLabel: Publisher<String> = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_LIVE_INDICATOR))

    /**
     * The button is exposed only when allowed and visible. For example, live but off the edge with
     * shouldBeAccessible true gives true. Repeated values are dropped.
     */
    override var isAccessibilityElement: Publisher<Boolean> =
        shouldBeAccessible
            .safeCombine(hidden)
            .map { (shouldBeAccessible, hidden) -> shouldBeAccessible && !hidden }
            .distinctUntilChanged()
}

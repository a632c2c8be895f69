/*
 * Builds the end-screen strip of related content from static localized title and button labels,
 * plus a hidden flag combined from four publishers. The items publisher is passed straight through
 * and also drives visibility, so an empty list hides the strip.
 */
package ca.zenvazo.jasper.viewmodels.player.strip.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.strip.JasperContentStripItemViewModel
import ca.zenvazo.jasper.viewmodels.player.strip.JasperContentStripViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

/**
 * isRelatedContentEnabled is fixed at construction: when false, the strip stays hidden whatever
 * the publishers emit.
 */
internal class ContentStripViewModelImpl(
    override val items: Publisher<List<JasperContentStripItemViewModel>>,
    isEndScreenOverlayHidden: Publisher<Boolean>,
    isFloating: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    platform: JasperPlatform,
    isRelatedContentEnabled: Boolean,
    i18n: I18N
) : MutableViewModel(), JasperContentStripViewModel {
    override val title: MutableLabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.END_SCREEN_WATCH_NEXT))
    }
    /**
     * This class only gives the navigation buttons accessibility labels; it sets no action on
     * them.
     */
    override val nextButton: MutableButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_NEXT_BUTTON))
    }
    override val previousButton: MutableButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_PREVIOUS_BUTTON))
    }

    /**
     * Example: outside tvOS, with the end screen visible, not floating, three items and the up
     * next overlay showing (hidden false), the result is true. On tvOS the same inputs give false.
     */
    override var hidden: Publisher<Boolean> = isEndScreenOverlayHidden.safeCombine(
        isFloating, items, isUpNextOverlayHidden
    ).map { (isEndScreenOverlayHidden, isFloating, items, isUpNextOverlayHidden) ->
        // Shown only while the end screen overlay is visible and not floating; outside tvOS,
        // it is also hidden while the up next overlay is visible
        !isRelatedContentEnabled || isEndScreenOverlayHidden || isFloating || items.isEmpty() || (platform != JasperPlatform.TVOS && !isUpNextOverlayHidden)
    }
}

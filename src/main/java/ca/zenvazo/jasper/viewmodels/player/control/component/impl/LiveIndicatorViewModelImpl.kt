/*
 * Builds the live-stream indicator button for the player control overlay, with each property
 * derived from the live, live-edge, accessibility and scrubbing publishers. The live-edge flag
 * drives three properties: the enabled state, the tint and accessibility. Tapping the button asks
 * the action delegate to resume to live. The hidden publisher is built first and then fed back
 * into the accessibility combination, so that element drops out of accessibility whenever the
 * button is hidden.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperLiveIndicatorViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.Alignment
import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.TrikotImageResource

import org.reactivestreams.Publisher

internal class LiveIndicatorViewModelImpl(
    i18n: I18N,
    platform: JasperPlatform,
    isLive: Publisher<Boolean>,
    isOnLiveEdge: Publisher<Boolean>,
    shouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    actionDelegate: JasperControlOverlayActionDelegate
) : MutableButtonViewModel(), JasperLiveIndicatorViewModel {
    /**
     * Inverted live-edge flag: the button can only be tapped while playback is behind the live
     * edge, which is when resuming to live has an effect.
     */
    override var enabled: Publisher<Boolean> = isOnLiveEdge.reverse()

    override var imageResource: Publisher<StateSelector<TrikotImageResource>> =
        StateSelector<TrikotImageResource>(JasperImageResource.LIVE_INDICATOR).just()

    /**
     * iOS gets a publisher that emits nothing, so no alignment value is pushed on that platform;
     * every other platform places the image on the left.
     */
    override var imageAlignment: Publisher<Alignment> =
        when (platform) {
            JasperPlatform.IOS -> Publishers.never()
            else -> Alignment.LEFT.just()
        }

    /**
     * On the live edge the tint selector holds null, leaving the default colour; behind it the
     * tint is gray, e.g. isLiveEdge=false gives JasperColors.gray.
     */
    override var tintColor: Publisher<StateSelector<Color>> =
        isOnLiveEdge.map { isLiveEdge ->
            StateSelector<Color>(
                if (isLiveEdge) null else JasperColors.gray
            )
        }

    override var action: Publisher<ViewModelAction> = ViewModelAction {
        actionDelegate.resumeToLive()
    }.just()

    override var accessibilityLabel: Publisher<String> =
        i18n[JasperKWordTranslation.ACCESSIBILITY_LIVE_INDICATOR].just()

    override var text: Publisher<String> =
        i18n[JasperKWordTranslation.LIVE_INDICATOR_TITLE].just()

    /**
     * switchMap re-subscribes on each scrubbing change: while scrubbing hides controls it emits
     * true, otherwise it follows the inverted live flag, so non-live content hides the indicator.
     */
    override var hidden: Publisher<Boolean> = hideControlsWhileScrubbing.switchMap { hide ->
        when (hide) {
            true -> true.just()
            else -> isLive.reverse()
        }
    }

    /**
     * Reachable by accessibility only when all three hold, e.g. shouldBeAccessible=true,
     * isOnLiveEdge=false, hidden=false gives true; distinctUntilChanged drops repeated equal
     * values after recombination.
     */
    override var isAccessibilityElement: Publisher<Boolean> =
        shouldBeAccessible.safeCombine(
            isOnLiveEdge,
            hidden
        ).map { (shouldBeAccessible, isOnLiveEdge, hidden) ->
            shouldBeAccessible && !isOnLiveEdge && !hidden
        }.distinctUntilChanged()

}

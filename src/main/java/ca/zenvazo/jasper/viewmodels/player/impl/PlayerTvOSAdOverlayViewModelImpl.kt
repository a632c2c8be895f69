/*
 * Builds the tvOS overlay shown during ad breaks. It drives its visibility from the player state
 * history. Two labels come from the ad-break publishers: an ad counter and a remaining-time value.
 * Both texts are joined into one accessibility label on a container. A remote play/pause press
 * reads the player state once and chooses pause or play from it.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerTvOSAdOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class PlayerTvOSAdOverlayViewModelImpl(
    i18N: I18N,
    playerState: Publisher<JasperPlayerState>,
    adBreakAdPosition: Publisher<Int>,
    adBreakTotalAds: Publisher<Int>,
    adBreakCurrentTime: Publisher<Long>,
    adBreakDuration: Publisher<Long>,
    playAction: () -> Unit,
    pauseAction: () -> Unit
) : MutableViewModel(), JasperPlayerTvOSAdOverlayViewModel {
    /**
     * Example: PLAYING_AD then PAUSED gives true. PAUSED_AD then PAUSED gives false, because only
     * an immediately preceding PLAYING_AD keeps a plain pause inside the ad.
     */
    private val isPlayingAd = playerState.withPreviousValue().map {
        val previousPlayerState = it.first
        val currentPlayerState = it.second

        // A pause that directly follows an ad still counts as being in the ad
        when (currentPlayerState) {
            JasperPlayerState.PLAYING_AD, JasperPlayerState.PAUSED_AD -> true
            JasperPlayerState.PAUSED -> previousPlayerState == JasperPlayerState.PLAYING_AD
            else -> false
        }
    }

    override var hidden: Publisher<Boolean> = isPlayingAd.reverse()

    override val adBreakCounterLabel: LabelViewModel = label {
        // Positions equal to the no-ad sentinel are filtered out, so no count text is produced for
        // them. Position 2 with total 3 fills the placeholders with "2" and "3".
        this.text = adBreakAdPosition.filter {
            it != JasperAdContent.noAd.positionInAdBreak
        }.safeCombine(adBreakTotalAds).map {
            val currentAd = it.first
            val totalAds = it.second

            i18N.t(JasperKWordTranslation.AD_COUNT_LABEL, arrayOf("position" to currentAd.toString(), "total" to totalAds.toString()))
        }
        // A break of zero or one ad hides the counter, since "1 of 1" adds nothing.
        this.hidden = adBreakTotalAds.map { total -> total <= 1 }
    }

    override val adBreakRemainingTimeLabel: LabelViewModel = label {
        this.text = adBreakCurrentTime.safeCombine(adBreakDuration).map {
            val currentTime = it.first
            val duration = it.second

            // With duration 30 and current time 12, the value is 18, in whatever unit the
            // publishers use. A current time past the duration yields a negative number.
            val remainingTime = duration - currentTime
            i18N.t(JasperKWordTranslation.AD_REMAINING_TIME, arrayOf("remainingTime" to remainingTime.toString()))
        }
    }

    override val accessibilityContainer: MutableViewModel = MutableViewModel().apply {
        this.accessibilityElement = just(true)
        // The label appears only once both label texts have emitted. It is joined as "counter,
        // remaining". The counter text is used even while that label is hidden.
        this.accessibilityLabel = adBreakCounterLabel.text.safeCombine(adBreakRemainingTimeLabel.text).map {
            val breakCounterText = it.first
            val remainingTimeText = it.second

            "$breakCounterText, $remainingTimeText"
        }
    }

    /**
     * Promise.from takes the player state at press time. Only PLAYING_AD pauses, so PAUSED_AD,
     * PLAYING or any other state calls playAction.
     */
    override val onRemotePlayPauseAction: ViewModelAction = ViewModelAction {
        Promise.from(playerState).onSuccess {
            when (it) {
                JasperPlayerState.PLAYING_AD -> {
                    pauseAction()
                }
                else -> {
                    playAction()
                }
            }
        }
    }
}

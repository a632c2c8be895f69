/*
 * Builds the TV ad overlay from player and ad break streams. Player state, paired with its
 * previous value, decides whether an ad is showing, and that sets the overlay's visibility; the
 * remote play/pause action reads the same state. Label texts are localized from the ad position,
 * total and timing streams, and the accessibility container joins both texts.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlayerState.PAUSED
import ca.zenvazo.jasper.player.JasperPlayerState.PAUSED_AD
import ca.zenvazo.jasper.player.JasperPlayerState.PLAYING_AD
import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerTvAdOverlayViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperPlayerTvAdOverlayViewModelImpl(
  i18N: I18N,
  playerState: Publisher<JasperPlayerState>,
  adBreakAdPosition: Publisher<Int>,
  adBreakTotalAds: Publisher<Int>,
  adBreakCurrentTime: Publisher<Long>,
  adBreakDuration: Publisher<Long>,
  playAction: () -> Unit,
  pauseAction: () -> Unit
) : MutableViewModel(), JasperPlayerTvAdOverlayViewModel {

  // A pause that directly follows ad playback still counts as an ad being shown
  private val isPlayingAd = playerState.withPreviousValue().map { (state, lastState) ->
    when (state) {
      // So PLAYING_AD then PAUSED gives true, while any other state followed by PAUSED gives
      // false.
      PLAYING_AD -> true
      PAUSED_AD -> true
      // A plain pause directly after ad playback also counts as ad playback.
      PAUSED -> lastState == PLAYING_AD
      else -> false
    }
  }

  /**
   * Hidden is the inverse, so the overlay shows only while isPlayingAd is true.
   */
  final override var hidden: Publisher<Boolean> = isPlayingAd.reverse()

  override val adBreakCounterLabel = label {
    // No-ad positions are dropped, so the label keeps its previous text; for example, position 2
    // with total 3 fills both placeholders.
    text = adBreakAdPosition
      .filter { it != JasperAdContent.noAd.positionInAdBreak }
      .safeCombine(adBreakTotalAds)
      .map { (adPos, total) ->
        return@map i18N.t(
          key = JasperKWordTranslation.AD_COUNT_LABEL,
          "position" to adPos.toString(),
          "total" to total.toString()
        )
      }

    // A total of 1 or 0 hides the counter, and 2 or more shows it.
    hidden = adBreakTotalAds.map { totalAds -> totalAds <= 1 }
  }

  override val adBreakRemainingTimeLabel = label {
    // For example, duration 30000 and current time 12000 give 18000, which is inserted without
    // formatting.
    text = adBreakCurrentTime.safeCombine(adBreakDuration).map { (currentPosition, duration) ->
      var remainingTime = duration - currentPosition
      return@map i18N.t(key = JasperKWordTranslation.AD_REMAINING_TIME, "remainingTime" to remainingTime.toString())
    }
  }

  /**
   * This container reads both label texts, so it must stay declared after the labels, or they are
   * still null during construction.
   */
  override val accessibilityContainer = MutableViewModel().apply {
    accessibilityElement = just(true)
    accessibilityLabel = adBreakCounterLabel.text.safeCombine(adBreakRemainingTimeLabel.text).map { (first, second) ->
      "$first, $second"
    }
  }

  override val onRemotePlayPauseAction = ViewModelAction({
    Promise.from(playerState).onSuccess {
      when (it) {
        // Only PLAYING_AD pauses; PAUSED_AD or any other state plays.
        PLAYING_AD -> pauseAction()
        else -> playAction()
      }
    }
  })
}

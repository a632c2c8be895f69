/*
 * Completes the base seek bar by exposing buffer percentage and duration and by handling the start
 * and end of scrubbing through actionDelegate. Ending a scrub seeks to the last scrub time, then
 * clears the flag and reports the finish. Starting a scrub clears the stored scrub time and sets
 * the flag once the current timestamp resolves.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerTrickPlayConfiguration
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlin.time.Duration
import org.reactivestreams.Publisher

class SeekBarViewModelImpl(
    i18n: I18N,
    currentTimestamp: Publisher<Duration>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    totalDuration: Publisher<Duration>,
    adBreaks: Publisher<List<JasperAdBreak>>,
    shouldBeAccessible: Publisher<Boolean>,
    isLive: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    bufferPercent: Publisher<Int>,
    trickPlay: Publisher<JasperTrickPlay?>,
    useTimeOfDayAsLiveTimestamp: Boolean,
    platformInformation: JasperPlatformInformation? = null,
    currentlyOpenedPanel: Publisher<JasperPanel> = just(JasperPanel.NONE),
    trickPlayConfiguration: JasperBrandPlayerTrickPlayConfiguration? = null,
    actionDelegate: JasperControlOverlayActionDelegate
) :
        BaseSeekBarViewModelImpl(i18n, currentTimestamp, contentMetadata, totalDuration, adBreaks, shouldBeAccessible, isLive, isCasting, bufferPercent, trickPlay, useTimeOfDayAsLiveTimestamp, platformInformation, currentlyOpenedPanel, trickPlayConfiguration, actionDelegate) {

    override val bufferPercent = bufferPercent

    /**
     * Converts to whole milliseconds, so 90.5 s becomes 90500.
     */
    override val duration = totalDuration.map { it.inWholeMilliseconds }

    /**
     * The flag changes only inside callbacks. It is cleared after the seek completes and before
     * onScrubFinished is called, so it stays true while the seek is in flight.
     */
    override fun setIsUserScrubbing(isUserScrubbing: Boolean) {
        if (!isUserScrubbing) {
            // With no recorded scrub time, no seek happens and the finish is reported with zero.
            currentScrubTime.value?.let { scrubTime ->
                actionDelegate.onSeek(scrubTime.inWholeMilliseconds) {
                    this.isUserScrubbing.value = isUserScrubbing

                    actionDelegate.onScrubFinished(scrubTime)
                }
            } ?: run {
                this.isUserScrubbing.value = isUserScrubbing

                actionDelegate.onScrubFinished(Duration.ZERO)
            }
        } else {
            // Clearing the old scrub time keeps a release without any movement from seeking to a
            // stale position.
            currentScrubTime.value = null

            // The flag is set and the start reported only once the current timestamp resolves, and
            // that timestamp is passed to onScrubStarted.
            Promise.from(currentTimestamp).onSuccess {
                this.isUserScrubbing.value = isUserScrubbing

                actionDelegate.onScrubStarted(it)
            }
        }
    }
}

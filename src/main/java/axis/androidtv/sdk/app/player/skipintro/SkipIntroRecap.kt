/*
 * Shows a skip button while playback is inside an intro or recap break, and seeks past the break
 * when the button is pressed. A poll on the main thread runs once a second and calls
 * checkIntroRecap, which asks getSkipType for the break that covers the current position. The
 * first time a break is matched, the button appears and a countdown starts that hides it again.
 * The two public setters report whether the controller is visible and whether playback is paused,
 * and these decide whether the button is shown, focused or given a new countdown.
 */
package axis.androidtv.sdk.app.player.skipintro

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.Button
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.player.surface.PlayerSurface
import axis.androidtv.sdk.app.player.util.AutoContinueFfRw
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import capi.identity.repositories.net.model.content.Break
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SkipIntroRecap(
    private val breaks: List<Break>,
    private val surface: PlayerSurface,
    playbackDisposable: CompositeDisposable,
    private val skipBtn: Button,
    private val autoContinueFfRw: AutoContinueFfRw?,
    private val context: Context,
    private val playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
    private val playerAnalyticsTracker: PlayerAnalyticsTracker
) {
    /**
     * Maps the Intro and Recap keys to their localized labels, which getSkipType adds to the
     * button text.
     */
    private val breakTypes: HashMap<String, String> = HashMap()
    private var skipTimer: CompositeDisposable? = null
    /**
     * After one countdown this stops the poll from showing the button again, until playback
     * resumes through setIsPlayerPausedOrPlayed.
     */
    private var isSkippedOnce: Boolean = false
    private var isControllerVisible: Boolean = false
    private var isPlayerPaused: Boolean = false
    private var isTimerVisible: Boolean = false
    /**
     * Written only by getSkipType and never cleared, so the click handler uses the break type that
     * matched most recently.
     */
    private var currentBreakType: String? = null

    companion object {
        private const val PLAYBACK_SKIP_INTRO = "Intro"
        private const val PLAYBACK_SKIP_RECAP = "Recap"

        private const val DEFAULT_SKIP_COUNTDOWN = 5L
        private const val ACCESSIBILITY_SKIP_COUNTDOWN = 10L
    }

    init {
        breakTypes[PLAYBACK_SKIP_INTRO] = context.getString(R.string.playback_intro)
        breakTypes[PLAYBACK_SKIP_RECAP] = context.getString(R.string.playback_recap)

        // Seeks to the end of the first break with the current type, given in seconds (for
        // example, 90 becomes 90000 ms); a break without an end does nothing.
        skipBtn.setOnClickListener {
            breaks.firstOrNull {
                it.breakType == currentBreakType
            }?.breakTimes?.end?.let { end ->
                trackSkip(currentBreakType)
                playbackAnalyticsDataProvider.isIntroSkipped = true
                autoContinueFfRw?.play()

                surface.seekTo(TimeUnit.SECONDS.toMillis(end.toLong()))

                skipBtn.visibility = View.GONE
            }
        }

        // Polls now and then every second on an io thread, and handles each tick on the main
        // thread. Ticks are dropped while the main thread is busy, and the poll ends when
        // playbackDisposable is disposed.
        playbackDisposable.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    checkIntroRecap()
                }
        )
    }

    private fun trackSkip(currentBreakType: String?) {
        var analyticsEvent: PlayerAnalyticsEvent? = null

        // Only the Intro and Recap types send an analytics event; any other type is not tracked.
        if (currentBreakType == PLAYBACK_SKIP_INTRO) {
            analyticsEvent = PlayerAnalyticsEvent.SKIP_INTRO
        } else if (currentBreakType == PLAYBACK_SKIP_RECAP) {
            analyticsEvent = PlayerAnalyticsEvent.SKIP_RECAP
        }

        analyticsEvent?.let {
            playerAnalyticsTracker.onEvent(it)
        }
    }
    fun setIsControllerVisible(isControllerVisible: Boolean) {
        this.isControllerVisible = isControllerVisible
        val skipType = getSkipType(TimeUnit.MILLISECONDS.toSeconds(surface.currentPlaybackPosition))

        // Nothing changes while a countdown is running or while playback is paused.
        if (!isTimerVisible && !isPlayerPaused) {
            // When the controller is visible, the button is shown with no countdown.
            if (isControllerVisible) {
                skipType?.let {
                    skipBtn.text = it.first
                    skipBtn.visibility = View.VISIBLE
                }
            } else if (!isControllerVisible) {
                // When the controller is hidden, any earlier countdown is dropped, the button
                // takes focus and a fresh countdown starts.
                skipTimer?.dispose()

                skipType?.let {
                    skipBtn.requestFocus()

                    skipTimer = CompositeDisposable()
                    startSkipBtnTimer(it.second)

                    isSkippedOnce = true
                }
            }
        }
    }

    fun setIsPlayerPausedOrPlayed(isPaused: Boolean) {
        this.isPlayerPaused = isPaused
        // Resuming playback lets the next poll show the button again if the position is still
        // inside a break.
        if (!isPaused) {
            isSkippedOnce = false
        }
    }

    private fun checkIntroRecap() {
        val skipType = getSkipType(TimeUnit.MILLISECONDS.toSeconds(surface.currentPlaybackPosition))
        // The button is shown only once per break, and only when it is not already visible.
        if(skipType != null && skipBtn.visibility != View.VISIBLE && !isSkippedOnce){
            skipBtn.text = skipType.first
            skipBtn.visibility = View.VISIBLE

            if(!isControllerVisible){
                skipBtn.requestFocus()
            }

            skipTimer = CompositeDisposable()
            startSkipBtnTimer(skipType.second)

            isSkippedOnce = true
        } else if (skipType == null && skipBtn.visibility == View.VISIBLE) {
            skipTimer?.dispose()
            skipBtn.visibility = View.GONE
        }
    }

    private fun startSkipBtnTimer(skipCountDown: Long) {
        // Stays true until the timer fires, which blocks the controller setter from acting. When
        // the timer fires, the button stays up if the controller is visible.
        isTimerVisible = true
        skipTimer?.add(Flowable.timer(skipCountDown, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .compose(RxUtils.Flowables.setSchedulers())
            .subscribe {
                if(!isControllerVisible) {
                    skipBtn.visibility = View.GONE
                }
                isTimerVisible = false
            })
    }

    /**
     * Returns the button text and countdown for the first break that contains currentPos, in whole
     * seconds. It also sets the button text and currentBreakType. A missing start or end counts as
     * 0.
     */
    private fun getSkipType(currentPos: Long):Pair<String, Long>? {
        breaks.forEach {
            if (it.breakTimes != null && currentPos >= 0) {
                if (inRange(
                        it.breakTimes?.start?.toLong() ?: 0,
                        it.breakTimes?.end?.toLong() ?: 0,
                        currentPos
                    )
                ) {
                    // The countdown never runs past the end of the break
                    val skipCountDown = if(it.breakTimes?.end!!.toLong() <
                        currentPos + (if(isScreenReaderOn(context)) ACCESSIBILITY_SKIP_COUNTDOWN else DEFAULT_SKIP_COUNTDOWN)){
                        // The countdown is cut off at the break end. For a break from 30 to 90 at
                        // position 88 with no screen reader, 90 < 93, so the countdown is 2.
                        it.breakTimes?.end!!.toLong() - currentPos
                    } else{
                        if(isScreenReaderOn(context)) ACCESSIBILITY_SKIP_COUNTDOWN else DEFAULT_SKIP_COUNTDOWN
                    }

                    currentBreakType = it.breakType
                    val skipText = context.getString(R.string.playback_skip) + " " + breakTypes[it.breakType]
                    skipBtn.text = skipText
                    return Pair(skipText, skipCountDown)
                }
            }
        }
        return null
    }

    private fun inRange(low: Long, high: Long, x: Long): Boolean {
        // Both ends are inclusive.
        return x in low..high
    }
}

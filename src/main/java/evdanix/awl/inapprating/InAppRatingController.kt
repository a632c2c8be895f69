/*
 * Feeds app events into InAppRatingRepository counters and, when asked, shows the Play in-app
 * review flow once the repository's thresholds are met. set must be called with a config before
 * doCheck; otherwise the check only logs an error and shows nothing.
 */
package evdanix.awl.inapprating

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class InAppRatingController(
    private val repo: InAppRatingRepository,
    private val mng: ReviewManager
) {
    fun onVideoPlaybackError() = repo.reset()

    fun onVideoPlaybackSuccess() = repo.addVideoPlaybackSuccess()

    fun onApplicationLaunch() = repo.addApplicationLaunch()

    fun set(config: ReviewRemoteConfig) = repo.set(config)

    fun doCheck(activity: Activity, callback: (() -> Unit)?) {
        if (repo.hasThresholdBeenReached() == null) {
            Log.e(
                javaClass.name,
                "Oooops, InAppReview popup couldn't be presented as - \"in app review conditions\" couldn't be compute."
            )
        }

        // The callback runs only after launchReviewFlow completes; if requesting review info
        // fails, nothing is recorded or reset and the callback never fires.
        if (repo.hasThresholdBeenReached() == true) {
            mng.requestReviewFlow().addOnCompleteListener { resultTask ->
                if (resultTask.isSuccessful) {
                    mng.launchReviewFlow(activity, resultTask.result as ReviewInfo).addOnCompleteListener {
                        repo.wasPrompted()
                        repo.reset()
                        callback?.invoke()
                    }
                }
            }
        }
    }
}

/*
 * String constants used as event names, grouped by flow: subscription start, success, abort and
 * error; relink screen states; in-app review checks; and video start or playback outcomes.
 */
package evdanix.awl.player.jasper

/**
 * Every value is a compile-time constant, so call sites inline the literal string, and editing a
 * value changes the event name at each call site.
 */
object NewRelicEvent {
    const val SUBSCRIPTION_SUBSCRIPTION_START_EVENT = "subscriptionStart"
    const val SUBSCRIPTION_SUBSCRIPTION_SUCCESS_EVENT = "subscriptionSuccess"
    const val SUBSCRIPTION_SUBSCRIPTION_ABORT_EVENT = "subscriptionAbort"
    const val SUBSCRIPTION_SUBSCRIPTION_ERROR_EVENT = "subscriptionError"

    const val RELINK_SCREEN_FAILED_EVENT = "relinkError"
    const val RELINK_SCREEN_STARTED_EVENT = "relinkStarted"
    const val RELINK_SCREEN_SUCCESS_EVENT = "relinkSuccess"
    const val RELINK_SCREEN_PRESENTED_EVENT = "relinkPresented"

    const val IN_APP_REVIEW_DO_CHECK_CONDITIONS_EVENT = "inAppReviewDoCheckConditionsEvent"
    const val IN_APP_REVIEW_POPUP_HAS_BEEN_SHOWN_EVENT = "inAppReviewPopupHasBeenShownEvent"

    const val VIDEO_START_SUCCESS = "videoStartSuccess"
    const val VIDEO_START_FAILURE = "videoStartFailure"
    const val VIDEO_PLAYBACK_FAILURE = "videoPlaybackFailure"
}

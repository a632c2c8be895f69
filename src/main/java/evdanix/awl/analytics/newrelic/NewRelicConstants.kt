/*
 * Holds the string names used for New Relic custom events. NEW_RELIC_APP_EVENT is passed as the
 * event type, and the other constants are passed as event names, grouped by feature.
 */
package evdanix.awl.analytics.newrelic

object NewRelicConstants {
    /**
     * Every recordCustomEvent call shown here uses this as the event type, so events differ only
     * by their name.
     */
    internal const val NEW_RELIC_APP_EVENT = "AppEvent"

    // Jasper
    internal const val VIDEO_START_SUCCESS = "videoStartSuccess"
    internal const val VIDEO_START_FAILURE = "videoStartFailure"
    internal const val VIDEO_PLAYBACK_FAILURE = "videoPlaybackFailure"

    // SVoD
    internal const val SUBSCRIPTION_SUBSCRIPTION_START_EVENT = "subscriptionStart"
    internal const val SUBSCRIPTION_SUBSCRIPTION_SUCCESS_EVENT = "subscriptionSuccess"
    internal const val SUBSCRIPTION_SUBSCRIPTION_ABORT_EVENT = "subscriptionAbort"
    internal const val SUBSCRIPTION_SUBSCRIPTION_ERROR_EVENT = "subscriptionError"

    // IAP In App Review
    internal const val IN_APP_REVIEW_DO_CHECK_CONDITIONS_EVENT = "inAppReviewDoCheckConditionsEvent"
    internal const val IN_APP_REVIEW_POPUP_HAS_BEEN_SHOWN_EVENT = "inAppReviewPopupHasBeenShownEvent"

    // Relink BDU
    internal const val RELINK_SCREEN_PRESENTED_EVENT = "relinkPresented"
    internal const val RELINK_SCREEN_STARTED_EVENT = "relinkStarted"
    internal const val RELINK_SCREEN_SUCCESS_EVENT = "relinkSuccess"
    internal const val RELINK_SCREEN_FAILED_EVENT = "relinkError"
}

/*
 * Holds distinct integer request codes from 1 to 10 for startActivityForResult, so a result
 * handler can tell which launch has returned. Each value must stay unique, or two flows would be
 * mistaken for each other.
 */
package awl.application.constant

interface ActivityRequestCode {

    companion object {

        const val CREATE_SUB_PROFILE = 1
        const val PLAY_VIDEO_AFTER_LOGIN = 2
        const val PROMO_BUTTON_PLAY_VIDEO_AFTER_LOGIN = 3

        /**
         * request code used when starting video playback
         */
        const val START_VIDEO_PLAYBACK = 4

        const val PLAY_EPISODE_AFTER_LOGIN = 5
        const val PLAY_LIVE_VIDEO_AFTER_LOGIN = 6

        const val LOAD_NEW_FILTER_RESULTS_AFTER_COMPLETION = 7

        const val CONTENT_DETAIL_POPUP = 8

        const val COLLECTION_FILTER = 9

        const val RELINK_REQUEST_SCREEN = 10

    }
}

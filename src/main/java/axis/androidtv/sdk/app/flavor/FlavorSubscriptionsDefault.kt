/*
 * Default subscription behavior: HD is never forced, and each call to getUserType builds a new
 * UserType whose subscription set is empty.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.player.model.PlaybackInfoModel

object FlavorSubscriptionsDefault : FlavorSubscriptionsContract {

    override fun shouldForceHDQuality(subscriptionsList: List<String>, playbackInfoModel: PlaybackInfoModel): Boolean = false

    override fun getUserType(subs: List<String>): FlavorSubscriptionsContract.UserType = object : FlavorSubscriptionsContract.UserType {
        override val subscriptions: Set<String>
            get() = emptySet()

    }
}

/*
 * Forces HD quality exactly when the playback is live, ignoring the subscription list. getUserType
 * returns a new UserType with no subscriptions, whatever the input.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.player.model.PlaybackInfoModel

object FlavorSubscriptions : FlavorSubscriptionsContract {

    override fun shouldForceHDQuality(subscriptionsList: List<String>, playbackInfoModel: PlaybackInfoModel): Boolean = playbackInfoModel.isLive

    override fun getUserType(subs: List<String>): FlavorSubscriptionsContract.UserType = object : FlavorSubscriptionsContract.UserType {
        override val subscriptions: Set<String>
            get() = emptySet()

    }
}

/*
 * Maps a user's subscription strings to an HD-quality decision and to a UserType that exposes a
 * subscription set.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.player.model.PlaybackInfoModel

interface FlavorSubscriptionsContract {

    fun shouldForceHDQuality(subscriptionsList: List<String>, playbackInfoModel: PlaybackInfoModel): Boolean
    fun getUserType(subs: List<String>): UserType

    interface UserType {
        val subscriptions: Set<String>
    }
}

/*
 * Builds a map from each subscription to whether the user is authorized for it, using the injected
 * entitlement codes and the entitlements manager. It returns the map as a flow that emits once,
 * sorted by Subscription's natural order.
 */
package awl.application.profile.manage.access

import awl.application.session.Subscription
import bond.core.auth.VideoEntitlementsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.SortedMap
import javax.inject.Inject

class AccessRepo @Inject constructor(private val entitlementsManager: VideoEntitlementsManager, private val entitlements: Set<String>) {

    /**
     * The map is built when this method is called, not when the flow is collected. Codes that
     * ofResourceCode can't map to a Subscription are skipped.
     */
    fun getChannels(): Flow<SortedMap<Subscription, Boolean>> {
        val subscriptionEntMap = hashMapOf<Subscription, Boolean>()

        entitlements.forEach { ent ->
            Subscription.ofResourceCode(ent)?.let { subscriptionEntMap[it] = entitlementsManager.isAuthorized(ent) }
        }

        // When exactly two channels share the same access state, OTHER gets that state as well
        if (subscriptionEntMap.values.count { it } == 2) {
            // Two accessible and one inaccessible channel gives OTHER = true. If the counts are
            // two and two, this first branch wins.
            subscriptionEntMap[Subscription.OTHER] = true
        } else if (subscriptionEntMap.values.count { item -> !item } == 2) {
            subscriptionEntMap[Subscription.OTHER] = false
        }

        return flow { emit(subscriptionEntMap.toSortedMap()) }
    }
}

/*
 * Builds the channel access map. Each known entitlement string becomes an Entitlement paired with
 * whether VideoEntitlementsManager authorizes it, and unknown strings are skipped. A CTVBlank
 * entry is added when exactly two channels share one authorization state, and the map is emitted
 * once through a Flow, sorted by each entitlement's order.
 */
package ca.zenvazo.awl.access

import bond.core.auth.VideoEntitlementsManager
import java.util.HashMap
import java.util.SortedMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccessRepo @Inject constructor(
    private val entitlementsManager: VideoEntitlementsManager,
    private val entitlements: Set<@JvmSuppressWildcards String>
) {

    fun getChannels(): Flow<SortedMap<Entitlement, Boolean>> {
        var channels = HashMap<Entitlement, Boolean>()

        entitlements.forEach {
            when (it) {
                "ctv", "ctv2" -> { Entitlement.CTV() }
                "comedy" -> Entitlement.CTVComedy()
                "life" -> Entitlement.CTVLife()
                "bravo" -> Entitlement.CTVDrama()
                "space" -> Entitlement.CTVSciFi()
                else -> null
            }?.let { entitlement ->
                channels[entitlement] = entitlementsManager.isAuthorized(it)
            }
        }

        // Example: with four channels, two authorized, the first branch adds the blank as
        // authorized; with three channels and one authorized, two are locked, so the else branch
        // adds it locked.
        when (channels.filter { it.value }.size) {
            //Exactly two channels are authorized: add the blank entry as authorized.
            2 -> {
                channels[Entitlement.CTVBlank()] = true
            }
            else -> {
                //Exactly two channels are not authorized: add the blank entry as locked.
                if (channels.filterNot { it.value }.size == 2) channels[Entitlement.CTVBlank()] = false
            }
        }

        return flow {
            // The comparator sorts by ascending order, so orders 3 and 1 put the order-1 entry
            // first.
            emit(channels.toSortedMap { a, b -> a.order.minus(b.order) })
        }
    }
}

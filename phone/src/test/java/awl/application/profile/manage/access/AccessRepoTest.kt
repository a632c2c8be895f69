/*
 * Gives AccessRepo a VideoEntitlementsManager whose token grants chosen subscription packages,
 * together with the brand's package set, and reads the first map from its channel flow. In the
 * expected maps, each known brand package has an entry that is true when granted, and unknown
 * packages get none. With three known packages, OTHER is added: granted when two are granted,
 * refused when two are refused. With two known packages, no OTHER appears.
 */
package awl.application.profile.manage.access

import android.app.Application
import android.util.Base64
import awl.application.session.Subscription
import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the channel-access rule alone, not the app's Hilt graph
class AccessRepoTest {

    /** An account whose token grants the given subscription packages (the JWT's "subscription:" scope). */
    private fun entitlements(vararg packages: String): VideoEntitlementsManager {
        // The packages are joined into one scope string; for example, ctv and bravo give
        // subscription:ctv,bravo.
        val payload = """{"scope":["subscription:${packages.joinToString(",")}"]}"""
        // Unwrapped Base64 of the payload forms the middle segment of the dot-separated token.
        val body = Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP)
        return VideoEntitlementsManager(BondApiAuthManager().apply { setUpBy("e30.$body.sig") })
    }

    private fun channels(manager: VideoEntitlementsManager, vararg brandPackages: String) =
        runBlocking { AccessRepo(manager, brandPackages.toSet()).getChannels().first() }

    @Test
    fun twoGrantedChannelsAddOtherAsGrantedAndUnknownPackagesAreSkipped() {
        val channels = channels(entitlements("ctv", "bravo"), "ctv", "bravo", "space", "not-a-channel")

        assertEquals(
            mapOf(Subscription.CTV to true, Subscription.CTV_DRAMA to true, Subscription.CTV_SCIFI to false, Subscription.OTHER to true),
            channels
        )
        // Enum keys sort by declaration order, so this checks that the map's keys come in the
        // enum's order.
        assertEquals(channels.keys.sorted(), channels.keys.toList())
    }

    @Test
    fun twoRefusedChannelsAddOtherAsRefusedAndOtherwiseNoOther() {
        assertEquals(
            mapOf(Subscription.CTV to true, Subscription.CTV_DRAMA to false, Subscription.CTV_SCIFI to false, Subscription.OTHER to false),
            channels(entitlements("ctv"), "ctv", "bravo", "space")
        )
        // With only two brand packages, no OTHER entry appears at all.
        assertEquals(
            mapOf(Subscription.CTV to true, Subscription.CTV_DRAMA to false),
            channels(entitlements("ctv"), "ctv", "bravo")
        )
    }
}

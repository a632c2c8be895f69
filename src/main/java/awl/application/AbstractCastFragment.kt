/*
 * Base fragment that provides CastComponent by forwarding each call to its host activity when that
 * activity is an AbstractCastActivity. Under any other host, the getters return null,
 * isCastConnected returns false and the listener calls do nothing. On start it invalidates the
 * options menu, so the cast item's visibility is checked again.
 */
package awl.application

import android.content.Intent
import android.view.Menu
import awl.application.app.base.CastComponent
import awl.application.chromecast.ChromeCastProgressUpdateListener
import awl.application.device.DeviceRegistrationHelper
import bond.precious.model.ErrorCodes

abstract class AbstractCastFragment : AbstractWindowFragment(),
    CastComponent {

    private fun getCastActivity() = activity as? AbstractCastActivity

    override fun onStart() {
        super.onStart()
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the cast item reflects
        // the current auth state each time the fragment starts.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val item = menu.findItem(R.id.cast_media_route_menu_item)
        // findItem returns null if the menu has no cast item, and the ?. then skips the visibility
        // change.
        item?.isVisible = authManager.apiAuthManager.isCastingSupported()
    }

    override fun getJasperCaster() = getCastActivity()?.getJasperCaster()

    override fun getMediaManager() = getCastActivity()?.getMediaManager()

    override fun isCastConnected(): Boolean {
        return getCastActivity()?.isCastConnected() ?: false
    }

    override fun addCastProgressListener(listener: ChromeCastProgressUpdateListener) {
        getCastActivity()?.addCastProgressListener(listener)
    }

    override fun removeCastProgressListener(listener: ChromeCastProgressUpdateListener) {
        getCastActivity()?.removeCastProgressListener(listener)
    }

    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the device-limit result is handled here; network failures get no dialog from the
        // fragment.
        if (resultCode == ErrorCodes.MAX_DEVICE_REACH) {
            (fragmentNavigation.topFragment?.activity as? AbstractCastActivity)?.also { activity ->
                DeviceRegistrationHelper.showDeviceRegistrationDialog(activity, precious)
            }
        }
    }
}

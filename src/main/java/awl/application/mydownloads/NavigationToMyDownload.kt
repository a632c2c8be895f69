package awl.application.mydownloads

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import awl.application.AwlApplication
import awl.application.app.navigation.FragmentNavigation
import awl.application.v4.odl.OdlOfflineActivity
import awl.application.v4.odl.screen.OdlFragmentProvider

import zenvazo.log.Log

import bond.core.BondApiAuthManager

import dagger.hilt.android.EntryPointAccessors

import evdanix.awl.core.util.ConnectionUtils

/**
 * To navigate on MyDownload Screen of ODL
 */
object NavigationToMyDownload {
    /**
     * To navigate on MyDownload Screen of ODL
     * @param fragmentNavigation FragmentNavigation  : holds the FragmentManager and container view where you want replace fragment
     * @param fragmentActivity FragmentActivity?    : FragmentActivity context
     */
    @JvmStatic
    fun gotoMyDownload(fragmentNavigation: FragmentNavigation, fragmentActivity: FragmentActivity?) {
        val entryPoint = fragmentActivity?.applicationContext?.let { applicationContext ->
            EntryPointAccessors.fromApplication(
                applicationContext,
                NavigationToMyDownloadEntryPoint::class.java
            )
        }

        // If No internet
        fragmentActivity?.run {
            // Offline opens the offline screen; this return exits gotoMyDownload.
            if (!ConnectionUtils.isInternetAvailable(this)) {
                val intent = Intent(this, OdlOfflineActivity::class.java)
                startActivity(intent)
                return
            }
        }

        // load the my downloads fragment
        fragmentNavigation.apply {
            // A container id of 0 means there is nowhere to place the fragment, so nothing
            // happens.
            if (resIdContainer != 0) {
                fragmentActivity?.run {
                    val odlFragmentProvider = entryPoint?.bondApiAuthManager()?.let {
                        OdlFragmentProvider(
                            it
                        )
                    } ?: return@run

                    fragmentNavigation.fragmentManager.beginTransaction().replace(
                        resIdContainer, odlFragmentProvider.newFragment()
                    ).commit()
                } ?: AwlApplication.LOGGER.wtf("Activity is null")
            }
        }


    }

    interface NavigationToMyDownloadEntryPoint {
        fun bondApiAuthManager(): BondApiAuthManager
    }
}

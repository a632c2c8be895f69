/*
 * Builds a settings screen from XML and connects four switches to their effects. The repackaging
 * switch is forced off unless the user is authorized, and it shows or hides a subscriptions
 * category. The HD and downloads switches pass their new values to a freshly built
 * OfflineDownloadConfig. The auth state must be injected before onCreatePreferences runs.
 */
package awl.application.profile.menu

import android.os.Bundle
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import awl.application.R
import ca.zenvazo.lib.bond.offline.OfflineDownloadConfig
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.session.AuthManager
import javax.inject.Inject

@AndroidEntryPoint
class CraveRepackagingSettingsFragment : Hilt_CraveRepackagingSettingsFragment() {

    @Inject
    lateinit var authManager: AuthManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.crave_repackaging_preferences, rootKey)
        val toggleCraveRepackSubs =
            findPreference<SwitchPreferenceCompat>(getString(R.string.crave_repackaging_settings_key))
        val repackagingSubscriptions = findPreference<PreferenceCategory>(getString(R.string.all_crave_repackaging_settings_category_key))
        val toggleHdVideoQuality = findPreference<SwitchPreferenceCompat>(getString(R.string.hd_video_quality_key))
        val toggleDownloadsEnabled = findPreference<SwitchPreferenceCompat>(getString(R.string.downloads_enabled_dtc_key))

        if (authManager.isAuthorized) {
            // Allow user to toggle, only if logged in
            toggleCraveRepackSubs?.isEnabled = true
        } else {
            // Logged-out users get the switch disabled and unchecked, so the next step hides the
            // category.
            toggleCraveRepackSubs?.isEnabled = false
            toggleCraveRepackSubs?.isChecked = false
        }

        // Category visibility starts from the switch's checked state, so this must run after the
        // auth block.
        toggleCraveRepackSubs?.let { repackagingSubscriptions?.isVisible = it.isChecked }

        toggleCraveRepackSubs?.setOnPreferenceChangeListener { preference, newValue ->
            repackagingSubscriptions?.isVisible = newValue as Boolean
            // Copies the choice into a process-wide JVM system property as "true" or "false".
            System.setProperty("debug.cravetv.is_crave_repackaging_subscriptions", newValue.toString())
            // Returning true lets the switch accept and store the new value.
            return@setOnPreferenceChangeListener true
        }

        toggleHdVideoQuality?.setOnPreferenceChangeListener { _, newValue ->
            setDownloadingInHd(newValue as Boolean)
            true
        }

        // Both the HD setting and the Wi-Fi-only setting get this single switch value.
        toggleDownloadsEnabled?.setOnPreferenceChangeListener { _, newValue ->
            setDownloadingInHd(newValue as Boolean)
            setDownloadOnWifi(newValue)
            true
        }
    }

    private fun setDownloadingInHd(newValue: Boolean) {
        // Builds a new config on each call, and requireActivity throws if the fragment is
        // detached.
        val offlineDownloadManager = OfflineDownloadConfig(requireActivity())
        offlineDownloadManager.setIsDownloadingHd(newValue)
    }

    private fun setDownloadOnWifi(newValue: Boolean) {
        val offlineDownloadManager = OfflineDownloadConfig(requireActivity())
        offlineDownloadManager.setDownloadOnWifiOnly(newValue)
    }

    companion object {
        fun newInstance() = CraveRepackagingSettingsFragment()
    }
}

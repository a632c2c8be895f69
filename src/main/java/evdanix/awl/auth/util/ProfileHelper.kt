package evdanix.awl.auth.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import bond.SimpleProfile

object ProfileHelper {
    /**
     * Processes the given profiles and launches the appropriate screen based on whether profiles exist.
     * @param profiles List of available profiles, can be null or empty
     * @param activity The activity to use for launching intents
     * @param uriScheme The URI scheme to use for deep linking
     */
    fun processProfiles(
        profiles: ArrayList<SimpleProfile>?,
        activity: Activity,
        uriScheme: String
    ) {
        // A null list and an empty list both lead to the add screen.
        if (profiles.isNullOrEmpty()) {
            launchProfileAddScreen(activity, uriScheme)
        } else {
            launchProfileChooserScreen(profiles, activity, uriScheme)
        }
    }

    private fun launchProfileChooserScreen(
        simpleProfiles: ArrayList<SimpleProfile>,
        activity: Activity,
        uriScheme: String
    ) {
        // Both screens use the same custom action with a URI under the brand scheme, and set
        // DISPATCH_DEEPLINK.
        val deeplinkIntent = Intent(
            "awl.application.VIEW",
            Uri.parse("$uriScheme://profile/awl-auth-profile-selection")
        )

        val extras = Bundle().apply {
            putBoolean("EXTRA_DISABLE_BACK_PROFILE_CHOOSER", true)
            // Copied into a fresh ArrayList before it goes into the bundle.
            putParcelableArrayList("profileDetails", ArrayList(simpleProfiles))
        }

        deeplinkIntent.apply {
            putExtra("DISPATCH_DEEPLINK", true)
            putExtras(extras)
        }
        activity.startActivity(deeplinkIntent)
        // Finishing removes the current activity from the back stack; together with the
        // disable-back extra, the user cannot return here.
        activity.finish()
    }

    private fun launchProfileAddScreen(activity: Activity, uriScheme: String) {
        val deeplinkIntent = Intent(
            "awl.application.VIEW",
            Uri.parse("$uriScheme://profile/add")
        )
        deeplinkIntent.apply {
            putExtra("EXTRA_DISABLE_BACK_PROFILE_CHOOSER", true)
            // Marks the new profile as the master profile, since no profile exists yet.
            putExtra("createMasterProfile", true)
            putExtra("DISPATCH_DEEPLINK", true)
        }
        activity.startActivity(deeplinkIntent)
        activity.finish()
    }
}

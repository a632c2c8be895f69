/*
 * Shows the welcome splash. Tapping continue marks the welcome as seen in the app data of the
 * activity-scoped HomePageViewModel and asks it to fetch the navigation tabs.
 */
package awl.application.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import awl.application.AbstractWindowFragment
import awl.application.R
import awl.application.viewmodel.HomePageViewModel

import evdanix.awl.core.util.BundleExtraKey

class WelcomeFragment: AbstractWindowFragment(), BundleExtraKey {

    private var homePageViewModel: HomePageViewModel? = null
    private var continueButton: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.welcome_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity
        homePageViewModel = ViewModelProvider(requireActivity()).get(HomePageViewModel::class.java)

        continueButton = view.findViewById(R.id.continue_button)

        continueButton?.setOnClickListener {
            // The flag is set before getNavTabs runs. If the view model or its appData is null,
            // the flag is skipped, and a null view model also skips the tab request.
            homePageViewModel?.appData?.welcomeSeen = true
            homePageViewModel?.getNavTabs()
        }
    }
}

/*
 * Shows profiles and removes one after the user confirms in a dialog. onViewCreated gets the
 * activity-scoped HomePageViewModel and gives the recycler an adapter whose delete callback opens
 * the confirmation; confirming asks the view model to delete that profile. onResume re-registers
 * an observer on userProfiles and then calls fetchNonMasterProfiles, so new lists reach the
 * recycler through that observer. viewModel is assigned in onViewCreated and read in onResume, so
 * the view must be created before the fragment resumes.
 */
package awl.application.profile.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import awl.application.AbstractWindowActivity
import awl.application.AbstractWindowFragment
import awl.application.AwlApplication
import awl.application.R
import awl.application.network.error.AlertDialogMessage
import awl.application.viewmodel.HomePageViewModel
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import bond.SimpleProfile
import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.Tag

/**
 * Fragment that lists the user's profiles and lets one be removed after a confirmation dialog.
 */
class RemoveProfileFragment : AbstractWindowFragment() {

    /**
     * Taken from the activity's ViewModelStore, so other owners that use the same activity store
     * get the same instance.
     */
    private lateinit var viewModel: HomePageViewModel

    /**
     * Nullable because findViewById returns null if the layout lacks the id; every use goes
     * through a safe call.
     */
    private var recyclerView: RemoveProfileRecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not each time the view is rebuilt.
        logAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.remove_profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner
        ).get(HomePageViewModel::class.java)

        recyclerView = view.findViewById(R.id.recycler_remove_profiles)

        recyclerView?.let {
            val profileClickListener: OnProfileClick = object : OnProfileClick {
                override fun profileClicked(profile: SimpleProfile) {
                    // Throws ClassCastException if the host activity is not an
                    // AbstractWindowActivity.
                    val activity: AbstractWindowActivity =  requireActivity() as AbstractWindowActivity

                    // create alert dialog message
                    val alertDialogMessage = AlertDialogMessage(
                        requireActivity(),
                        resources.getString(R.string.confirm_remove_profile, profile.nickname),
                        resources.getString(R.string.alert_dialog_delete_profile, resources.getString(R.string.my_cravings)),
                        R.string.cancel,
                        R.string.remove_profile,
                        AlertDialogAction(
                            AlertDialogActionCode.DISMISS_DIALOG,
                            AlertDialogActionCode.REMOVE_PROFILE
                        )
                    )

                    // Both buttons dismiss the dialog, but only REMOVE_PROFILE deletes, and it
                    // deletes before dismissing.
                    activity.showInformationDialog(
                        alertDialogMessage
                    ) { alertDialog, alertDialogActionCode ->
                        when (alertDialogActionCode) {

                            AlertDialogActionCode.DISMISS_DIALOG -> {
                                alertDialog.dismiss()
                            }
                            AlertDialogActionCode.REMOVE_PROFILE -> {
                                viewModel.deleteProfile(profile)
                                alertDialog.dismiss()
                            }
                            else -> {}
                        }
                        // Returned for every code, including the ignored ones.
                        true
                    }

                }
            }

            // setProfiles casts the adapter to RemoveProfileAdapter, so it must be set here before
            // onResume delivers profiles.
            it.adapter = RemoveProfileRecyclerView.RemoveProfileAdapter(
                profileClickListener
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Each onResume builds a new observer lambda; removing the old ones first keeps repeated
        // resumes from stacking observers.
        viewModel.userProfiles.removeObservers(viewLifecycleOwner)
        viewModel.userProfiles.observe(viewLifecycleOwner, Observer { profiles ->
            if (profiles.isNotEmpty()) {
                recyclerView?.setProfiles(profiles)
            } else {
                // An empty list does not clear the recycler, so the previous rows stay, and
                // getNavTabs is called instead.
                viewModel.getNavTabs()
            }
        })
        // Requested after the observer is attached so the fetched list is delivered to it.
        viewModel.fetchNonMasterProfiles()
    }


    /**
     * Does nothing if the application context reference has been cleared.
     */
    fun logAnalytics() {
        AwlApplication.applicationContext.get()?.let { context ->
            AnalyticsEventLogger(
                context
            ).logMParticleAnalytics(
                Tag.AnalyticsValues.SCREEN_VIEWED,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Tag.AnalyticsValues.REMOVE_PROFILE_TAG,
                Tag.AnalyticsValues.USER_SETTINGS.rawValue,
                Tag.AnalyticsValues.PROFILE,
                Tag.AnalyticsValues.REMOVE_PROFILE
            )
        }
    }

    companion object {

        /**
         * Takes no arguments, so no Bundle is set.
         */
        fun newInstance() :RemoveProfileFragment {
            return RemoveProfileFragment()
        }

    }
}

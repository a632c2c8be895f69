/*
 * Shows the account-updated screen on top of the shared auth view model. The button always
 * delegates to the view model. Unless the in-app purchase flow is enabled, the screen observes the
 * login result. An error result is mapped to a network, bad-credentials or generic message. A
 * success result passes the profiles to ProfileHelper, which opens the chooser or add-profile
 * screen and finishes the activity.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import bond.precious.model.ErrorCodes
import evdanix.awl.auth.R
import evdanix.awl.auth.util.ProfileHelper
import evdanix.awl.auth.viewmodel.AwlAuthViewModel
import evdanix.awl.core.util.ApiResponse

class AwlAuthAccountUpdatedFragment : BaseAwlAuthFragment() {

    /**
     * Stays null until the LiveData holds a value.
     */
    private var iapFlowEnabled: Boolean? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.awl_auth_fragment_account_updated, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        setFragmentTitleForAccessibility(R.string.awl_auth_account_updated_title)
        val btnStartWatching = view.findViewById<Button>(R.id.btnStartWatching)
        // The value is read synchronously because the branch below is decided only once. The
        // observer merely refreshes the field later, so a value that arrives afterwards changes
        // neither the button text nor whether login results are observed.
        iapFlowEnabled = (navigationViewModel as AwlAuthViewModel).iapFlowEnabled.value
        (navigationViewModel as AwlAuthViewModel).iapFlowEnabled.observe(viewLifecycleOwner) {
            iapFlowEnabled = it
        }
        btnStartWatching.setOnClickListener {
            navigationViewModel.doOnStartWatchingButtonClick()
        }
        // A null value counts as disabled and takes the login-observing path.
        if (iapFlowEnabled == true) {
            btnStartWatching.text = "Continue Purchase"
        } else {
            (navigationViewModel as AwlAuthViewModel).loginInfo.observe(
                viewLifecycleOwner
            ) { result ->
                if (result == null) return@observe

                if (result is ApiResponse.Error) {
                    val errorTextView = view.findViewById<TextView>(R.id.txtErrorMessage)
                    // Connectivity is checked before the error code, so any failure while offline
                    // shows the network message.
                    if (!connectionUtils.isNetworkConnected()) {
                        setErrorMessage(
                            errorTextView,
                            resources.getString(R.string.awl_auth_signin_network_error)
                        )
                    } else {
                        // Only BAD_CREDENTIALS gets a specific message. Every other code falls
                        // through to the generic one.
                        if ((result as ApiResponse.Error).code == ErrorCodes.BAD_CREDENTIALS) {
                            setErrorMessage(
                                errorTextView,
                                resources.getString(R.string.awl_auth_signin_incorrect_credentials)
                            )

                        } else {
                            setErrorMessage(
                                errorTextView,
                                resources.getString(R.string.awl_auth_signin_something_went_wrong)
                            )

                        }
                    }
                } else if (result is ApiResponse.Success) {
                    // A null list stays null. Null or empty leads to the add-profile screen, and a
                    // non-empty list leads to the chooser.
                    ProfileHelper.processProfiles(
                        profiles = result.data.profiles?.let { ArrayList(it) },
                        activity = requireActivity(),
                        uriScheme = brandConfig.uriScheme
                    )
                }
            }
        }
    }

    /**
     * Does nothing and returns null when the view is missing. Callers here ignore the return
     * value.
     */
    private fun setErrorMessage(
        errorTextView: TextView?,
        errorMsg: String
    ): TextView? {
        if (errorTextView == null) return null
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = errorMsg
        return errorTextView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including configuration changes, not only when the fragment
        // is removed.
        navigationViewModel.clearValuesForAccountUpdated()
    }
}

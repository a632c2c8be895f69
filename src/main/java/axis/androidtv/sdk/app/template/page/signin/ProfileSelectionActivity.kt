/*
 * Hosts the profile picker and turns each way it closes into a ProfileSelectionResult string,
 * returned together with the location the picker was opened from. initialise reads that location
 * first, because onBackPressed and finishWithResult both depend on it. Back from a start-up or
 * sign-in location asks whether to exit the app, and from the account page it cancels.
 * Refresh-token failures that only mean no profile is chosen yet are kept from the base handling.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.app.Activity
import android.content.Intent

import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.base.network.HttpResponseCode
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment
import axis.androidtv.sdk.app.template.page.account.ui.setOnProfileSelected
import axis.androidtv.sdk.app.template.page.account.ui.setOnProfileSelectionCancelled
import axis.androidtv.sdk.app.template.page.signin.model.ProfileSelectionResult
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType

class ProfileSelectionActivity : BaseAuthActivity() {

    companion object {
        const val KEY_LOCATION = "ARG_LOCATION"
        const val ARG_LOCATION = "ARG_LOCATION"
    }

    // SELECT PROFILE
    lateinit var location: ProfileSelectionLocation

    override fun initialise(isLaunchedFirstTime: Boolean) {
        super.initialise(isLaunchedFirstTime)
        // The caller must put a ProfileSelectionLocation under ARG_LOCATION, because a missing
        // extra makes this cast throw.
        val location = intent.getSerializableExtra(ARG_LOCATION) as ProfileSelectionLocation
        this.location = location
        openSelectionProfileFragment(this.location)
    }

    // PROFILE SELECTION
    private fun openSelectionProfileFragment(location: ProfileSelectionLocation) {
        // Listeners are attached before setupFragment commits, so every callback from the fragment
        // reaches this activity.
        val fragment = SelectProfileFragment.newInstance(location).apply {
            setOnProfileSelected {
                finishWithResult(ProfileSelectionResult.PROFILE_AUTHORIZED.toString())
            }
            setOnProfileSelectionCancelled { result ->
                when (result) {
                    // Code 0 maps to EXIT and code 2 to EXIT_WITH_SIGN_OUT, while any other code
                    // leaves the activity open.
                    0 -> finishWithResult(ProfileSelectionResult.EXIT.toString())
                    2 -> finishWithResult(ProfileSelectionResult.EXIT_WITH_SIGN_OUT.toString())
                }
            }
            setOnLoadConfigError {
                finishWithResult(ProfileSelectionResult.ERROR.toString())
            }
        }

        // No back stack entry is added, so Back always reaches onBackPressed here.
        setupFragment(fragment, SelectProfileFragment.TAG, false)
    }

    // BACK PRESSED
    override fun onBackPressed() {
        // ACCOUNT_PAGE is the only location that falls through to CANCELED.
        if (location == ProfileSelectionLocation.START_UP ||
            location == ProfileSelectionLocation.START_UP_PROFILE_SIGN_IN ||
            location == ProfileSelectionLocation.SIGN_IN_PAGE) {
            showExitDialog()
        } else {
            finishWithResult(ProfileSelectionResult.CANCELED.toString())
        }
    }

    // REQUEST:EXIT
    private fun showExitDialog() {
        DialogManager.getInstance().showDialog(DialogType.EXIT_APP) { dialogAction ->
            if (dialogAction != null && dialogAction == 0) {
                finishWithResult(ProfileSelectionResult.EXIT.toString())
            }
        }
    }


    // FINISH WITH RESULT
    override fun finishWithResult(resultValue: String) {
        // The location goes back with the result, so the caller can tell which flow finished.
        val returnIntent = Intent(this, ProfileSelectionActivity::class.java)
        returnIntent.putExtra("result", resultValue)
        returnIntent.putExtra(KEY_LOCATION, location)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    // REFRESH TOKEN ERROR
    override fun onRefreshTokenError(error: Throwable) {
        // Example: a NOT_FOUND error while the account is authorized but the profile isn't is
        // ignored, and the same error after a profile is authorized goes to super.
        if (!isProfileNotSet(error)) {
            super.onRefreshTokenError(error)
        }
    }

    // Account is authorized but no profile is, and the service answered NOT_FOUND
    private fun isProfileNotSet(error: Throwable): Boolean {

        return if (error is AxisApiException && sessionManager.isAccountAuthorized && !sessionManager.isProfileAuthorized) {
            // A null axisServiceError makes this comparison false.
            error.axisServiceError?.responseCode == HttpResponseCode.NOT_FOUND.value
        } else {
            false
        }
    }
}

/*
 * Lets a signed-in user replace their password, checking the new password against four rules as it
 * is typed and sending it through the shared navigation view model. onViewCreated reads the old
 * password from the view model, observes the change-password result and attaches one text watcher
 * to both password fields. The watcher recomputes allValidationRulesFollowed, updates the rule
 * checkmarks and enables the button. A click submits only when the flag is set and both fields
 * match. A successful result then triggers a confirmation call, and an error result shows a
 * message at the top of the scroll view.
 */
package evdanix.awl.auth.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import evdanix.awl.auth.R
import evdanix.awl.auth.analytics.AnalyticsHelper
import evdanix.awl.auth.databinding.AwlAuthFragmentSimplifySignInBinding
import evdanix.awl.auth.viewmodel.AwlAuthViewModel
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.hagrid.model.ChangePasswordInfo

class AwlSimplifySignInFragment : BaseAwlAuthFragment() {

    /**
     * Only the text watcher sets this. It starts false, so tapping the button before any typing
     * shows the invalid-password message.
     */
    private var allValidationRulesFollowed = false
    private lateinit var binding: AwlAuthFragmentSimplifySignInBinding
    /**
     * Passed with !! to doChangePassword, so it must be non-null by the time a valid submit
     * happens.
     */
    private var oldPassword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AwlAuthFragmentSimplifySignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentTitleForAccessibility(R.string.awl_auth_sign_in)
        // Starts disabled; only the text watcher turns it on again.
        enableContinueButton(false)
        logAnalytics("screen load")

        oldPassword = navigationViewModel.oldPassword

        // Using the view's lifecycle ties the observation to this view rather than to the fragment
        // instance.
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        val apiObserver = Observer { response: ApiResponse<ChangePasswordInfo>? ->
            response ?: return@Observer
            when (response) {
                is ApiResponse.Success<ChangePasswordInfo> -> {
                    // Confirmation is sent only when changePasswordInfo, after orDef, is empty. A
                    // non-empty value leaves the screen as it is. The retype field is read here,
                    // which matches the new password because submission required equality.
                    if (response.data.changePasswordInfo.orDef().isEmpty()) {
                        navigationViewModel.doChangePasswordConfirmation(binding.passwordRulesLayout.editRetypePassword.text.toString())
                    }
                }
                is ApiResponse.Error -> {
                    // The offline check comes before the server message, so with no network the
                    // network-error text always wins.
                    if (!connectionUtils.isNetworkConnected()) {
                        setErrorMessage(resources.getString(R.string.awl_auth_signin_network_error))
                    } else {
                        if (!response.message.isNullOrEmpty()) {
                            setErrorMessage(response.message.toString())
                            // Scrolls to the top so that txtErrorMessage, placed at the top, is in
                            // view.
                            binding.scrollView.smoothScrollTo(0, 0)
                        } else {
                            setErrorMessage(resources.getString(R.string.awl_auth_signin_something_went_wrong))
                            binding.scrollView.smoothScrollTo(0, 0)
                        }
                    }
                }
                else -> {}
            }
        }
        (navigationViewModel as AwlAuthViewModel).apply {
            // The cast throws at runtime if navigationViewModel is not an AwlAuthViewModel.
            changePasswordData.observe(lifecycleOwner, apiObserver)
        }

        // Both fields share one watcher. The rules are therefore evaluated against whichever field
        // was edited last, so the checkmarks and flag follow that field's text.
        binding.passwordRulesLayout.editNewPassword.addTextChangedListener(passwordWatcher)
        binding.passwordRulesLayout.editRetypePassword.addTextChangedListener(passwordWatcher)
        binding.passwordRulesLayout.btnCreate.setOnClickListener {
            // Hides any earlier message first, so only the outcome of this click is shown.
            setErrorMessage(null)
            if (!allValidationRulesFollowed) {
                setErrorMessage(resources.getString(R.string.awl_auth_register_invalid_password))
                binding.scrollView.smoothScrollTo(0, 0)
                enableContinueButton(false)
            } else if (binding.passwordRulesLayout.editNewPassword.text.isNullOrEmpty() ||
                binding.passwordRulesLayout.editRetypePassword.text.isNullOrEmpty() ||
                binding.passwordRulesLayout.editNewPassword.text.toString() != binding.passwordRulesLayout.editRetypePassword.text.toString()
            ) {
                // A single space puts the new-password field into its error state without text.
                // The mismatch message appears only under the retype field.
                binding.passwordRulesLayout.editNewPasswordLayout.error = " "
                binding.passwordRulesLayout.editRetypePasswordLayout.error =
                    context?.getString(R.string.awl_auth_register_passwords_not_match)
                enableContinueButton(false)
            } else {
                navigationViewModel.doChangePassword(
                    binding.passwordRulesLayout.editNewPassword.text.toString(),
                    oldPassword!!
                )
            }
        }
    }
    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The length check runs first and sets the baseline; the later checks can only clear it
            validatePasswordForLength(s)
            validatePasswordForNumber(s)
            validatePasswordForUppercase(s)
            validatePasswordForSpecialCharacter(s)
            // Any edit clears the mismatch errors left by a previous click.
            binding.passwordRulesLayout.editNewPasswordLayout.error = null
            binding.passwordRulesLayout.editRetypePasswordLayout.error = null
            // The button depends only on both fields being non-empty, not on the rules. The rules
            // are enforced when the button is clicked.
            enableContinueButton(!binding.passwordRulesLayout.editNewPassword.text.isNullOrEmpty() &&
                    !binding.passwordRulesLayout.editRetypePassword.text.isNullOrEmpty())
        }
    }

    fun validatePasswordForLength(s: Editable?) {
        // The length must be between 8 and 128 inclusive. For example, "Abcdef1#" (8) passes,
        // while 7 or 129 characters fail. This method is the only one that can set the flag to
        // true, so it must run before the other checks.
        if (!s.isNullOrEmpty() && s.length in 8..128) {
            binding.passwordRulesLayout.txtRule1.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_checkmark,
                0,
                0,
                0
            )
            allValidationRulesFollowed = true
        } else {
            binding.passwordRulesLayout.txtRule1.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_empty,
                0,
                0,
                0
            )
            allValidationRulesFollowed = false
        }
    }

    fun validatePasswordForNumber(s: Editable?) {
        // The lookahead used with contains matches if a digit appears anywhere. For example,
        // "abc1" passes and "abcd" fails. Failing clears the shared flag, but passing leaves it as
        // the length check set it.
        val numberRegex = Regex("(?=.*[0-9])")
        if (!s.isNullOrEmpty() && s.contains(numberRegex)) {
            binding.passwordRulesLayout.txtRule3.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_checkmark,
                0,
                0,
                0
            )
        } else {
            binding.passwordRulesLayout.txtRule3.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_empty,
                0,
                0,
                0
            )
            allValidationRulesFollowed = false
        }

    }

    fun validatePasswordForUppercase(s: Editable?) {
        // Only ASCII A–Z counts, so a string whose only capital is accented, such as "É", fails
        // this rule.
        val uppercaseRegex = Regex("(?=.*[A-Z])")
        if (!s.isNullOrEmpty() && s.contains(uppercaseRegex)) {
            binding.passwordRulesLayout.txtRule2.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_checkmark,
                0,
                0,
                0
            )
        } else {
            binding.passwordRulesLayout.txtRule2.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_empty,
                0,
                0,
                0
            )
            allValidationRulesFollowed = false
        }
    }

    fun validatePasswordForSpecialCharacter(s: Editable?) {
        // Only these eight symbols count. For example, "abc#" passes, but "abc!" or "abc*" fails.
        val specialCharRegex = Regex("(?=.*[@#$%^&+=])")
        if (!s.isNullOrEmpty() && s.contains(specialCharRegex)) {
            binding.passwordRulesLayout.txtRule4.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_checkmark,
                0,
                0,
                0
            )
        } else {
            binding.passwordRulesLayout.txtRule4.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.awl_auth_ic_validation_empty,
                0,
                0,
                0
            )
            allValidationRulesFollowed = false
        }
    }

    /**
     * Both isEnabled and isClickable are set. A disabled button also gets a gray SRC_ATOP tint
     * over its background, which is removed when it is enabled.
     */
    fun enableContinueButton(isButtonEnabled: Boolean) {
        binding.passwordRulesLayout.btnCreate.isEnabled = isButtonEnabled
        binding.passwordRulesLayout.btnCreate.isClickable = isButtonEnabled
        if (isButtonEnabled) {
            binding.passwordRulesLayout.btnCreate.background?.clearColorFilter()
        } else {
            binding.passwordRulesLayout.btnCreate.background?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.GRAY,
                    BlendModeCompat.SRC_ATOP
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the change-password values held in the view model as this view goes away, then
        // detaches the shared watcher from both fields.
        navigationViewModel.clearValuesForChangePassword()
        binding.passwordRulesLayout.editNewPassword.removeTextChangedListener(passwordWatcher)
        binding.passwordRulesLayout.editRetypePassword.removeTextChangedListener(passwordWatcher)
    }

    /**
     * A null or empty message hides whatever is already shown.
     */
    private fun setErrorMessage(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            binding.txtErrorMessage.visibility = View.VISIBLE
            binding.txtErrorMessage.text = errorMessage
        } else {
            binding.txtErrorMessage.visibility = View.GONE
        }
    }

    private fun logAnalytics(event: String) {
        // The screen name is the brand's productScreenTag followed by ":login:changepassword". A
        // null language value is logged as the text "null", because toString is called on it.
        AnalyticsHelper.AnalyticsBuilder(event)
            .addScreenName("${brandConfig.productScreenTag}:login:changepassword")
            .addScreenType("login")
            .addUserAuthLocation("header")
            .addDisplayLanguage(displayLanguage.value.toString())
            .addPlaybackLanguage(playbackLanguage.value.toString())
            .build()
            .pushEvent()
    }
}

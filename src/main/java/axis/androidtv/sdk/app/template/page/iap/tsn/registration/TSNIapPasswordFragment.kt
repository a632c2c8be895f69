/*
 * Collects a password for the email held in craveIapViewModel during IAP registration, checks it
 * live against four criteria, then creates and signs in the account. Each edit of the password
 * field recomputes four flags and ticks the matching checkboxes. Pressing next reads those flags:
 * if any fails, only the failing criteria are coloured as errors and nothing is sent. A valid
 * password runs one Completable chain that creates the account if it is missing, then either
 * merges or plainly authorises, with the progress bar and next button toggled around the request.
 * The isMerging flag, set while that chain is built, decides which goNext call runs on completion.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.registration

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.getColorCompat
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentTsnIapPasswordBinding
import axis.androidtv.sdk.app.template.page.iap.BaseIapInputFragment
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.SignInUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import javax.inject.Inject

class TSNIapPasswordFragment : BaseIapInputFragment() {

    override fun getIapPageType(): IapPage = IapPage.CREATE_PASSWORD

    /**
     * Set to true when the merge branch is chosen, and read in doOnComplete to route to
     * goNext(true).
     */
    private var isMerging = false
    /**
     * These four flags are written only by the textChanges subscription and read by
     * isPasswordValid and highlightPasswordCriteria, so next stays blocked until the text meets
     * every criterion.
     */
    private var isPasswordLengthValid = false
    private var isPasswordUpperCaseValid = false
    private var isPasswordNumberValid = false
    private var isPasswordSpecialCharacterValid = false

    private val binding: FragmentTsnIapPasswordBinding by FragmentViewBindingDelegate(FragmentTsnIapPasswordBinding::bind)

    @Inject
    lateinit var emailSignInViewModel: EmailSignInViewModel

    /**
     * After the keyboard's Go action, focus moves to the next button.
     */
    override fun getFocusableViewAfterActionGo(): View? = binding.btnNext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            txtEmailTitle.text = craveIapViewModel.email
            // The fragment itself handles editor actions on the password field.
            etxtPassword.setOnEditorActionListener(this@TSNIapPasswordFragment)
            requestFocusForInput(etxtPassword)
            btnPrevious.setOnClickListener {
                goBack()
                // Going back from here is recorded as abandoning registration at the
                // create-password step.
                trackRegistrationAbandoned(MParticleIAPEventsTracker.RegistrationStep.CREATE_PASSWORD)
            }
            btnNext.setOnClickListener {
                if (!isPasswordValid()) {
                    highlightPasswordCriteria()
                    return@setOnClickListener
                }
                // The criteria flags are computed from the raw field text, and that same text is
                // what is sent.
                val password = etxtPassword.text.toString()
                // The subscription is held in disposables, and the final subscribe takes empty
                // callbacks because the doOn hooks do all the work, while the empty error consumer
                // keeps errors from going unhandled.
                disposables.add(
                    emailSignInViewModel.createAccountIfMissing(craveIapViewModel.email, password)
                        .doOnSubscribe {
                            AxisLogger.instance().i("TAG_IAP", "createAccountIfMissing")
                            showProgressBar()
                            // Disabling next while the request runs stops a second tap from
                            // starting another chain.
                            btnNext.isEnabled = false
                        }.andThen(
                            // An already authorised user gets the existing account merged
                            if (IapFeatureHelper.hideTsnOneAccount().not() && emailSignInViewModel.isAuthorised()) {
                                AxisLogger.instance().i("TAG_IAP", "mergeBDUWithDTC")
                                // This branch is picked when the click builds the chain, before
                                // createAccountIfMissing is subscribed, so isAuthorised() reflects
                                // the state at click time.
                                isMerging = true
                                emailSignInViewModel.authorizeAndMergeAccount(craveIapViewModel.email, password)
                            } else {
                                AxisLogger.instance().i("TAG_IAP", "authorizeAccount")
                                emailSignInViewModel.authorizeAccount(craveIapViewModel.email, password)
                            }
                        )
                        .doOnTerminate {
                            hideProgressBar()
                            btnNext.isEnabled = true
                        }
                        .doOnComplete {
                            // A merge goes to goNext(true) and skips the sign-up analytics event,
                            // which only the plain create-and-authorise path sends.
                            if (IapFeatureHelper.hideTsnOneAccount().not() && isMerging) {
                                goNext(true)
                            } else {
                                AxisLogger.instance().i(
                                    "TAG_IAP",
                                    "Account for ${craveIapViewModel.email} has been successfully created and authorised"
                                )
                                analyticsViewModel.analyticsOtherCustomEventsTracker.trackUserSignUpEvent()
                                goNext()
                            }
                        }
                        .doOnError {
                            val isMigrationAPIError =
                                emailSignInViewModel.isErrorFromMigrationAPI(it)
                            // Errors that the view model classifies as coming from the migration
                            // API get no log or dialog from this fragment.
                            if (!isMigrationAPIError) {
                                AxisLogger.instance().i("TAG_IAP", "error")
                                logCommonError(it)
                                showCommonError {
                                    // Once the error dialog is dismissed, focus returns to next so
                                    // the user can retry.
                                    btnNext.requestFocus()
                                }
                            }
                        }
                        .subscribe({}, {})
                )
            }

            disposables.add(
                RxTextView.textChanges(etxtPassword).subscribe {
                    // The description is passed only when a criterion passes, so typing turns
                    // passing text back to the normal colour but never turns failing text red. The
                    // error colour comes only from highlightPasswordCriteria after a rejected
                    // next.
                    isPasswordLengthValid = SignInUtils.isPasswordLengthValid(it.toString()).also { isValid ->
                        setPasswordCriteriaStatus(
                            isValid,
                            cbValidation1,
                            if (isValid) txtValidation1 else null
                        )
                    }

                    isPasswordUpperCaseValid = SignInUtils.isPasswordUpperCaseValid(it.toString()).also { isValid ->
                        setPasswordCriteriaStatus(
                            isValid,
                            cbValidation2,
                            if (isValid) txtValidation2 else null
                        )
                    }

                    isPasswordNumberValid = SignInUtils.isPasswordNumberValid(it.toString()).also { isValid ->
                        setPasswordCriteriaStatus(
                            isValid,
                            cbValidation3,
                            if (isValid) txtValidation3 else null
                        )
                    }

                    isPasswordSpecialCharacterValid = SignInUtils.isPasswordSpecialCharacterValid(it.toString()).also { isValid ->
                        setPasswordCriteriaStatus(
                            isValid,
                            cbValidation4,
                            if (isValid) txtValidation4 else null
                        )
                    }
                })
        }
    }

    /**
     * All four criteria must hold together, and a single failing flag blocks submission.
     */
    private fun isPasswordValid() = isPasswordLengthValid
            && isPasswordUpperCaseValid
            && isPasswordNumberValid
            && isPasswordSpecialCharacterValid

    /**
     * Only failing criteria are restyled, so criteria already met keep their ticked box and normal
     * colour.
     */
    private fun FragmentTsnIapPasswordBinding.highlightPasswordCriteria() {
        if (!isPasswordLengthValid) {
            setPasswordCriteriaStatus(isValid = false, cbValidation1, txtValidation1)
        }
        if (!isPasswordUpperCaseValid) {
            setPasswordCriteriaStatus(isValid = false, cbValidation2, txtValidation2)
        }
        if (!isPasswordNumberValid) {
            setPasswordCriteriaStatus(isValid = false, cbValidation3, txtValidation3)
        }
        if (!isPasswordSpecialCharacterValid) {
            setPasswordCriteriaStatus(isValid = false, cbValidation4, txtValidation4)
        }
    }

    private fun setPasswordCriteriaStatus(isValid: Boolean, checkBox: CheckBox, description: TextView?) {
        checkBox.isChecked = isValid
        // A null description leaves the text colour unchanged and updates only the checkbox.
        description?.setTextColor(fragmentContext.getColorCompat(if (isValid) R.color.app_white_dark else R.color.wrong_password_color))
    }

    override fun getLayoutId(): Int = R.layout.fragment_tsn_iap_password
}

/*
 * Collects a new password during in-app purchase registration, checks it against four rules while
 * it is typed, then creates the account and signs it in. Each text change re-runs all four checks
 * and stores the results in the four flags. The flags drive both the Next button's gate and the
 * red highlighting shown when the button is pressed too early. On a valid press, an email-exists
 * check, account creation and authorisation run as one chain, and the flow moves forward only when
 * all of them succeed.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.getColorCompat
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentCraveIapPasswordBinding
import axis.androidtv.sdk.app.template.page.iap.BaseIapInputFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.SignInUtils

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Completable

import javax.inject.Inject

class CraveIapPasswordFragment : BaseIapInputFragment() {

    /**
     * The binding is resolved through the delegate from the fragment's view, so it is only usable
     * between onViewCreated and view destruction.
     */
    private val binding: FragmentCraveIapPasswordBinding by FragmentViewBindingDelegate(FragmentCraveIapPasswordBinding::bind)

    @Inject
    lateinit var emailSignInViewModel: EmailSignInViewModel

    /**
     * The four rule flags are written only by the text-change subscription and read by
     * isPasswordValid and highlightPasswordCriteria; each starts false until the first text
     * emission.
     */
    private var isPasswordLengthValid: Boolean = false
    private var isPasswordUpperCaseValid: Boolean = false
    private var isPasswordNumberValid: Boolean = false
    private var isPasswordSpecialCharacterValid: Boolean = false

    override fun getIapPageType(): IapPage = IapPage.CREATE_PASSWORD

    override fun getLayoutId() = R.layout.fragment_crave_iap_password
    override fun getFocusableViewAfterActionGo(): View = binding.btnNext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            txtEmailTitle.text = craveIapViewModel.email
            etxtPassword.setOnEditorActionListener(this@CraveIapPasswordFragment)
            requestFocusForInput(etxtPassword)

            btnPrevious.setOnClickListener {
                trackRegistrationAbandoned(MParticleIAPEventsTracker.RegistrationStep.CREATE_PASSWORD)
                goBack()
            }

            btnNext.setOnClickListener {
                // The button is gated on the cached flags rather than re-checking the text, so the
                // flags must already reflect the current input.
                if (isPasswordValid()) {
                    // The rules were checked against the entered text, and that same value is
                    // what gets created and authorised.
                    val password = etxtPassword.text.toString()
                    // Account creation must finish before authorisation starts, because andThen
                    // subscribes to the authorise call only after createAccount completes.
                    disposables.add(
                        createAccount(craveIapViewModel.email, password)
                            .doOnSubscribe {
                                // Disabling Next while the chain runs stops a second press from
                                // starting a parallel create-and-authorise.
                                showProgressBar()
                                btnNext.isEnabled = false
                            }
                            .andThen(emailSignInViewModel.authorizeAccount(craveIapViewModel.email, password))
                            .doOnTerminate {
                                // doOnTerminate runs on both success and error, so the spinner and
                                // button are restored in either case.
                                hideProgressBar()
                                btnNext.isEnabled = true
                            }
                            .subscribe({
                                AxisLogger.instance().i("TAG_IAP", "Account for ${craveIapViewModel.email} has been successfully created and authorised")
                                analyticsViewModel.analyticsIAPEventsTracker.trackIAPRegistrationCompletedEvent()
                                analyticsViewModel.analyticsOtherCustomEventsTracker.trackUserSignUpEvent()
                                goNext()
                            }, {
                                logCommonError(it)
                                // After the error is shown, focus goes back to Next so a D-pad
                                // user can retry straight away.
                                showCommonError {
                                    btnNext.requestFocus()
                                }
                            })
                    )
                } else {
                    // A press with any rule unmet sends nothing to the server and only marks the
                    // failing rules.
                    highlightPasswordCriteria()
                }
            }

            // Re-evaluate each password rule on every text change; only satisfied rules recolour their description
            disposables.add(
                RxTextView
                    .textChanges(etxtPassword)
                    .subscribe { text ->
                        isPasswordLengthValid = SignInUtils.isPasswordLengthValid(text.toString())
                            .also { isValid -> setPasswordCriteriaStatus(isValid, cbValidation1, if (isValid) txtValidation1 else null) }
                        isPasswordUpperCaseValid = SignInUtils.isPasswordUpperCaseValid(text.toString())
                            .also { isValid -> setPasswordCriteriaStatus(isValid, cbValidation2, if (isValid) txtValidation2 else null) }
                        isPasswordNumberValid = SignInUtils.isPasswordNumberValid(text.toString())
                            .also { isValid -> setPasswordCriteriaStatus(isValid, cbValidation3, if (isValid) txtValidation3 else null) }
                        isPasswordSpecialCharacterValid = SignInUtils.isPasswordSpecialCharacterValid(text.toString())
                            .also { isValid -> setPasswordCriteriaStatus(isValid, cbValidation4, if (isValid) txtValidation4 else null) }
                    }
            )
        }
    }

    // Creates the account only if the email is not registered yet
    private fun createAccount(email: String, password: String): Completable = emailSignInViewModel
        .isEmailExists(email)
        .flatMapCompletable { isEmailExists ->
            if (isEmailExists) {
                // When the email already exists, creation is skipped and the chain goes on to
                // authorise with the entered password, so a wrong password for that account
                // surfaces as an authorisation error.
                AxisLogger.instance().i("TAG_IAP", "Skip creating an account for $email, as it already exists")
                Completable.complete()
            } else {
                emailSignInViewModel.createAccount(craveIapViewModel.email, password)
            }
        }

    /**
     * All four rules must hold; one false flag blocks submission.
     */
    private fun isPasswordValid(): Boolean = isPasswordLengthValid && isPasswordUpperCaseValid && isPasswordNumberValid && isPasswordSpecialCharacterValid

    /**
     * While typing, a failing rule only unticks its checkbox and leaves its text colour alone,
     * because null is passed as the description. This method also turns the descriptions of
     * still-failing rules red, so the warning colour appears only after Next is pressed.
     */
    private fun highlightPasswordCriteria() {
        with(binding) {
            if (!isPasswordLengthValid) {
                setPasswordCriteriaStatus(false, cbValidation1, txtValidation1)
            }
            if (!isPasswordUpperCaseValid) {
                setPasswordCriteriaStatus(false, cbValidation2, txtValidation2)
            }
            if (!isPasswordNumberValid) {
                setPasswordCriteriaStatus(false, cbValidation3, txtValidation3)
            }
            if (!isPasswordSpecialCharacterValid) {
                setPasswordCriteriaStatus(false, cbValidation4, txtValidation4)
            }
        }
    }

    /**
     * With a null description, only the checkbox changes; a non-null one turns white-dark when
     * valid or red when invalid.
     */
    private fun setPasswordCriteriaStatus(isValid: Boolean, checkBox: CheckBox, description: TextView?) {
        checkBox.isChecked = isValid
        description?.setTextColor(fragmentContext.getColorCompat(if (isValid) R.color.app_white_dark else R.color.wrong_password_color))
    }
}

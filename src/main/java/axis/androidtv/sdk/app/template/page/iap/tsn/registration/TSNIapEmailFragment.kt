/*
 * Registration step of the in-app purchase flow where the user enters an email. Pressing Next
 * trims and validates the text, then asks EmailSignInViewModel whether the address exists. An
 * existing address brings up a welcome-back dialog that can end the flow with SIGN_IN_OLD_USER. A
 * new address is stored on craveIapViewModel and the flow moves on. Pressing Back or finding an
 * existing account is tracked as an abandoned registration at the CREATE_EMAIL step.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.registration

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentTsnIapEmailBinding
import axis.androidtv.sdk.app.template.page.iap.BaseIapInputFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapActivityResult
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.SignInUtils

import javax.inject.Inject

class TSNIapEmailFragment : BaseIapInputFragment() {
    @Inject
    lateinit var emailSignInViewModel: EmailSignInViewModel

    override fun getIapPageType(): IapPage {
            return IapPage.EMAIL
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tsn_iap_email
    }

    private val binding by FragmentViewBindingDelegate(FragmentTsnIapEmailBinding::bind)

    /**
     * Given to the base class as the view to focus after the keyboard's Go action on the email
     * field, which is wired to this fragment as the editor listener.
     */
    override fun getFocusableViewAfterActionGo(): View {
        return binding.btnNext
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etxtEmail.setOnEditorActionListener(this)
        requestFocusForInput(binding.etxtEmail)

        // Keep the keyboard shown while the email is entered
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding.btnPrevious.setOnClickListener { goBack() }
        binding.btnNext.setOnClickListener {
            val emailText = binding.etxtEmail.text.toString().trim()
            // Invalid input only logs and shows the error label; no server lookup is made.
            if (!SignInUtils.isEmailValid(emailText)) {
                AxisLogger.instance().e("TAG_IAP", "Email $emailText is invalid")
                binding.txtInvalidEmailMessage.show()
            } else {
                binding.txtInvalidEmailMessage.hide()

                // Added to the base class's disposables so that set owns the lookup's
                // subscription.
                disposables.add(emailSignInViewModel
                    .isEmailExists(emailText)
                    .doOnSubscribe {
                        // Next stays disabled while the lookup runs, so repeated presses cannot
                        // start parallel lookups; doOnTerminate re-enables it after success or
                        // error.
                        showProgressBar()
                        binding.btnNext.isEnabled = false
                    }
                    .doOnTerminate {
                        hideProgressBar()
                        binding.btnNext.isEnabled = true
                    }
                    .subscribe( { isExist ->
                        if (isExist) {
                            trackRegistrationAbandoned(MParticleIAPEventsTracker.RegistrationStep.CREATE_EMAIL)
                            DialogManager.getInstance().showIapWelcomeBackDialog(
                                emailText,
                                {
                                    // The entered email goes back in the result bundle under the
                                    // key EMAIL.
                                    iapNavigationController.finishFlowWithResult(IapActivityResult.SIGN_IN_OLD_USER, Bundle().apply {
                                        putString("EMAIL", emailText)
                                    })
                                },
                                {
                                    requestFocusForInput(binding.etxtEmail)
                                    // Declining puts focus back on the email field and returns
                                    // false to the dialog.
                                    false
                                }
                            )

                        } else {
                            // Stored for later steps before advancing.
                            craveIapViewModel.email = emailText
                            goNext()
                        }
                    }, { throwable ->
                        logCommonError(throwable)
                        // After the error message, focus goes to Next so the user can retry.
                        showCommonError { binding.btnNext.requestFocus() }
                    })
                )
            }
        }
        // Runs on every view creation, so a recreated view tracks registration start again.
        trackRegistrationStart()
    }

    /**
     * Back counts as abandoning at the email step before the base class navigates.
     */
    override fun goBack() {
        trackRegistrationAbandoned(MParticleIAPEventsTracker.RegistrationStep.CREATE_EMAIL)
        super.goBack()
    }
}

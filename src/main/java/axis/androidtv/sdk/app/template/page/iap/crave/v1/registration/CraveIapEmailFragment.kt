/*
 * Collects an email for registration, checks its format locally, and then asks
 * emailSignInViewModel whether an account already uses it. For a known email it shows a
 * welcome-back dialog that can end the whole flow with SIGN_IN_OLD_USER and pass the email on. For
 * a new email it stores the address on craveIapViewModel and advances. Registration start is
 * tracked when the view is built. Abandonment of the create-email step is tracked on back and when
 * the email already exists.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration

import android.os.Bundle
import android.view.View
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentCraveIapEmailBinding
import axis.androidtv.sdk.app.template.page.iap.BaseIapInputFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapActivityResult
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.SignInUtils
import javax.inject.Inject

class CraveIapEmailFragment : BaseIapInputFragment() {

    @Inject
    lateinit var emailSignInViewModel: EmailSignInViewModel

    private val binding by FragmentViewBindingDelegate(FragmentCraveIapEmailBinding::bind)

    //region BaseFragment Methods
    override fun getLayoutId() = R.layout.fragment_crave_iap_email

    override fun getIapPageType() = IapPage.EMAIL

    override fun getFocusableViewAfterActionGo(): View = binding.btnNext
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            etxtEmail.setOnEditorActionListener(this@CraveIapEmailFragment)

            requestFocusForInput(etxtEmail)

            btnPrevious.setOnClickListener {
                goBack()
            }

            btnNext.setOnClickListener {
                val email = etxtEmail.text.toString().trim()
                // A badly formed email is logged and flagged on screen, and no network check is
                // made.
                if (!SignInUtils.isEmailValid(email)) {
                    AxisLogger.instance().e("TAG_IAP", "Email $email is invalid")
                    txtInvalidEmailMessage.show()
                } else {
                    txtInvalidEmailMessage.hide()
                    // The subscription is kept in disposables, so it is tied to the fragment's
                    // shared cleanup.
                    disposables.add(
                        emailSignInViewModel.isEmailExists(email)
                            .doOnSubscribe {
                                showProgressBar()
                                btnNext.isEnabled = false
                            }
                            .doOnTerminate { hideProgressBar(); btnNext.isEnabled = true }
                            .subscribe({ exists ->
                                if (exists) {
                                    // A known email sends the user toward sign-in, so this step
                                    // counts as abandoned.
                                    trackRegistrationAbandoned(MParticleIAPEventsTracker.RegistrationStep.CREATE_EMAIL)
                                    DialogManager.getInstance().showIapWelcomeBackDialog(
                                        email,
                                        {
                                            // Confirming the dialog finishes the flow instead of
                                            // moving to a page, with the email passed under the
                                            // key "EMAIL".
                                            iapNavigationController.finishFlowWithResult(
                                                IapActivityResult.SIGN_IN_OLD_USER,
                                                Bundle().apply {
                                                    putString("EMAIL", email)
                                                }
                                            )
                                        },
                                        { requestFocusForInput(etxtEmail); false })
                                } else {
                                    // The email is stored before goNext so that later steps can
                                    // read it from the shared view model.
                                    craveIapViewModel.email = email
                                    goNext()
                                }
                            }, {
                                logCommonError(it)
                                showCommonError { btnNext.requestFocus() }
                            })
                    )
                }
            }

            // This runs on every view creation, so a recreated view tracks the start again.
            trackRegistrationStart()
        }
    }

    override fun goBack() {
        // The abandonment is tracked before the base back navigation runs.
        trackRegistrationAbandoned(MParticleIAPEventsTracker.RegistrationStep.CREATE_EMAIL)
        super.goBack()
    }
}

/*
 * Collects a profile nickname during the IAP flow, creates the profile, and authorizes it before
 * moving forward. The Next button trims and checks the input, and an empty name shows an inline
 * message instead of making any request. Creation and authorization form one Rx chain. Next is
 * disabled and a progress bar is shown while the chain runs, then both are restored when it ends.
 * Back shows a warning dialog rather than leaving the page directly.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapCreateProfileBinding
import axis.androidtv.sdk.app.extension.invisible
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.utils.viewBinding

import javax.inject.Inject

class CraveIapCreateProfileFragment : BaseIapInputFragment() {

    /**
     * Supplies authorizeProfile, which is called with the id of the newly created profile.
     */
    @Inject
    protected lateinit var accountViewModel: AccountViewModel

    private val binding: FragmentCraveIapCreateProfileBinding by viewBinding(FragmentCraveIapCreateProfileBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_create_profile

    /**
     * Gives the Next button as the view that the base input handling focuses after an editor
     * action.
     */
    override fun getFocusableViewAfterActionGo(): View {
        return this.binding.btnNext
    }

    override fun getIapPageType(): IapPage {
        return IapPage.CREATE_PROFILE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.apply {
            // The fragment itself handles editor actions from the name field, and focus is
            // requested on that field so the user can type right away.
            this.etxtProfileName.setOnEditorActionListener(this@CraveIapCreateProfileFragment)
            this@CraveIapCreateProfileFragment.requestFocusForInput(this.etxtProfileName)
            this.btnPrevious.setOnClickListener {
                this@CraveIapCreateProfileFragment.goBack()
            }

            this.btnNext.setOnClickListener {
                // Whitespace is trimmed before the check, so an input of "   " becomes empty and
                // shows the invalid-name message.
                val nickname = this.etxtProfileName.text.toString().trim()
                if (nickname.isEmpty()) {
                    this.txtInvalidNickname.visible()
                } else {
                    // The message is hidden again when a later attempt is valid, so an earlier
                    // error does not stay visible.
                    this.txtInvalidNickname.invisible()
                    this@CraveIapCreateProfileFragment.createProfile(nickname)
                }
            }
        }
    }

    /**
     * Back, whether from btnPrevious or any other caller of goBack, opens the warning dialog
     * instead of navigating.
     */
    override fun goBack() {
        this.showProfileWarningDialog()
    }

    /**
     * Authorization waits for creation and uses its returned profileId, so a failure in either
     * step reaches the same error handler.
     */
    private fun createProfile(nickname: String) {
        this.craveIapViewModel.createProfile(nickname)
                .flatMap { profileId -> this.accountViewModel.authorizeProfile(profileId, null) }
                .doOnSubscribe {
                    // Disabling Next for the whole request stops repeated presses from starting a
                    // second creation.
                    this.binding.btnNext.isEnabled = false
                    this.showProgressBar()
                }
                .doOnTerminate {
                    // This runs on both success and error, so Next and the progress bar are always
                    // restored after the request finishes.
                    this.binding.btnNext.isEnabled = true
                    this.hideProgressBar()
                }
                .subscribe({
                    AxisLogger.instance().i("TAG_IAP", "Profile has been successfully created")
                    this.goNext()
                }, {
                    this.logCommonError(it)
                    // After the error is shown, focus returns to Next so the user can retry with
                    // the same name.
                    this.showCommonError { this.binding.btnNext.requestFocus() }
                }).apply { this@CraveIapCreateProfileFragment.disposables.add(this) }
    }
}

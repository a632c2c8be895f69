/*
 * Collects a nickname for the registration step that creates a profile, then creates the profile
 * through craveIapViewModel and authorizes it through accountViewModel before moving on. Pressing
 * Next checks the trimmed name and starts createProfile. createProfile chains the two calls and
 * disables Next behind a progress bar until the chain ends either way. Going back shows a profile
 * warning dialog rather than leaving the step directly.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration

import android.os.Bundle
import android.view.View
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapCreateProfileBinding
import axis.androidtv.sdk.app.extension.invisible
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel
import axis.androidtv.sdk.app.template.page.iap.BaseIapInputFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import javax.inject.Inject

class CraveIapCreateProfileFragment : BaseIapInputFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentCraveIapCreateProfileBinding::bind)

    @Inject
    protected lateinit var accountViewModel: AccountViewModel

    //region BaseFragment Methods
    override fun getLayoutId() = R.layout.fragment_crave_iap_create_profile

    override fun getFocusableViewAfterActionGo(): View = binding.btnNext

    override fun getIapPageType() = IapPage.CREATE_PROFILE

    /**
     * The Previous button calls this as well, so leaving through it also shows the warning dialog
     * instead of running the base back navigation.
     */
    override fun goBack() {
        showProfileWarningDialog()
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            etxtProfileName.setOnEditorActionListener(this@CraveIapCreateProfileFragment)

            requestFocusForInput(etxtProfileName)

            btnPrevious.setOnClickListener {
                goBack()
            }

            btnNext.setOnClickListener {
                // The name is trimmed first, so input such as "   " becomes empty, shows the
                // invalid-nickname message and sends no request.
                val name = etxtProfileName.text.toString().trim()
                if (name.isEmpty()) {
                    txtInvalidNickname.visible()
                } else {
                    txtInvalidNickname.invisible()
                    createProfile(name)
                }
            }
        }
    }

    private fun createProfile(nickname: String) {
        disposables.add(
            craveIapViewModel.createProfile(nickname)
                .flatMap { profileId ->
                    accountViewModel.authorizeProfile(profileId, null)
                }
                .doOnSubscribe {
                    binding.btnNext.isEnabled = false
                    showProgressBar()
                }
                .doAfterTerminate {
                    binding.btnNext.isEnabled = true
                    hideProgressBar()
                }
                .subscribe({
                    AxisLogger.instance().i("TAG_IAP", "Profile has been successfully created")
                    goNext()
                }, {
                    logCommonError(it)
                    // When the error dialog closes, focus goes back to Next so the user can retry
                    // with the remote.
                    showCommonError { binding.btnNext.requestFocus() }
                })
        )
    }
}

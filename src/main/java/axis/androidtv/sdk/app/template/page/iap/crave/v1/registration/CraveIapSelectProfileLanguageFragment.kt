/*
 * Runs the profile-language step of the in-app purchase registration flow, with buttons for
 * Canadian English and Canadian French. A tap sends the chosen language through the shared
 * craveIapViewModel, shows a progress bar while the request runs, and then advances with goNext.
 * Both buttons are wired in onViewCreated after the base class has set up the view.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration

import android.os.Bundle
import android.view.View
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.objects.functional.Action1
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapSelectProfileLanguageBinding
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class CraveIapSelectProfileLanguageFragment : BaseIappFragment() {
    private val binding by FragmentViewBindingDelegate(FragmentCraveIapSelectProfileLanguageBinding::bind)

    override fun getIapPageType() = IapPage.SELECT_PROFILE_LANGUAGE

    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_select_profile_language

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial focus goes to the English button, so remote navigation starts on a choice
        // instead of on no button at all.
        binding.btnEnglishLanguage.requestFocus()
        binding.btnEnglishLanguage.setOnClickListener {
            updateProfileLanguage(AppLanguages.ENGLISH_CA)
        }

        binding.btnFrenchLanguage.setOnClickListener {
            updateProfileLanguage(AppLanguages.FRENCH_CA)
        }
    }

    private fun updateProfileLanguage(language: AppLanguages) {
        // The subscription is kept in the inherited disposables container. doOnTerminate fires on
        // both success and error, so the progress bar is hidden before goNext or the error dialog
        // runs.
        disposables.add(craveIapViewModel.updateProfileLanguage(language)
                .doOnSubscribe { showProgressBar() }
                .doOnTerminate { hideProgressBar() }
                .subscribe({
                    AxisLogger.instance().i("TAG_IAP", "Profile language has been successfully updated")
                    goNext()
                }, { e ->
                    logCommonError(e)
                    // The flow continues to the next page even when the update fails
                    DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE, Action1 { goNext() }) { goNext() }
                }))
    }
}

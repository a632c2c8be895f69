/*
 * Lets the user pick English or French (Canada) as the profile language during the in-app purchase
 * flow. A click sends the choice through the inherited view model and shows a progress bar while
 * the request runs. The flow then moves on with goNext whether the update succeeds or fails; on
 * failure an error dialog is shown first.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.objects.functional.Action1
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapSelectProfileLanguageBinding
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.viewBinding

class CraveIapSelectProfileLanguageFragment : BaseIappFragment() {
    override fun getIapPageType(): IapPage = IapPage.SELECT_PROFILE_LANGUAGE

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_select_profile_language

    private val binding by viewBinding(FragmentCraveIapSelectProfileLanguageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // English gets the first focus, so D-pad navigation starts on a button instead of on
        // nothing.
        binding.btnEnglishLanguage.requestFocus()
        binding.btnEnglishLanguage.setOnClickListener { updateProfileLanguage(AppLanguages.ENGLISH_CA) }
        binding.btnFrenchLanguage.setOnClickListener { updateProfileLanguage(AppLanguages.FRENCH_CA) }
    }

    private fun updateProfileLanguage(language: AppLanguages) {
        // The subscription goes into the inherited disposables container. The progress bar is
        // shown on subscribe, and doOnTerminate hides it after either success or error.
        disposables.add(craveIapViewModel.updateProfileLanguage(language)
            .doOnSubscribe { showProgressBar() }
            .doOnTerminate { hideProgressBar() }
            .subscribe(
                { AxisLogger.instance().i("TAG_IAP", "Profile language has been successfully updated"); goNext() },
                {
                    logCommonError(it)
                    // Both dialog callbacks call goNext, so a failed language update never blocks
                    // the purchase flow; the user just keeps the previous language.
                    DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE,
                        Action1 { _ -> goNext() }) { goNext() }
                })
        )
    }
}

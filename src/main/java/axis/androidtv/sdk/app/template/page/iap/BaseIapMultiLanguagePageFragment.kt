/*
 * Adds a language toggle to IAP pages whose layout supplies a change-language button. Each press
 * switches the view model's flow language between Canadian English and Canadian French, then
 * reloads the page in that language. A load error on an already loaded page shows a common error
 * and returns focus to the toggle button.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View

import axis.android.sdk.common.multilingual.AppLanguages

abstract class BaseIapMultiLanguagePageFragment : BaseCraveIapCustomPageFragment() {
    /**
     * The listener is attached only when a subclass returns a button; a null result leaves the
     * page without a toggle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.getChangeLanguageButton()?.setOnClickListener {
            this.changeLanguage()
        }
    }

    /**
     * The when has only the two Canadian languages as branches, so each call flips to the other:
     * ENGLISH_CA becomes FRENCH_CA, and FRENCH_CA becomes ENGLISH_CA.
     */
    private fun changeLanguage() {
        val languageId = when (this.craveIapViewModel.flowLanguage) {
            AppLanguages.ENGLISH_CA -> AppLanguages.FRENCH_CA
            AppLanguages.FRENCH_CA -> AppLanguages.ENGLISH_CA
        }

        // The new language is stored on the shared view model before the reload.
        this.craveIapViewModel.flowLanguage = languageId

        this.pageViewModel.loadPage(languageId)
    }

    /**
     * Once a page has loaded, a failed language reload keeps that page on screen with a common
     * error, instead of the base error handling.
     */
    override fun showLoadPageError() {
        if (this.isLoaded) {
            this.showCommonError { this.getChangeLanguageButton()?.requestFocus() }
        } else {
            super.showLoadPageError()
        }
    }

    abstract fun getChangeLanguageButton(): View?
}

/*
 * Adds a language toggle to the custom purchase page. The subclass supplies the button, and its
 * click switches the flow between the two languages and reloads.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.base

import android.os.Bundle
import android.view.View

import axis.android.sdk.common.multilingual.AppLanguages

abstract class BaseTSNMultiLanguagePageFragment : BaseTSNIapCustomPageFragment() {

    abstract fun getChangeLanguageButton(): View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getChangeLanguageButton()?.setOnClickListener { changeLanguage() }
    }

    // Switches the flow between English and French and reloads the page
    private fun changeLanguage() {
        val language = when (tsnIapViewModel.flowLanguage) {
            AppLanguages.ENGLISH_CA -> AppLanguages.FRENCH_CA
            AppLanguages.FRENCH_CA -> AppLanguages.ENGLISH_CA
        }
        tsnIapViewModel.flowLanguage = language
        pageViewModel.loadPage(language)
    }

    override fun showLoadPageError() {
        // After content has been shown, a load error uses the common error and then returns focus
        // to the language button instead of replacing the page.
        if (isLoaded) {
            showCommonError { getChangeLanguageButton()?.requestFocus() }
        } else {
            super.showLoadPageError()
        }
    }
}

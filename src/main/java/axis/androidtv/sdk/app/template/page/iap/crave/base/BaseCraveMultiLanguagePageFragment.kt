/*
 * Adds a language toggle to these pages: the subclass's button flips the shared flow language
 * between English and French Canadian and reloads the page in it. A load error after a page has
 * been shown displays the common error and then returns focus to the button; before any page is
 * shown, the base behaviour applies.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.base

import android.os.Bundle
import android.view.View

import axis.android.sdk.common.multilingual.AppLanguages

abstract class BaseCraveMultiLanguagePageFragment : BaseCraveIapCustomPageFragment() {
    abstract fun getChangeLanguageButton(): View?
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getChangeLanguageButton()?.setOnClickListener { changeLanguage() }
    }

    private fun changeLanguage() {
        val language = when (craveIapViewModel.flowLanguage) {
            AppLanguages.ENGLISH_CA -> AppLanguages.FRENCH_CA
            AppLanguages.FRENCH_CA -> AppLanguages.ENGLISH_CA
        }
        craveIapViewModel.flowLanguage = language
        pageViewModel.loadPage(language)
    }

    override fun showLoadPageError() {
        if (isLoaded) {
            showCommonError {
                getChangeLanguageButton()?.requestFocus()
            }
        } else {
            super.showLoadPageError()
        }
    }

}

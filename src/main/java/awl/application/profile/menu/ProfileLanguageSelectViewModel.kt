/*
 * Holds the language options and publishes the one whose value matches a given string;
 * setLanguageOptions must run before setLanguage, or the uninitialized list throws.
 */
package awl.application.profile.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import awl.application.widget.singleSelectList.SingleSelectableItem

/**
 * View model to provide the language options and the selected language
 */
class ProfileLanguageSelectViewModel : ViewModel() {

    internal lateinit var languageOptions: List<CustomSettingDetail>

    private var _languageSelected = MutableLiveData<SingleSelectableItem>()
    val languageSelected: LiveData<SingleSelectableItem>
        get() = _languageSelected


    fun setLanguageOptions(valueList: List<CustomSettingDetail>) {
        languageOptions = valueList
    }

    fun setLanguage(languageName: String) {
        // Matches on value, not name, and posts null when nothing matches.
        _languageSelected.value = languageOptions.firstOrNull {
            it.value == languageName
        }
    }
}

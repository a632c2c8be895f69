/*
 * Keeps one language-filter choice as three boolean LiveData flags plus an int code in
 * previousSelection. Each select method sets the code and all three flags together, so exactly one
 * flag ends up true. onResume rebuilds the flags from the code, and applyChanges emits
 * onFilterSelected for the activity to close the dialog.
 */
package awl.application.v4.fls

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FlsViewModel : ViewModel(), DefaultLifecycleObserver {
    var onFilterSelected = MutableLiveData<Unit>()
    var isEnglishOnlySelected = MutableLiveData<Boolean>()
    var isFrenchOnlySelected = MutableLiveData<Boolean>()
    var isEnglishAndFrencgSelected = MutableLiveData<Boolean>()

    /**
     * -1 stands for English and French, and any code other than ENGLISH_ONLY or FRENCH_ONLY
     * restores that default.
     */
    var previousSelection: Int = -1

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume of each observed lifecycle, resetting the flags from the stored
        // code.
        if(previousSelection == ENGLISH_ONLY) englishSelected()
        else if(previousSelection == FRENCH_ONLY) frenchSelected()
        else englishAndFrenchSelected()
    }

    fun englishAndFrenchSelected() {
        previousSelection = -1
        isEnglishOnlySelected.value = false
        isFrenchOnlySelected.value = false
        isEnglishAndFrencgSelected.value = true
    }

    fun englishSelected() {
        previousSelection = ENGLISH_ONLY
        isEnglishAndFrencgSelected.value = false
        isEnglishOnlySelected.value = true
        isFrenchOnlySelected.value = false
    }

    fun frenchSelected() {
        previousSelection = FRENCH_ONLY
        isEnglishAndFrencgSelected.value = false
        isEnglishOnlySelected.value = false
        isFrenchOnlySelected.value = true
    }

    fun applyChanges() {
        // The Unit carries no data; observers act on the emission alone.
        onFilterSelected.value = Unit
    }

    companion object {
        /**
         * These work out to 6, 8 and 11, and the activity also uses them as result codes.
         */
        val ENGLISH_AND_FRENCH_FILTER = 6
        val ENGLISH_ONLY = ENGLISH_AND_FRENCH_FILTER + 2
        val FRENCH_ONLY = ENGLISH_ONLY + 3
    }
}

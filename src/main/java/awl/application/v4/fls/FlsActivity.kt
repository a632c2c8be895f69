/*
 * Runs a modal language-filter dialog: it creates a shared FlsViewModel, puts FlsFragment into the
 * blurred dialog container, and returns the chosen filter as the activity result. The view model
 * observes both the activity lifecycle and the fragment lifecycle. On a fresh start, the incoming
 * filter is copied into previousSelection, and the view model turns it into selection flags on
 * resume. When onFilterSelected fires, doApplyChanges reads those flags and finishes.
 */
package awl.application.v4.fls

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import awl.application.AbstractModalActivity
import awl.application.R

class FlsActivity : AbstractModalActivity() {
    private lateinit var viewModel: FlsViewModel
    private lateinit var flsFragment: FlsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FlsViewModel::class.java)
        lifecycle.addObserver(viewModel)

        viewModel.onFilterSelected.observe(this, Observer { doApplyChanges() })
        doConfigureUI()
        // Only on first creation; after recreation the retained view model already holds the
        // selection, so the intent extra is not read again.
        if (savedInstanceState == null) doConfigureFromIntent()
    }

    private fun doConfigureFromIntent() {
        intent.extras?.let {
            // getInt gives 0 when the key is absent, and onResume treats 0 like any unknown code,
            // as English and French.
            viewModel.previousSelection = it.getInt(EXTRA_SELECTED_FILTER)
        }
    }

    private fun doConfigureUI() {
        flsFragment = FlsFragment.newInstance(viewModel)
        // With both lifecycles observed, onResume runs for the activity and for the fragment, and
        // each call reapplies previousSelection.
        flsFragment.lifecycle.addObserver(viewModel)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.blurred_dialog_container, flsFragment)
            .commit()
    }

    private fun doApplyChanges() {
        // Depends on onResume having assigned the flags first; the !! throws if a flag was never
        // set. English-only is checked before French-only.
        val result =
            if (viewModel.isEnglishOnlySelected.value!!) RESULT_ENGLISH_ONLY
            else if (viewModel.isFrenchOnlySelected.value!!) RESULT_FRENCH_ONLY
            else RESULT_ENGLISH_AND_FRENCH
        // The filter code itself is the result code; no data intent is attached.
        setResult(result)
        finish()
    }

    companion object {
        const val EXTRA_SELECTED_FILTER = "extra_selected_filter"
        @JvmField
        val RESULT_ENGLISH_AND_FRENCH = FlsViewModel.ENGLISH_AND_FRENCH_FILTER
        @JvmField
        val RESULT_ENGLISH_ONLY = FlsViewModel.ENGLISH_ONLY
        @JvmField
        val RESULT_FRENCH_ONLY = FlsViewModel.FRENCH_ONLY
    }
}

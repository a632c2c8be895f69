/*
 * Shows three language filter options and an apply button, sends taps to a view model, and
 * reflects its three boolean LiveData flags back onto the options. The view model must be set
 * through newInstance before any lifecycle callback runs. Observers are attached once per view in
 * onViewCreated, while labels and click listeners are set again on every resume. When a flag
 * becomes true, its option is checked and the other two are cleared.
 */
package awl.application.v4.fls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import awl.application.R
import awl.application.databinding.FragmentFlsBinding

class FlsFragment: Fragment() {

    companion object {
        /**
         * Use this to create the fragment, because viewModel is assigned only here and reading a
         * lateinit property before assignment throws UninitializedPropertyAccessException.
         */
        fun newInstance(viewModel: FlsViewModel): FlsFragment {
            val fragment = FlsFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var viewModel: FlsViewModel
    private lateinit var binding: FragmentFlsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFlsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doConfigureObservers()
    }

    override fun onResume() {
        super.onResume()

        doConfigureUI()
        // The apply tap only asks the view model to apply changes, and any resulting UI change has
        // to come back through the observed flags.
        doConfigureClickListner()
    }

    private fun doConfigureUI() {
        binding.flsLanguageEnAndFr.setLanguage(R.string.english_and_french_filter)
        binding.flsLanguageEn.setLanguage(R.string.filter_english_only)
        binding.flsLanguageFr.setLanguage(R.string.filter_french_only)
    }

    private fun doConfigureClickListner() {
        binding.flsLanguageEnAndFr.setOnClickListener {
            viewModel.englishAndFrenchSelected()
        }
        binding.flsLanguageEn.setOnClickListener {
            viewModel.englishSelected()
        }
        binding.flsLanguageFr.setOnClickListener {
            viewModel.frenchSelected()
        }
        binding.flsApply.setOnClickListener {
            viewModel.applyChanges()
        }
    }

    /**
     * Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
     * recreated view registers them once more without duplicates.
     */
    private fun doConfigureObservers() {
        viewModel.isEnglishOnlySelected.observe(viewLifecycleOwner, {
            // A false value does nothing, so unchecking is left to whichever other flag turns
            // true.
            if (it) {
                selectEnglishOnly()
            }
        })
        viewModel.isFrenchOnlySelected.observe(viewLifecycleOwner, {
            if (it) {
                selectFrenchOnly()
            }
        })
        viewModel.isEnglishAndFrencgSelected.observe(viewLifecycleOwner, {
            if (it) {
                selectEnglishAndFrench()
            }
        })
    }

    /**
     * Each select helper sets all three options, so exactly one stays checked.
     */
    private fun selectEnglishOnly() {
        binding.flsLanguageEnAndFr.isChecked = false
        binding.flsLanguageEn.isChecked = true
        binding.flsLanguageFr.isChecked = false
    }

    private fun selectFrenchOnly() {
        binding.flsLanguageEnAndFr.isChecked = false
        binding.flsLanguageEn.isChecked = false
        binding.flsLanguageFr.isChecked = true
    }

    private fun selectEnglishAndFrench() {
        binding.flsLanguageEnAndFr.isChecked = true
        binding.flsLanguageEn.isChecked = false
        binding.flsLanguageFr.isChecked = false
    }
}

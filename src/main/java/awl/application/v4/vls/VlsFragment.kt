/*
 * Dialog content for choosing the playback language, driven by a VlsViewModel handed in through
 * newInstance. In onResume it observes the view model to mark the original language and to check
 * one of the two rows. Its click handlers write the English selection and the do-not-ask flag back
 * into the same LiveData, and the continue button hands off to the view model's onComplete. While
 * viewModel is null, every call through it is skipped.
 */
package awl.application.v4.vls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import awl.application.AbstractWindowFragment
import awl.application.R
import awl.application.databinding.FragmentVideoLanguageSelectionBinding

/**
 * VLS Dialog
 *
 * can be launched at any point by starting the VlsActivity (which is a dialog-like activity)
 */
class VlsFragment : AbstractWindowFragment() {

  // binding for the dialog layout, set in onCreateView
  private lateinit var binding: FragmentVideoLanguageSelectionBinding

  // shared with VlsActivity for communication; set through newInstance
  private var viewModel: VlsViewModel? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentVideoLanguageSelectionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()

    // A null value means the original language is unknown, so neither row gets the extra true
    // argument.
    viewModel?.isEnglishOriginal?.observe(this) { b ->
      if (b == null) {
        binding.vlslLanguageEn.setLanguage(R.string.english_text)
        binding.vlslLanguageFr.setLanguage(R.string.french_text)
      } else if (b) {
        binding.vlslLanguageEn.setLanguage(R.string.english_text, true)
        binding.vlslLanguageFr.setLanguage(R.string.french_text)
      } else {
        binding.vlslLanguageEn.setLanguage(R.string.english_text)
        binding.vlslLanguageFr.setLanguage(R.string.french_text, true)
      }
    }

    // Exactly one row is checked at a time, and each isChecked assignment fades only the row whose
    // state actually changes.
    viewModel?.isEnglishSelected?.observe(this) { b ->
      if (b) {
        binding.vlslLanguageEn.isChecked = true
        binding.vlslLanguageFr.isChecked = false
      } else {
        binding.vlslLanguageEn.isChecked = false
        binding.vlslLanguageFr.isChecked = true
      }
    }

    // TODO: implement onClick modes on the SelectableLanguageView
    binding.vlslLanguageEn.setOnClickListener {
      // Writing to the LiveData rather than to the views lets the isEnglishSelected observer
      // update both rows together.
      viewModel?.isEnglishSelected?.value = true
    }

    // see above comment
    binding.vlslLanguageFr.setOnClickListener {
      viewModel?.isEnglishSelected?.value = false
    }

    viewModel?.doNotAsk?.observe(this) { b ->
      binding.vlsDoNotAsk.isChecked = b
    }

    // This listener sets doNotAsk, whose observer sets the checkbox again; the round trip stops
    // because a checkbox does not notify when it is set to its current value.
    binding.vlsDoNotAsk.setOnCheckedChangeListener { _, isChecked ->
      viewModel?.doNotAsk?.value = isChecked
    }

    // outer container around the checkbox is clickable as well
    binding.vlsDoNotAskContainer.setOnClickListener {
      // Toggling the checkbox fires the change listener above, so doNotAsk follows this click too.
      binding.vlsDoNotAsk.isChecked = !binding.vlsDoNotAsk.isChecked
      updateDoNotAskContentDesc()
    }

    updateDoNotAskContentDesc()

    binding.vlsContinue.setOnClickListener {
      viewModel?.onComplete()
    }
  }

  private fun updateDoNotAskContentDesc() {
    var text = getString(R.string.playback_language_always_use) + " " +
        getString(R.string.playback_language_always_settings_note)
    // Appends the selected text when checked, matching the rows in SelectableLanguageView.
    if (binding.vlsDoNotAsk.isChecked) {
      text += getString(R.string.selected_content_desc)
    }
    binding.vlsDoNotAskContainer.contentDescription = text
  }

  companion object {
    fun newInstance(viewModel: VlsViewModel): VlsFragment {
      val result = VlsFragment()
      result.viewModel = viewModel
      return result
    }
  }
}

package awl.application.v4.vls

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import awl.application.R
import awl.application.YoureUsingItWrongException
import zenvazo.log.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the VlsFragment for choosing the playback language and returns the choice as the
 * activity result.
 */
@AndroidEntryPoint
class VlsActivity : Hilt_VlsActivity() {

  @Inject
  lateinit var log: Log

  // returned as the result data when set
  var videoStreamPath: String? = null

  // object used for communication with the associated Dialog
  private val viewModel: VlsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Order matters: the result observer exists before the intent fills the view model, and both
    // happen before the fragment is added, so its observers get the values at once.
    doConfigureViewModel()
    doConfigureFromIntent()
    doConfigureUi()
  }

  private fun doConfigureViewModel() {
    viewModel.start(this)
    viewModel.onPlaybackLanguageSelected.observe(this) { lang ->
      val returnValue = Intent()
      // Without a stream path the result Intent carries no data.
      if (videoStreamPath != null) {
        returnValue.data = Uri.parse(videoStreamPath)
      }
      // Any value other than "en" returns RESULT_FR.
      val resultValue = if (lang == "en") RESULT_EN else RESULT_FR
      setResult(resultValue, returnValue)
      finish()
    }
  }

  private fun doConfigureFromIntent() {
    val extras = intent.extras
    if (extras == null) {
      // No extras: the original language is unknown and English is selected by default.
      viewModel.isEnglishOriginal.value = null
      viewModel.isEnglishSelected.value = true
      return
    }

    // Missing correct intent keyed information:
    if (!extras.containsKey(EXTRA_IS_ORIGINALLY_EN)) {
      // Logged, not thrown: the dialog still opens, the view model keeps its values and the intent
      // data is not read.
      val ex = YoureUsingItWrongException("EXTRA_IS_ORIGINALLY_EN not set in the Intent.")
      log.e("", ex)
    } else {

      // observed by the fragment to mark the original language
      val isEnglishOriginal = extras.getBoolean(EXTRA_IS_ORIGINALLY_EN)
      viewModel.isEnglishOriginal.value = isEnglishOriginal

      // only set the selection if nothing is selected yet
      if (viewModel.isEnglishSelected.value == null) {

        // default to the originally selected language
        viewModel.isEnglishSelected.value = isEnglishOriginal
      }

      // keep the stream path to pass it back with the result
      val intentData = intent.data
      if (intentData != null) {
        videoStreamPath = intentData.toString()
      }
    }
  }

  private fun doConfigureUi() {
    supportFragmentManager.beginTransaction()
      .replace(R.id.blurred_dialog_container, VlsFragment.newInstance(viewModel))
      .commit()
  }

  companion object {
    // Request code for onActivityResult; RESULT_EN and RESULT_FR are the result codes
    // for the selected language
    @JvmField
    val REQUEST_CODE = 10000
    /**
     * Both differ from RESULT_OK (-1) and RESULT_CANCELED (0), so a dismissed dialog never reads
     * as a language choice.
     */
    const val RESULT_EN = 2
    const val RESULT_FR = 3
    @JvmField
    val EXTRA_IS_ORIGINALLY_EN = "originally_en"
  }
}

package awl.application.v4.vls

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import evdanix.awl.core.session.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VlsViewModel @Inject constructor(
    private var model: VlsModel,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * True if 'English' language option is selected else 'French'
     */
    val isEnglishSelected = MutableLiveData<Boolean>()
    /**
     * Indicates whether English is the original language of the show being played.
     */
    val isEnglishOriginal = MutableLiveData<Boolean>()
    /**
     * Starts false, so the profile is only updated when the user opts in.
     */
    val doNotAsk = MutableLiveData<Boolean>().also { it.value = false }
    val onPlaybackLanguageSelected = MutableLiveData<String>()

    fun start(lifecycleOwner: LifecycleOwner) {
        model.originalLanguageIsEnglish.observe(lifecycleOwner, Observer {
            isEnglishOriginal.value = it
        })
    }

    fun onComplete() {
        CoroutineScope(Dispatchers.Main).launch {
            isEnglishSelected.value.let {
                // Emits nothing when no language option has been selected.
                if (it == null) return@launch

                val playbackLanguage = if (it) "en" else "fr"
                // The profile is persisted only when doNotAsk is set; otherwise the choice applies
                // only through onPlaybackLanguageSelected.
                if (doNotAsk.value == true) {
                    // Update the playback language as selected by user
                    withContext(Dispatchers.IO) {
                        val updatedUser = model.setDefaultPlaybackLanguage(playbackLanguage)
                        // Keep the session's profile in sync with the updated one
                        withContext(Dispatchers.Main) { updatedUser?.let { sessionManager.updateProfile(updatedUser) } }
                    }

                }
                // Emitted after any profile update has finished, even when that update returned
                // null.
                onPlaybackLanguageSelected.value = playbackLanguage
            }
        }
    }

}

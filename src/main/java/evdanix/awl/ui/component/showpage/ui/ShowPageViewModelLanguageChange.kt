package evdanix.awl.ui.component.showpage.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.api.UmProfilePayload
import network.data.apiclients.um.UmApiClient

private class ShowPageViewModelLanguageChange(private val model: ShowPageViewModel) : (language: String) -> Unit{
    override fun invoke(language: String) {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        model.languageManager.playbackLanguage.postValue(language)
        // The profile update runs on the IO dispatcher and is cancelled together with the view
        // model scope.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.repository.updateProfile(
                UmProfilePayload(
                    currentProfile = model.authManager.currentProfile?.id,
                    preference = UmApiClient.UmProfile.UmPreference(
                        model.languageManager.displayLanguage.value,
                        UmApiClient.UmProfile.UmPreference.UmPlayback(language)
                    )
                )
            )
        }
    }
}

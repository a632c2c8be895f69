package evdanix.awl.ui.component.showpage.ui

import network.api.UmProfilePayload
import network.data.apiclients.um.UmApiClient

private class ShowPageViewModelAssignActionsUpdateProfile(private val model: ShowPageViewModel,
                                                          private val lang: String) {
    suspend fun updateProfile() {
        // Keeps the current display language and replaces only the playback language with lang;
        // without a current profile the id is null.
        model.repository.updateProfile(
            UmProfilePayload(
                currentProfile = model.authManager.currentProfile?.id,
                preference = UmApiClient.UmProfile.UmPreference(
                    model.languageManager.displayLanguage.value,
                    UmApiClient.UmProfile.UmPreference.UmPlayback(lang)
                )
            )
        )
    }
}

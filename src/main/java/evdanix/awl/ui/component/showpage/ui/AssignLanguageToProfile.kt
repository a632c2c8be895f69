package evdanix.awl.ui.component.showpage.ui

import network.data.apiclients.models.UmProfile
import network.data.apiclients.models.UmProfilePayload

/**
 * The profile update always carries the current display language along with the clicked audio
 * language. profileId is null when no profile is current.
 */
suspend fun ShowPageScreenVM.assignLanguageToProfile(clickedLanguage: String) {
    repository.updateProfile(
        payload =
            UmProfilePayload(
                profileId = authManager.currentProfile?.id,
                preference =
                    UmProfile.UmPreference(
                        displayLanguage = languageManager.displayLanguage.value,
                        playback =
                            UmProfile.UmPreference.UmPlayback(
                                audioLanguage = clickedLanguage,
                            ),
                    ),
            ),
    )
}

package evdanix.awl.ui.component.showpage.ui

import network.data.apiclients.models.UmProfile
import network.data.apiclients.models.UmProfilePayload

/**
 * Only the audio language is new. The display language is sent again with its current value, so
 * the payload always has both.
 */
suspend fun ShowPageScreenVM.applyLanguageToProfile(clickedLanguage: String) {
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

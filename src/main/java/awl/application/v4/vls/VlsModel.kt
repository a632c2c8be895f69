/*
 * Holds the original-language flag for the current show and saves a chosen default playback
 * language. The save first sets the shared playback language locally, then sends it to the user's
 * profile through a callback-based remote update wrapped as a suspend call. The result is the
 * updated profile, or null when there is no current profile or the update fails.
 */
package awl.application.v4.vls

import androidx.lifecycle.MutableLiveData
import zenvazo.log.Log
import bond.SimpleProfile
import bond.precious.Precious
import bond.precious.callback.profile.ProfileUpdateCallback
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.ProfilePayload
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VlsModel @Inject constructor(
    private val languageManager: LanguageManager,
    private val authManager: AuthManager,
    private val precious: Precious,
    private val log: Log
) {

    /**
     * True when the show's original language is English. False if it's French or another language.
     */
    val originalLanguageIsEnglish = MutableLiveData<Boolean>()

    /**
     * Returns null both when no profile is signed in and when the remote update fails, so callers
     * cannot tell the two apart. The local playback language is changed in every case.
     */
    suspend fun setDefaultPlaybackLanguage(lang: String): SimpleProfile? {
        // LiveData.value may only be set on the main thread, so the switch is needed when this
        // runs from an IO context.
        withContext(Dispatchers.Main) { languageManager.playbackLanguage.value = lang }
        val currentProfile = authManager.currentProfile
        return if (currentProfile == null) {
            log.wtf("Trying to update playback language but there is no current profile.")
            null
        } else {
            // The current display language is sent unchanged with the new playback language. If
            // displayLanguage has no value yet, null is passed to the builder.
            val payload = ProfilePayload.Builder()
                    .setId(currentProfile.id)
                    .setPlaybackLanguage(lang)
                    .setLanguage(languageManager.displayLanguage.value)
                    .build()
            log.v("Updating UM with default playback language $lang")
            // Suspends until a callback fires. Each branch resumes exactly once, which the
            // continuation requires.
            return suspendCoroutine { continuation ->
                precious.updateProfile(payload, object : ProfileUpdateCallback {
                    override fun onRequestSuccess(response: SimpleProfile) {
                        log.v("Default playback language has been updated in UM.")
                        continuation.resume(response)
                    }

                    override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                        log.w("Failed to update playback language with UM $code - $message - $throwable")
                        // Failures are logged and turned into null instead of being thrown to the
                        // caller.
                        continuation.resume(null)
                    }
                })
            }
        }
    }

}

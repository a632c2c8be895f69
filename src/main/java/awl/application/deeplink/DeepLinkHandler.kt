package awl.application.deeplink

import android.content.Intent

/**
 * Handles a new intent
 */
interface DeepLinkHandler {
    /**
     * Compared exactly with the intent URI's scheme. It must stay the same while the handler is
     * registered for removal to work.
     */
    fun scheme(): String

    /**
     * Called for processing a new intent.
     * @param intent intent associated with this event.
     */
    fun onNewIntent(intent: Intent)
}

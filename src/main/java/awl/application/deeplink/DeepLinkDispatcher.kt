/*
 * Keeps a process-wide map from URI scheme to DeepLinkHandler and forwards each Intent to the
 * handler for its data URI's scheme. Every map access locks on this object.
 */
package awl.application.deeplink

import android.content.Intent
import awl.application.AwlApplication
import zenvazo.log.Log

/**
 * Utility that dispatches incoming intent to supported DeepLinkHandlers.
 */
object DeepLinkDispatcher {
    private val schemaMap = HashMap<String,DeepLinkHandler>()

    fun addHandler(handler: DeepLinkHandler) = synchronized(this) {
        // One handler per scheme: a second handler for the same scheme replaces the first.
        schemaMap[handler.scheme()] = handler
    }

    fun removeHandler(handler: DeepLinkHandler) = synchronized(this) {
        // Matches by equality over all entries, so removal does not depend on scheme().
        schemaMap.values.removeIf{ it == handler }
        // Makes the return type Unit instead of removeIf's Boolean.
        Unit
    }

    fun dispatchIntent(intent: Intent) {
        AwlApplication.LOGGER.d("Received intent=$intent")
        val data = intent.data ?: return AwlApplication.LOGGER.e("Intent uri is null")
        synchronized(this) {
            when(val handler = schemaMap[data.scheme]) {
                null -> AwlApplication.LOGGER.e("Unsupported scheme ${data.scheme}")
                else -> {
                    AwlApplication.LOGGER.e("Dispatching $intent to $handler")
                    // The handler runs while the lock is held.
                    handler.onNewIntent(intent)
                }
            }
        }
    }

    fun isIntentSupported(intent: Intent): Boolean {
        val data = intent.data ?: return false.also { AwlApplication.LOGGER.e("Intent uri is null") }
        synchronized(this) {
            return schemaMap.containsKey(data.scheme)
        }
    }
}

package ca.zenvazo.jasper.common.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 500 ms, then runs applySkipBreaks on the main dispatcher.
 */
internal suspend fun JasperPlayerView.delayThenApplySkipBreaks() {
    delay(500L)
    withContext(Dispatchers.Main) { applySkipBreaks() }
}

/**
 * Announces the skip breaks button to accessibility services once it has faded in.
 */
private fun JasperPlayerView.applySkipBreaks() = sendSkipBreaksAccessibilityEvent()

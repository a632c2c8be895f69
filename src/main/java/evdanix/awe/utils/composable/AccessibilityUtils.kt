/*
 * Reports to composables whether a spoken-feedback accessibility service is running, by taking the
 * current context and querying the system accessibility manager.
 */
package evdanix.awe.utils.composable

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun isTalkbackOn(): Boolean {
    val context = LocalContext.current
    return isScreenReaderOn(context)
}

private fun isScreenReaderOn(context: Context): Boolean {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // A disabled manager returns false without listing services. Otherwise, any enabled service
    // that offers spoken feedback yields true.
    return if (accessibilityManager.isEnabled) {
        val serviceInfoList = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        )
        serviceInfoList.isNotEmpty()
    } else {
        false
    }
}

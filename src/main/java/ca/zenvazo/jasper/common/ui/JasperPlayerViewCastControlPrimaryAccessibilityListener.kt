/*
 * Sets whether accessibility services treat the primary cast button as important: true maps to
 * YES, false to NO, replaced on each call.
 */
package ca.zenvazo.jasper.common.ui

import android.view.View
import androidx.mediarouter.app.MediaRouteButton

internal class JasperPlayerViewCastControlPrimaryAccessibilityListener(
    private val button: MediaRouteButton
) : (Boolean) -> Unit {
    override fun invoke(accessibilityFocusable: Boolean) {
        button.importantForAccessibility = if (accessibilityFocusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

/*
 * Shows or hides the secondary cast button; hidden uses GONE, so the button takes no layout space.
 */
package ca.zenvazo.jasper.common.ui

import android.view.View
import androidx.mediarouter.app.MediaRouteButton

internal class JasperPlayerViewCastControlSecondaryVisibilityListener(
    private val button: MediaRouteButton
) : (Boolean) -> Unit {
    override fun invoke(isHidden: Boolean) {
        button.visibility = if (isHidden) View.GONE else View.VISIBLE
    }
}

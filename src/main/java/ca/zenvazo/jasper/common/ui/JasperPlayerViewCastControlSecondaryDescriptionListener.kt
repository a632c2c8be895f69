/*
 * Copies each label it receives onto the secondary cast button's content description, replacing
 * the previous one.
 */
package ca.zenvazo.jasper.common.ui

import androidx.mediarouter.app.MediaRouteButton

internal class JasperPlayerViewCastControlSecondaryDescriptionListener(
    private val button: MediaRouteButton
) : (String) -> Unit {
    override fun invoke(accessibilityLabel: String) {
        button.contentDescription = accessibilityLabel
    }
}

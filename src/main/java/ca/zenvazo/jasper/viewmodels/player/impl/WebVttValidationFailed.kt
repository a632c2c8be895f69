/*
 * Reports whether manifest WebVTT validation keeps captions hidden: VALID and NOT_REQUIRED give
 * false, and every other state gives true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState

internal object WebVttValidationFailed : (JasperManifestWebVTTValidationState) -> Boolean {
    override fun invoke(webVttValidationState: JasperManifestWebVTTValidationState): Boolean = when (webVttValidationState) {
        // Any state not listed here falls through to true.
        JasperManifestWebVTTValidationState.VALID,
        JasperManifestWebVTTValidationState.NOT_REQUIRED -> false
        else -> true
    }
}

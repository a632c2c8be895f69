/*
 * Holds nullable behavior subjects for the current Kore player and for the preview overlay view
 * model, together with a destroy hook.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewOverlayViewModel
import com.mirego.trikot.streams.reactive.BehaviorSubject

interface JasperPlayerInstanceListener {
    fun destroy()

    val koreInstance: BehaviorSubject<JasperKorePlayer?>
    val previewInstance: BehaviorSubject<JasperPreviewOverlayViewModel?>
}

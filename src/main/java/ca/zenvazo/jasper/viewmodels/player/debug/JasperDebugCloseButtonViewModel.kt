/*
 * Contract for a debug list row that carries an image.
 */
package ca.zenvazo.jasper.viewmodels.player.debug

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface JasperDebugCloseButtonViewModel : ListItemViewModel {
    val image: ImageViewModel
}

/*
 * Adds a JasperButtonStyles value to the trikot button contract so views can style the button.
 */
package ca.zenvazo.jasper.viewmodels.player.buttons

import ca.zenvazo.jasper.JasperButtonStyles
import com.mirego.trikot.viewmodels.ButtonViewModel

interface JasperStyledButtonViewModel : ButtonViewModel {
    val style: JasperButtonStyles
}

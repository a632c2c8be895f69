/*
 * Takes its button state from MutableButtonViewModel. The style is fixed at construction and
 * cannot be reassigned later.
 */
package ca.zenvazo.jasper.viewmodels.player.buttons

import ca.zenvazo.jasper.JasperButtonStyles
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel

internal class JasperStyledButtonViewModelImpl(override val style: JasperButtonStyles) : MutableButtonViewModel(), JasperStyledButtonViewModel

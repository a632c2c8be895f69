/*
 * Marker type for the full-screen button, adding nothing to ButtonViewModel.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component

import com.mirego.trikot.viewmodels.ButtonViewModel

interface JasperFullScreenButtonViewModel : ButtonViewModel

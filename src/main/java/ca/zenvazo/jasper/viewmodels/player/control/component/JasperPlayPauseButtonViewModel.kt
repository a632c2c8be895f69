/*
 * Marker type for the play/pause button, adding no members to ButtonViewModel.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component

import com.mirego.trikot.viewmodels.ButtonViewModel

interface JasperPlayPauseButtonViewModel : ButtonViewModel

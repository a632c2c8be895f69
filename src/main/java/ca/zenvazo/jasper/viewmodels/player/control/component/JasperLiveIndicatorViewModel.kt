/*
 * Marker type for the live indicator, adding no members to ButtonViewModel.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component

import com.mirego.trikot.viewmodels.ButtonViewModel

interface JasperLiveIndicatorViewModel : ButtonViewModel

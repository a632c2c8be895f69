/*
 * View model contract for the pause ad overlay that adds no members of its own.
 */
package ca.zenvazo.jasper.viewmodels.player.advertising

import com.mirego.trikot.viewmodels.ViewModel

interface JasperPauseAdOverlayViewModel: ViewModel {
}

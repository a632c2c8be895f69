/*
 * Exposes two nullable behavior subjects: one for the cast mini media controls view model and one
 * for the full cast remote view model.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.JasperInternalAPI
import ca.zenvazo.jasper.viewmodels.cast.JasperCastRemoteViewModel
import ca.zenvazo.jasper.viewmodels.cast.mini.JasperCastMiniMediaControlsViewModel
import com.mirego.trikot.streams.reactive.BehaviorSubject

@JasperInternalAPI
interface JasperCastViewModelListener {
    val miniRemoteViewModel: BehaviorSubject<JasperCastMiniMediaControlsViewModel?>
    val remoteViewModel: BehaviorSubject<JasperCastRemoteViewModel?>
}

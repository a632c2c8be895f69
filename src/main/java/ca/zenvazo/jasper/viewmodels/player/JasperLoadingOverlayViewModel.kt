/*
 * Declares what the loading overlay shows to views: a back button, a loading indicator and a
 * warning for slow loading.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.viewmodels.JasperLoadingTimeoutWarningViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperLoadingOverlayViewModel: ViewModel {

    val backButton: ButtonViewModel
    val loadingIndicator: ViewModel
    val loadingTimeoutWarning: JasperLoadingTimeoutWarningViewModel
}

/*
 * Creates the caption-styling modal view model and holds it. It hands over the user settings, the
 * platform, the translations and the three callbacks that the host supplies.
 */
package ca.zenvazo.jasper.viewmodels.player.texttrackstyling

import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.viewmodels.player.texttrackstyling.impl.TextTrackStylingModalViewModelImpl

import com.mirego.trikot.kword.I18N

class JasperTextTrackStylingModalComponent(
    userSettingsUseCase: JasperUserSettingsUseCase,
    platform: JasperPlatform,
    closeTextTrackStylingModal: ((() -> Unit) -> Unit),
    setTextTrackStyle: (JasperClosedCaptionsStyle) -> Unit,
    setTextTrackDefaultPosition: (String?) -> Unit,
    i18n: I18N
) {
    /**
     * The close lambda turns a possibly null completion callback into a no-op, because the host's
     * close function takes a non-null callback. Note that i18n comes second here, unlike in this
     * class's constructor.
     */
    internal val viewModel = TextTrackStylingModalViewModelImpl(
        userSettingsUseCase,
        i18n,
        platform,
        { callback -> closeTextTrackStylingModal(callback ?: {}) },
        setTextTrackStyle,
        setTextTrackDefaultPosition
    )
}

/*
 * Describes the settings panel a view renders: reactive active-tab and sub-menu state, a header
 * with title, icon and close button, a button and tooltip per tab, and a child view model for each
 * tab's content. JasperSettingsComponent sets the quality, speed and share buttons' hidden
 * publishers from tab availability.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperSettingsViewModel : ViewModel {
    val activeTab: Publisher<JasperSettingsTab>
    val isSubMenuOpen: Publisher<Boolean>

    val title: LabelViewModel
    val titleIcon: ImageViewModel

    val closeButton: ButtonViewModel

    val qualityLevelsTabButton: ButtonViewModel
    val qualityLevelsTooltip: LabelViewModel
    val playbackSpeedsTabButton: ButtonViewModel
    val playbackSpeedsTooltip: LabelViewModel
    val shareTabButton: ButtonViewModel
    val shareTabTooltip: LabelViewModel
    val advancedSettingsTabButton: ButtonViewModel
    val advancedSettingsTabTooltip: LabelViewModel

    val qualityLevels: JasperQualityLevelsViewModel
    val share: JasperShareViewModel
    val advancedSettings: JasperAdvancedSettingsViewModel
    val playbackSpeeds: JasperPlaybackSpeedsViewModel
}

/*
 * Builds the playback speed submenu for the player settings. The configured speed values are
 * turned into localized labels once, at construction. Each time the current speed factor
 * publishes, the phone option list is rebuilt with the matching speed marked as selected. Tapping
 * an option calls setPlaybackSpeed with false. Casting controls whether the unavailable message
 * shows and, on web, whether the whole menu is hidden, while the back button comes from
 * SettingsSubMenuViewModelImpl.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackSpeed
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackSpeedOptionsTV
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackSpeedsViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel

import org.reactivestreams.Publisher

internal class PlaybackSpeedsViewModelImpl(
    speeds: Array<Float>?,
    isCasting: Publisher<Boolean>,
    playbackSpeedFactor: Publisher<Float>,
    platform: JasperPlatform,
    setPlaybackSpeed: (Float, Boolean) -> Unit,
    closeSubMenu: () -> Unit,
    i18N: I18N
) : SettingsSubMenuViewModelImpl(i18N, closeSubMenu), JasperPlaybackSpeedsViewModel {
    private val playbackSpeeds: List<JasperPlaybackSpeed>

    init {
        // A null speeds array gives an empty list, which leaves both the phone options and the TV
        // panel with no entries. Exactly 1f gets the "normal" label and every other value gets the
        // generic one, and both receive the same formatted number.
        this.playbackSpeeds = speeds?.map {
            JasperPlaybackSpeed(
                if (it == 1f) {
                    i18N.t(
                        JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_OPTION_NORMAL_LABEL,
                        "speed" to it.toFormattedPlaybackSpeed()
                    )
                } else {
                    i18N.t(
                        JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_OPTION_LABEL,
                        "speed" to it.toFormattedPlaybackSpeed()
                    )
                }, it
            )
        } ?: emptyList()
    }

    override val titleIcon = image(JasperImageResource.SETTINGS_PLAYBACK_SPEED_ICON)
    override val title = label {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_SETTINGS_PLAYBACK_SPEED_BUTTON])
        text = just(i18N[JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TITLE])
    }
    override val unavailableMessage = label {
        text = just(i18N[JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_UNAVAILABLE])
        // reverse() flips isCasting, so the message shows only while casting.
        hidden = isCasting.reverse()
    }
    override val speedOptions = MutableListViewModel<JasperOptionListItemViewModel>().apply {
        // Selection uses exact Float equality: a factor of 1.0 selects the 1f option, but 1.0001
        // selects nothing.
        elements = playbackSpeedFactor.map { selectedSpeed ->
            playbackSpeeds.map { playbackSpeed ->
                OptionListItemViewModelImpl(
                    JasperImageResource.SETTINGS_SELECTED_OPTION_ICON,
                    true,
                    i18N,
                    playbackSpeed.label,
                    null,
                    selectedSpeed == playbackSpeed.value,
                    platform
                ) { setPlaybackSpeed(playbackSpeed.value, false) }
            }
        }
    }
    /**
     * Emitted once and never refreshed, so the TV panel does not follow the current speed factor.
     */
    override val speedOptionsTV = just(
        JasperPlaybackSpeedOptionsTV(
            i18N[JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TV_PANEL_TITLE],
            playbackSpeeds
        )
    )

    /**
     * True only while casting and when platform.isWeb(false) returns true.
     */
    override var hidden: Publisher<Boolean> = isCasting.map { it && platform.isWeb(false) }
}

/**
 * Drops the decimal part for whole values, so 2f gives "2" and 1.5f gives "1.5". 0.5f truncates to
 * 0 and leaves a remainder of 0.5, so it gives "0.5".
 */
private fun Float.toFormattedPlaybackSpeed(): String {
    val floor = this.toInt()
    return if ((this - floor) == 0f) {
        floor.toString()
    } else {
        this.toString()
    }
}

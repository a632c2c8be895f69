/*
 * Settings panel tabs; QUALITY_LEVELS is the component's starting tab.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

enum class JasperSettingsTab {
    QUALITY_LEVELS, SHARE, ADVANCED_SETTINGS, PLAYBACK_SPEED
}

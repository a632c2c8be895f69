/*
 * Names each panel the player screen can show, with NONE for no panel.
 */
package ca.zenvazo.jasper.viewmodels.player

enum class JasperPanel {
    NONE, EPISODES, INFO, SETTINGS, LANGUAGE,
    AUDIO, CLOSED_CAPTIONS, PLAYBACK_SPEED,
    TV_AUDIO, TV_TEXT_TRACK, TV_CLOSED_CAPTIONS, TV_PLAYBACK_SPEED, TV_CAPTION_STYLER
}

package ca.zenvazo.jasper.viewmodels.player

/**
 * Only one value is held at a time, so at most one panel is open; NONE means none.
 */
enum class JasperPanel {
    NONE, EPISODES, INFO, SETTINGS, LANGUAGE
}

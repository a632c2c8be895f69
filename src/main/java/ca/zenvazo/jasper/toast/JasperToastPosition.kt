package ca.zenvazo.jasper.toast

/** Where the toast shows over the player. */
enum class JasperToastPosition {
    TOP,
    BOTTOM
}

/*
 * Caption sizes, listed from smallest to largest.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

enum class JasperTvCaptionsSize {
    X_SMALL, SMALL, MEDIUM, LARGE, X_LARGE
}

/*
 * The three ways caption text can be drawn.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

enum class JasperTvCaptionsStyle {
    BOX, SHADOW, OUTLINE
}

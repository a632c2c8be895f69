/*
 * Wraps a caption size or caption style in one sealed type, so list items can carry either choice
 * as a typed setting. Each companion getter builds a new wrapper around one enum constant on every
 * access. Because the subclasses are data classes, two wrappers of the same constant still compare
 * equal.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

sealed class JasperTvCaptionsSetting<out T>(open val value: T) {
    data class Size(override val value: JasperTvCaptionsSize) : JasperTvCaptionsSetting<JasperTvCaptionsSize>(value) {
        companion object {
            val xSmall: Size get() = Size(JasperTvCaptionsSize.X_SMALL)
            val small: Size get() = Size(JasperTvCaptionsSize.SMALL)
            val medium: Size get() = Size(JasperTvCaptionsSize.MEDIUM)
            val large: Size get() = Size(JasperTvCaptionsSize.LARGE)
            val xLarge: Size get() = Size(JasperTvCaptionsSize.X_LARGE)
        }
    }

    data class Style(override val value: JasperTvCaptionsStyle) : JasperTvCaptionsSetting<JasperTvCaptionsStyle>(value) {
        companion object {
            val box: Style get() = Style(JasperTvCaptionsStyle.BOX)
            val shadow: Style get() = Style(JasperTvCaptionsStyle.SHADOW)
            val outline: Style get() = Style(JasperTvCaptionsStyle.OUTLINE)
        }
    }
}

/*
 * Runs the optional end action when invoked; a null action does nothing.
 */
package ca.zenvazo.jasper.common.ui

internal class JasperPlayerViewCloseSettingsPanelCallback(
    private val onAnimationEnd: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onAnimationEnd?.invoke()
    }
}

/*
 * Callback contract for being told that a panel has finished closing.
 */
package ca.zenvazo.jasper.common.cast

interface PanelDidCloseListener {
    fun panelDidClose()
}

package ca.zenvazo.jasper.viewmodels.base

/**
 * Moves the TV focus: to a given control on request, and hears when the focus has moved.
 */
interface JasperFocusDelegate {
    fun forceFocusUpdate(controlToFocus: JasperTvControl)
    fun onTvFocusChanged()
}

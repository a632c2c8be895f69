/*
 * Callback through which a view learns whether a text track can be shown right now.
 */
package ca.zenvazo.jasper.viewmodels.texttrack

interface JasperTextTrackViewListener {
    fun textTrackAvailabilityDidChange(isAvailable: Boolean)
}

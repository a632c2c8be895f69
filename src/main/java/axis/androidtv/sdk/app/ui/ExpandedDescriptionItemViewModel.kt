/*
 * Holds one label and value shown as a single description row.
 */
package axis.androidtv.sdk.app.ui

class ExpandedDescriptionItemViewModel(val label: String?, val value: String?)

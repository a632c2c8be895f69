/*
 * Names the list kinds that decide each row's layout and model type.
 */
package awl.application.widget.singleSelectList

enum class SelectorType {
    QUALITY_SELECTION,
    ENVIRONMENT_SELECTION,
    FSVOD_SELECTION,
    LANGUAGE_SELECTION
}

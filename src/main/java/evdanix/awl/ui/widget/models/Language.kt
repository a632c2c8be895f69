package evdanix.awl.ui.widget.models

/**
 * Language to be displayed in the UI.
 *
 * @property languageCode languageCode for this [Language].
 * @property displayName Name of the language.
 */
data class Language(
    val languageCode: String?,
    val displayName: String?
)

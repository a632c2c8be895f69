/*
 * Pairs a language code with its display name; either may be null.
 */
package evdanix.awe.core.ui.common.presentation.models

data class Language(
    val languageCode: String?,
    val displayName: String?
)

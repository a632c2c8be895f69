/*
 * Plain holder for a nullable language string and nullable indicator string array.
 */
package evdanix.awl.repositories.models

data class LanguageMeta(
    val language: String?,
    val languageIndicators: Array<String>?
)

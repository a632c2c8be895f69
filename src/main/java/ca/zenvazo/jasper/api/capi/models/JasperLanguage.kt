package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two languages content and interface come in. [code] is the two-letter code the APIs and
 * the cast receiver use.
 */
@Serializable
enum class JasperLanguage(val code: String) {
    @SerialName("en")
    EN("en"),

    @SerialName("fr")
    FR("fr");

    companion object {
        /**
         * Matches a language code such as "en", "fr-CA", "eng" or "fra" by its first two letters,
         * ignoring case; null when it is neither language.
         */
        fun fromCode(code: String?): JasperLanguage? {
            val prefix = code?.trim()?.lowercase()?.take(2) ?: return null
            return values().firstOrNull { it.code == prefix }
        }
    }
}

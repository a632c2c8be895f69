/*
 * Serializable break span with an INTRO or RECAP type and start and end values. The companion
 * holds inactive, a zero-length INTRO break at zero.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperBreak(
    val type: Type,
    val start: Long,
    val end: Long
) {
    companion object {
        val inactive = JasperBreak(
            type = Type.INTRO,
            start = 0,
            end = 0
        )
    }

    enum class Type {
        INTRO,
        RECAP;

        companion object {
            fun fromCapiTypeValue(typeValue: String?): Type? {
                typeValue?.let {
                    // Match ignores case, so "Intro" or "RECAP" both resolve, and unknown strings
                    // give null.
                    return values().firstOrNull { type -> type.name.lowercase() == typeValue.lowercase() }
                }
                // A null input also yields null.
                return null
            }
        }
    }
}

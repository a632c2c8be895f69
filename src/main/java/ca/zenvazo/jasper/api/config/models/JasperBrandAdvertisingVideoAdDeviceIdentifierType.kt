/*
 * Maps device identifier codes to enum entries for a picker, returning UNKNOWN when a code is null
 * or unmatched. The key and toString give the code, and the display name is the lowercased
 * constant name.
 */
package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.api.config.JasperPickerValue
import kotlinx.serialization.Serializable

@Serializable
public enum class JasperBrandAdvertisingVideoAdDeviceIdentifierType(val type: String? = null) : JasperPickerValue {

    /**
     * UNKNOWN has a null type, so from() never matches it by code.
     */
    UNKNOWN,
    ANDROID(type = "adid"),
    AMAZON(type = "afai"),
    IPHONE(type = "idfa"),
    LG(type = "lgudid"),
    XBOX(type = "msai"),
    ROKU(type = "rida"),
    SAMSUNG(type = "tifa"),
    APPLETV(type = "tvos"),
    VIDAAOS(type = "vaid"),
    VIZIO(type = "vida");

    override fun displayName(): String {
        return name.lowercase()
    }
    override fun key(): String {
        return type ?: ""
    }

    override fun toString(): String {
        return key()
    }

    public companion object {
        public fun from(type: String?): JasperBrandAdvertisingVideoAdDeviceIdentifierType {
            if (type == null) return UNKNOWN

            // Matching is exact and case-sensitive, so "ADID" yields UNKNOWN.
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}

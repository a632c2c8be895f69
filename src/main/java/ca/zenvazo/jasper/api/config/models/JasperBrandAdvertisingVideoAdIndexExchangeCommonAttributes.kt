/*
 * Holds the Index Exchange attributes decoded from the brand configuration. Because opdur is an
 * array, equals and hashCode are written out, so two instances with the same opdur contents
 * compare equal.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Attributes sent to Index Exchange with each ad request (serialized as the ix_ca parameter); [opdur] holds the
 * optimized pod durations.
 */
@Serializable
data class JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes(
    val protocols: List<Int>? = null,
    val mimes: List<String>? = null,
    val apiList: List<Int>? = null,
    val size: String? = null,
    val maxAdDuration: Int? = null,
    val timeout: Int? = null,
    val brandExclusion: Boolean? = null,
    val durations: List<Int>? = null,
    val opdur: Array<Int>? = null
) {
    /**
     * contentEquals compares opdur element by element in order and treats two null arrays as
     * equal; the other fields use list and value equality.
     */
    override fun equals(other: Any?): Boolean =
        other is JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes &&
            protocols == other.protocols && mimes == other.mimes && apiList == other.apiList && size == other.size &&
            maxAdDuration == other.maxAdDuration && timeout == other.timeout && brandExclusion == other.brandExclusion &&
            durations == other.durations && opdur.contentEquals(other.opdur)

    /**
     * Matches equals by using the content hash of opdur, which is 0 when opdur is null.
     */
    override fun hashCode(): Int =
        listOf(protocols, mimes, apiList, size, maxAdDuration, timeout, brandExclusion, durations).hashCode() * 31 +
            opdur.contentHashCode()
}

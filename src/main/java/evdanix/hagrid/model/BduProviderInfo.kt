/*
 * Provider choices with success and fail URLs; every field is nullable and defaults to null.
 */
package evdanix.hagrid.model

data class BduProviderInfo(
    val successUrl: String? = null,
    val failUrl: String? = null,
    val bdus: List<Bdu>? = null,
) {
    /**
     * One provider entry; isDirect is a nullable Boolean, so null is distinct from false.
     */
    data class Bdu(
        val id: String? = null,
        val displayName: String? = null,
        val isDirect: Boolean? = null,
        val url: String? = null,
        val logo: String? = null,
    )
}

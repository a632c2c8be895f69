/*
 * Pairs success and fail URLs with a nullable list of Bdu entries.
 */
package bond

data class BduProviderInfo(
    val successUrl: String? = null,
    val failUrl: String? = null,
    val bdus: List<Bdu>? = null
){
    /**
     * Every field of an entry, including isDirect, defaults to null.
     */
    data class Bdu(
        val id: String? = null,
        val displayName: String? = null,
        val isDirect: Boolean? = null,
        val url: String? = null,
        val logo: String? = null
    )
}

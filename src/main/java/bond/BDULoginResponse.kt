/*
 * Holds the login result's profile list, which stays null when absent.
 */
package bond

data class BDULoginResponse (
    val profiles: List<SimpleProfile>? = null
)

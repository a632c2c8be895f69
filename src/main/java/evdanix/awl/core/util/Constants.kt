/*
 * Shared string constants: a host name, URL scheme names and two role labels.
 */
package evdanix.awl.core.util

object Constants {
    const val UM_URL = "account.mediahub.example"
    const val HTTP = "http"
    const val HTTPS = "https"
    const val ADMIN: String = "Admin"
    const val USER: String = "User"
}

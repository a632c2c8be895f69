/*
 * Declares paired encrypt and decrypt operations from string to string.
 */
package evdanix.awl.network.core

interface ISecurityUtil {
    fun encrypt(data: String): String
    fun decrypt(data: String): String
}

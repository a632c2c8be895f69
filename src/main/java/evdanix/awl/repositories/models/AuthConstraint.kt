/*
 * Holds authorization requirements, with defaults that mark authorization as not required.
 */
package evdanix.awl.repositories.models

data class AuthConstraint(
    val authRequired: Boolean = false,
    val packageName: String = "",
    val subscriptionName: String = "")

/*
 * Has the same fields as AuthConstraint, but all are nullable and have no defaults.
 */
package evdanix.awl.repositories.models

data class AuthConstraintInfo(
    val authRequired: Boolean?,
    val packageName: String?,
    val subscriptionName: String?
)

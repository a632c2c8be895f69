package evdanix.awl.network.api

/**
 * Access requirement fields, each nullable: whether authentication is required, plus package and
 * subscription names.
 */
data class AuthConstraint(
         val authRequired: Boolean?,
         val packageName: String?,
         val subscriptionName: String?
)

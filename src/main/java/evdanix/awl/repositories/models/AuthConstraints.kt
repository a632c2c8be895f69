/*
 * Wraps exactly one required AuthConstraintInfo in an immutable data class, with value-based
 * equality.
 */
package evdanix.awl.repositories.models

data class AuthConstraints(val authConstraintInfo: AuthConstraintInfo)

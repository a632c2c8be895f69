/*
 * Holds one cast member's full name, which may be null.
 */
package evdanix.awl.repositories.models

data class CastMember(
    val fullName: String?,
)

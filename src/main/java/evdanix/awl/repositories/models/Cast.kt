/*
 * Groups cast members under one role; role and list may be null.
 */
package evdanix.awl.repositories.models

data class Cast(
    val role: String?,
    val castMembers: List<CastMember>?
)

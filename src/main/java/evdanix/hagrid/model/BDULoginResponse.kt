/*
 * Wraps a nullable profile list that defaults to null when omitted.
 */
package evdanix.hagrid.model

import bond.SimpleProfile

data class BDULoginResponse(
    val profiles: List<SimpleProfile>? = null,
)

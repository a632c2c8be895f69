/*
 * Holds a nullable profile list with no default, so null must be passed explicitly.
 */
package evdanix.hagrid.model

import bond.SimpleProfile

data class UserLoginInfo(
    val profiles: List<SimpleProfile>?
)

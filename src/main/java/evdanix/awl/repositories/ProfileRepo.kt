/*
 * Declares the operation that fetches the account's profiles as SimpleProfile values.
 */
package evdanix.awl.repositories

import bond.SimpleProfile
import evdanix.awl.core.util.ApiResponse

interface ProfileRepo {
    suspend fun getProfiles(): ApiResponse<List<SimpleProfile>>
}

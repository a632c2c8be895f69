/*
 * Declares profile listing, lookup, creation, update and deletion. Listing yields SimpleProfile
 * entries, deletion only a Boolean, and the rest a UserMgmtProfile.
 */
package evdanix.awl.repositories

import bond.SimpleProfile
import bond.usermgmt.model.UserMgmtProfile
import evdanix.awl.core.util.ApiResponse
import network.data.apiclients.models.UmProfilePayload

interface IProfileRepo {
    suspend fun getProfiles(): ApiResponse<List<SimpleProfile>>
    suspend fun getProfileById(profileId: String): ApiResponse<UserMgmtProfile>
    suspend fun createProfile(profile: UmProfilePayload): ApiResponse<UserMgmtProfile>
    suspend fun deleteProfile(profileId: String): ApiResponse<Boolean>
    /**
     * Unlike lookup and deletion, update takes no separate profileId, only the payload.
     */
    suspend fun updateProfile(payload: UmProfilePayload): ApiResponse<UserMgmtProfile>
}

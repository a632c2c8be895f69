package evdanix.awl.repositories.usecases

import bond.BDULoginResponse
import bond.core.BondApiAuthManager
import bond.precious.model.ErrorCodes
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.LoginRepo
import evdanix.awl.repositories.ProfileRepo
import javax.inject.Inject

/**
 * Logs in with the BDU magic link and fetches the BDU account information, which has a list of profiles.
 */
class UseCaseBduLogin @Inject constructor(
    private val loginRepo: LoginRepo,
    private val profileRepo: ProfileRepo,
    private val bondApiAuthManager: BondApiAuthManager,
) {
    /**
     * Stores the returned tokens before fetching profiles, so the session is set up even if the
     * profile call fails.
     */
    suspend fun doBduLogIn(): ApiResponse<BDULoginResponse> {
        // Returns an error if no bduLoginMagicLink is available.
        val bduLoginMagicLink = bondApiAuthManager.getBduLoginMagicLink()
            ?: return ApiResponse.Error(ErrorCodes.GENERIC, "ERROR: attempt to get bduLoginMagicLink failed.")

        val bduLoginRespResp = loginRepo.doMagicLinkAuthentication(
            bduLoginMagicLink
        )

        if (bduLoginRespResp is ApiResponse.Success) {
            val accessToken = bduLoginRespResp.data.accessToken
            if (!accessToken.isNullOrEmpty()) {
                bondApiAuthManager.setUpBy(accessToken)
                bondApiAuthManager.jwt = accessToken
            } else {
                // No access token came back, so clear the auth state.
                bondApiAuthManager.reset()
            }
            // Runs in both branches, so the refresh token is stored even after a reset.
            bondApiAuthManager.refresh = bduLoginRespResp.data.refreshToken
        } else {
            // A failed magic link login returns here, before any auth state is changed.
            return bduLoginRespResp as ApiResponse.Error
        }

        // Profiles are fetched only after the tokens are in place.
        val getProfResp = profileRepo.getProfiles()

        return if (getProfResp is ApiResponse.Success) {
            ApiResponse.Success(BDULoginResponse(getProfResp.data))
        } else {
            getProfResp as ApiResponse.Error
        }
    }
}

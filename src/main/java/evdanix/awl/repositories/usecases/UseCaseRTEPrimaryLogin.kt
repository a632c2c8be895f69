/*
 * Logs a user in by short code or by email and password, then prepares the session. Each entry
 * point passes the repository's login result to a shared handler. On success, the handler stores
 * tokens and, when the account query succeeds, user experiences in RTEAuthManager on the main
 * dispatcher. It then loads profiles and stores them too. Exactly one profile without a PIN is
 * authorized before success is returned; failures from login, profile loading or authorization are
 * passed back as ApiResponse.Error.
 */
package evdanix.awl.repositories.usecases

import bond.SimpleProfile
import bond.UserLoginInfo
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtLogin
import bond.usermgmt.model.UserMgmtShortCode
import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.ILoginRepo
import evdanix.awl.repositories.IProfileRepo
import evdanix.awl.repositories.IRTEGraphQLRepo
import evdanix.awl.repositories.mappers.toUserExperience
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UseCaseRTEPrimaryLogin @Inject constructor(
    private val loginRepo: ILoginRepo,
    private val profileRepo: IProfileRepo,
    internal val authManager: RTEAuthManager,
    internal val graphQLRepo: IRTEGraphQLRepo,
    private val useCaseAuthorization: UseCaseAuthorization
) {
    suspend fun doShortCodeLogIn(shortCodeInfo: UserMgmtShortCode)
            : ApiResponse<UserLoginInfo> {
        // A null id skips authentication, leaving the response null so the handler returns a
        // generic error.
        val loginResponse = shortCodeInfo.id?.let {
            loginRepo.doShortCodeAuthentication(it)
        }
        return handleLoginResponse(loginResponse = loginResponse)
    }

    /**
     * Behaves the same as doShortCodeLogIn, using the same repository call and handler.
     */
    suspend fun doDtcShortCodeLogIn(shortCodeInfo: UserMgmtShortCode)
            : ApiResponse<UserLoginInfo> {
        val loginResponse = shortCodeInfo.id?.let {
            loginRepo.doShortCodeAuthentication(it)
        }
        return handleLoginResponse(loginResponse = loginResponse)
    }


    suspend fun doDtcPrimaryLogIn(emailAddress: String, password: String)
            : ApiResponse<UserLoginInfo> {
        return handleLoginResponse(loginRepo.doEmailAuthentication(emailAddress, password))
    }


    private suspend fun handleLoginResponse(
        loginResponse: ApiResponse<UserMgmtLogin>?
    ): ApiResponse<UserLoginInfo> {
        return when (loginResponse) {
                is ApiResponse.Success -> {
                    //Successful authentication
                    // 1. On the main thread, load the user's experiences and store the auth info in the auth manager
                    withContext(Dispatchers.Main) {
                        //Without an access token the auth manager is reset and nothing else is stored
                        if (loginResponse.data.accessToken.isNullOrEmpty()) {
                            authManager.reset()
                            // This leaves only the withContext block, so profile loading below
                            // still runs after the reset.
                            return@withContext
                        }

                        // A failed account query is ignored, so tokens are still stored and
                        // experiences keep whatever value they had.
                        val gqlPayload = graphQLRepo.getUserAccountInfo()
                        if (gqlPayload is ApiResponse.Success) {
                            authManager.setUserExperiences(gqlPayload.data.experiences.map { it.toUserExperience() })
                        }

                        // The tokens are set after experiences, inside the same main-dispatcher
                        // block.
                        authManager.setAuthInfo(
                            loginResponse.data.accessToken,
                            loginResponse.data.refreshToken,
                            loginResponse.data.expiresIn
                        )
                    }

                    //2. Continue on to the rest of account setup
                    return when (val profileList = profileRepo.getProfiles()) {
                        is ApiResponse.Success -> {
                            handleSingleProfileNoPinAuthorization(profileList.data)
                        }

                        else -> profileList as ApiResponse.Error
                    }
                }

                // Null reaches here only from the short-code paths, when the code has no id.
                null -> ApiResponse.Error(ErrorCodes.GENERIC, "ERROR: the short code has no id to log in with.")
                else -> loginResponse as ApiResponse.Error

        }
    }


    private suspend fun handleSingleProfileNoPinAuthorization
                (profileList: List<SimpleProfile>): ApiResponse<UserLoginInfo> {
        // For an empty list this is null, the size check fails, and success is returned with the
        // empty list.
        val profileToUse = profileList.firstOrNull()
        authManager.setProfiles(profileList)
        //A single profile without a PIN is authorized right away
        return if (profileList.size == 1
            && profileToUse != null
            && !profileToUse.hasPin()
        ) {
            // Authorization runs only for the single-profile, no-PIN case; its error replaces the
            // success result.
            val authorizationInfo = useCaseAuthorization.doAuthorization(
                profile = profileToUse
            )

            when (authorizationInfo) {

                is ApiResponse.Success -> {
                    ApiResponse.Success(
                        data = UserLoginInfo(
                            profileList,
                        ),
                    )
                }

                else -> authorizationInfo as ApiResponse.Error
            }
        } else {
            // With several profiles or a PIN, no profile is authorized here and the full list is
            // returned.
            ApiResponse.Success(
                data = UserLoginInfo(
                    profileList,
                ),
            )
        }
    }
}

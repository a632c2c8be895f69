package evdanix.awl.core.usecases

import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef

class UseCaseIsRelinkingScreenSupposedPopUp(
    private val repo: ILinkedBDUFromDTCAccountsRepo,
    private val authManager: AuthManager,
) {

    suspend operator fun invoke() = isRelinkingScreenSupposedPopUp()


    // when property `expired` of one of the accounts is true then show "relinking" pop up; but don't show the pop up if not master
    //Relinking screen is a pop up that appears when you have one or more linked DTC accounts that are expired and the master profile is open
    private suspend fun isRelinkingScreenSupposedPopUp(): Boolean {
        // The pop up is only allowed for the master profile; with no current profile, orDef()
        // decides the value.
        val master = authManager.currentProfile?.isMaster().orDef()

        return when (val response = repo.getLinkedBDUFromDTCAccounts()) {
            is ApiResponse.Success -> {
                // Null expired counts as not expired; an empty account list never shows the pop
                // up.
                response.data.map { it.expired }.any { it == true } && master
            }

            else -> {
                // Any Error response hides the pop up.
                false
            }
        }
    }
}

/*
 * Logs the user out by clearing the GraphQL repository's cache and then resetting the auth
 * manager.
 */
package evdanix.awl.repositories.usecases

import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.repositories.IRTEGraphQLRepo
import javax.inject.Inject

class UseCaseLogOut @Inject constructor(
    private val authManager: RTEAuthManager,
    private val rteQLRepo: IRTEGraphQLRepo,

) {

    fun doUserLogout() {
        // Runs before the reset, so cached query results are dropped before the session is
        // cleared.
        rteQLRepo.clearGraphQLCache()
        authManager.reset()
    }
}

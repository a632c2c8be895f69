/*
 * Builds UseCaseIsRelinkingScreenSupposedPopUp from the repository interface, which BDURepoBind
 * maps to BDURepo, and the AuthManager. The binding is unscoped, so each injection gets a new use
 * case.
 */
package awl.application.hiltmodules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp

@InstallIn(SingletonComponent::class)
@Module
object UseCases {

    @Provides
    fun provideUseCaseIsRelinkingScreenSupposedPopUp(
        repo: ILinkedBDUFromDTCAccountsRepo,
        authManager: AuthManager
    ): UseCaseIsRelinkingScreenSupposedPopUp {
        return UseCaseIsRelinkingScreenSupposedPopUp(
            repo =  repo,
            authManager = authManager
        )
    }
}

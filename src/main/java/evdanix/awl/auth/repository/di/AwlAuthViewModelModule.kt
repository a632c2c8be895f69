/*
 * Dagger module that wires the auth layer. It keeps one UserCredentialsStorage per component and
 * builds an unscoped AwlAuthRepository from that storage, AccountRepo and three login or
 * account-creation use cases. It also supplies the relinking pop-up use case from whatever
 * ILinkedBDUFromDTCAccountsRepo and AuthManager the graph provides.
 */
package evdanix.awl.auth.repository.di

import dagger.Module
import dagger.Provides
import evdanix.awl.auth.repository.AwlAuthRepository
import evdanix.awl.auth.util.UserCredentialsStorage
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp
import evdanix.awl.repositories.AccountRepo
import evdanix.awl.repositories.usecases.UseCaseBduLogin
import evdanix.awl.repositories.usecases.UseCaseCreateDtcAccount
import evdanix.awl.repositories.usecases.UseCaseDtcPrimaryLogin
import javax.inject.Singleton

@Module
object AwlAuthViewModelModule {
    /**
     * Singleton scope gives every consumer in the component the same storage instance. Credentials
     * written during one auth step can then be read by a later step or by another repository.
     */
    @Provides
    @Singleton
    fun provideUserCredentialsStorage(): UserCredentialsStorage = UserCredentialsStorage()

    /**
     * Returns a new AwlAuthRepository on each injection. All of those instances still share the
     * single credentials storage.
     */
    @Provides
    fun provideLinkedBDUFromDTCAccountsRepo(
        userCredentialsStorage: UserCredentialsStorage,
        accountRepo: AccountRepo,
        useCaseDtcPrimaryLogin: UseCaseDtcPrimaryLogin,
        useCaseBduLogin: UseCaseBduLogin,
        useCaseCreateDtcAccount: UseCaseCreateDtcAccount
    ): AwlAuthRepository {
        return AwlAuthRepository(
            userCredentialsStorage,
            accountRepo,
            useCaseDtcPrimaryLogin,
            useCaseBduLogin,
            useCaseCreateDtcAccount
        )
    }

    @Provides
    fun provideUseCaseIsRelinkingScreenSupposedPopUp(
        repo: ILinkedBDUFromDTCAccountsRepo,
        authManager: AuthManager
    ): UseCaseIsRelinkingScreenSupposedPopUp = UseCaseIsRelinkingScreenSupposedPopUp(repo, authManager)
}

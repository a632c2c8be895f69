/*
 * Dagger module that builds a new EmailVerificationRepository on each injection. It uses the
 * injected Precious instance and the UserCredentialsStorage bound in the same component.
 */
package evdanix.awl.auth.repository.di

import bond.precious.Precious
import dagger.Module
import dagger.Provides
import evdanix.awl.auth.repository.EmailVerificationRepository
import evdanix.awl.auth.util.UserCredentialsStorage

@Module
object AwlVerificationCodeViewModelModule {
    @Provides
    fun provideEmailVerificationRepository(
        precious: Precious,
        userCredentialsStorage: UserCredentialsStorage
    ): EmailVerificationRepository {
        return EmailVerificationRepository(precious, userCredentialsStorage)
    }
}

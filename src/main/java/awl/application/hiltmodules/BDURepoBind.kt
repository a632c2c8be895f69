/*
 * Binds ILinkedBDUFromDTCAccountsRepo to BDURepo in the singleton component, so any request for
 * the interface is served by BDURepo.
 */
package awl.application.hiltmodules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo
import evdanix.awl.repositories.BDURepo

@InstallIn(SingletonComponent::class)
@Module
abstract class BDURepoBind {
    @Binds abstract fun bindLinkedBDUFromDTCAccountsRepo(
        repo: BDURepo
    ): ILinkedBDUFromDTCAccountsRepo
}

/*
 * Binds AwlAuthRepository as the implementation of ILinkedBDUFromDTCAccountsRepo, so Dagger
 * supplies that repository wherever the interface is injected.
 */
package evdanix.awl.auth.repository.di

import dagger.Binds
import dagger.Module

import evdanix.awl.auth.repository.AwlAuthRepository
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo

/**
 * Dagger module for providing instances of [ILinkedBDUFromDTCAccountsRepo]
 */
@Module
abstract class AwlAuthLinkedBDUFromDTCAccountsRepoModule {

    @Binds
    abstract fun bindLinkedBDUFromDTCAccountsRepo(
        repo: AwlAuthRepository
    ): ILinkedBDUFromDTCAccountsRepo
}

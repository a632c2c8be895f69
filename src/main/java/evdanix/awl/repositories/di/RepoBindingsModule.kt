/*
 * Maps each repository and token-manager interface to a concrete class so Dagger can satisfy
 * injections of the interface. Each @Binds method only declares the mapping. Dagger builds the
 * implementation through that class's own injectable constructor and, with this scope, reuses one
 * instance per component.
 */
package evdanix.awl.repositories.di

import dagger.Binds
import dagger.Module

import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.repositories.DtcRepository
import evdanix.awl.repositories.GraphQLRepo
import evdanix.awl.repositories.JwtTokenDataStore
import evdanix.awl.repositories.LoginRepo
import evdanix.awl.repositories.ProfileRepo
import evdanix.awl.repositories.implementations.ACEGraphQLRepoImpl
import evdanix.awl.repositories.implementations.DtcRepositoryImpl
import evdanix.awl.repositories.implementations.LoginRepoImpl
import evdanix.awl.repositories.implementations.ProfileRepoImpl
import evdanix.awl.repositories.implementations.RTEGraphQLRepoImpl

import javax.inject.Singleton

/**
 * Dagger module — interface-to-implementation bindings for repositories and managers.
 *
 * All bindings are [@Singleton] scoped.
 */
@Module
abstract class RepoBindingsModule {
    /**
     * Any constructor that asks for LoginRepo receives the shared LoginRepoImpl, so changing the
     * parameter type here swaps the implementation for every consumer.
     */
    @Binds
    @Singleton
    abstract fun bindLoginRepo(impl: LoginRepoImpl): LoginRepo

    @Binds
    @Singleton
    abstract fun bindProfileRepo(impl: ProfileRepoImpl): ProfileRepo

    @Binds
    @Singleton
    abstract fun bindDtcRepository(impl: DtcRepositoryImpl): DtcRepository

    @Binds
    @Singleton
    abstract fun bindACEGraphQLRepo(impl: ACEGraphQLRepoImpl): GraphQLRepo

    @Binds
    @Singleton
    abstract fun bindRTEGraphQLRepo(impl: RTEGraphQLRepoImpl): GraphQLRepo

    /**
     * Consumers of IJwtTokenManager receive the JwtTokenDataStore instance.
     */
    @Binds
    @Singleton
    abstract fun provideJwtTokenManager(impl: JwtTokenDataStore): IJwtTokenManager
}

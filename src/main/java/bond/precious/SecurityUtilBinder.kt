/*
 * Tells Dagger to inject SecurityUtil as a single scoped instance wherever ISecurityUtil is
 * requested.
 */
package bond.precious

import dagger.Binds
import dagger.Module

import evdanix.awl.network.core.ISecurityUtil

import javax.inject.Singleton

@Module
internal abstract class SecurityUtilBinder {

    @Binds
    @Singleton
    abstract fun provideSecurityUtil(securityUtil: SecurityUtil): ISecurityUtil
}

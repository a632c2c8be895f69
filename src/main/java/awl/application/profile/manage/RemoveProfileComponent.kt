/*
 * Dagger component that turns four instances given to its Builder into a ProfileViewModelFactory,
 * building ProfileRepo along the way through its @Inject constructor.
 */
package awl.application.profile.manage

import awl.application.v4.session.AuthManager
import awl.application.v4.session.SessionManager

import bond.precious.Precious

import dagger.BindsInstance
import dagger.Component

import kotlinx.coroutines.CoroutineScope

@Component
interface RemoveProfileComponent {
    val viewModelFactory: ProfileViewModelFactory

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated build() throws IllegalStateException if any of the four setters below
         * was not called.
         */
        fun build(): RemoveProfileComponent
        @BindsInstance
        fun scope(coroutineScope: CoroutineScope): Builder
        @BindsInstance
        fun sessionManager(sessionManager: SessionManager): Builder
        @BindsInstance
        fun precious(precious: Precious): Builder
        @BindsInstance
        fun authManager(authManager: AuthManager): Builder
    }
}

/*
 * Dagger module that creates ShowPageEventReceiver and ShowPageSharedStates; neither provider is
 * scoped, so each injection site gets its own newly constructed instance.
 */
package evdanix.awl.ui.component.showpage.di

import dagger.Module
import dagger.Provides

import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates

@Module
internal object ShowPageFragmentModule {

    @Provides
    fun provideShowPageEventReceiver(): ShowPageEventReceiver = ShowPageEventReceiver()

    @Provides
    fun provideShowPageSharedStates(): ShowPageSharedStates = ShowPageSharedStates()
}

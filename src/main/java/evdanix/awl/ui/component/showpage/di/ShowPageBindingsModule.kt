/*
 * Dagger module that supplies BrandedShowPageLogoProvider wherever
 * ShowPageViewModel.ShowLogoProvider is requested, sharing one instance across each component
 * annotated @Singleton.
 */
package evdanix.awl.ui.component.showpage.di

import dagger.Binds
import dagger.Module

import evdanix.awl.ui.component.showpage.BrandedShowPageLogoProvider
import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel

import javax.inject.Singleton

@Module
internal abstract class ShowPageBindingsModule {

    @Singleton
    @Binds
    abstract fun provideShowLogoProvider(showLogoProviderImpl: BrandedShowPageLogoProvider): ShowPageViewModel.ShowLogoProvider
}

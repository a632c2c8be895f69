/*
 * Fills a Dagger multibound map of ViewModels keyed by their class through ViewModelKey, and binds
 * ViewModelFactory as the ViewModelProvider.Factory type. Each @IntoMap method adds one entry
 * whose value is that class's own injectable instance, upcast to ViewModel; Dagger gathers all
 * entries into one map that can be injected where it is requested.
 */
package axis.androidtv.sdk.app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.StaticPageViewModel
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNManageMergedAccountViewModel
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNSwitchBDUViewModel
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelProviderModule {

    /**
     * Any request for ViewModelProvider.Factory is satisfied with ViewModelFactory, which Dagger
     * must be able to construct.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Map keys must be unique: a second method with the same ViewModelKey class makes Dagger
     * report a duplicate key when the graph is compiled.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StaticPageViewModel::class)
    abstract fun staticPageViewModel(viewModel: StaticPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelViewModel::class)
    abstract fun channelViewModel(viewModel: ChannelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PageViewModel::class)
    abstract fun pageViewModel(viewModel: PageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ItemDetailPageVm::class)
    abstract fun itemDetailPageViewModel(viewModel: ItemDetailPageVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TSNManageMergedAccountViewModel::class)
    abstract fun tsnManageMergedAccountViewModel(viewModel: TSNManageMergedAccountViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(TSNSwitchBDUViewModel::class)
    abstract fun tstSwitchBDUViewModel(viewModel: TSNSwitchBDUViewModel): ViewModel
}

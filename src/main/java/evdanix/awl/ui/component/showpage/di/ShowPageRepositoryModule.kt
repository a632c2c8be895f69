/*
 * Dagger module that maps the show page repository interfaces to their concrete classes, so
 * consumers depend only on IShowPageRepository and IMediaTabRepository.
 */
package evdanix.awl.ui.component.showpage.di

import dagger.Binds
import dagger.Module

import evdanix.awl.ui.component.showpage.data.repository.IMediaTabRepository
import evdanix.awl.ui.component.showpage.data.repository.IShowPageRepository
import evdanix.awl.ui.component.showpage.data.repository.MediaTabRepository
import evdanix.awl.ui.component.showpage.data.repository.ShowPageRepository

@Module
internal abstract class ShowPageRepositoryModule {

    /**
     * The concrete ShowPageRepository is built by ShowPageViewModelModule's provider when both
     * modules share a component.
     */
    @Binds
    abstract fun bindShowPageRepository(showPageRepository: ShowPageRepository): IShowPageRepository

    @Binds
    abstract fun bindMediaTabRepository(mediaTabRepository: MediaTabRepository): IMediaTabRepository
}

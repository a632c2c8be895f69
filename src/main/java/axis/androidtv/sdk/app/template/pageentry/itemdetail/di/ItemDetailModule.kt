package axis.androidtv.sdk.app.template.pageentry.itemdetail.di

import axis.android.sdk.client.content.ContentActions
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel

import dagger.Module
import dagger.Provides

/**
 * Bindings of the item detail page: the season view model its season fragments are given.
 */
@Module
class ItemDetailModule {

    @Provides
    fun providesSeasonItemViewModel(contentActions: ContentActions): SeasonItemViewModel =
        SeasonItemViewModel(contentActions)
}

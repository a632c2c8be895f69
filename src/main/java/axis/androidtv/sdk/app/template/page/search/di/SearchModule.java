/*
 * Dagger module that supplies a singleton-scoped SearchViewModel built from the injected
 * SearchActions and ResourceProvider.
 */
package axis.androidtv.sdk.app.template.page.search.di;

import androidx.annotation.NonNull;

import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SearchModule {

    @Provides
    @Singleton SearchViewModel provideSearchViewModel(@NonNull final SearchActions searchActions,
                                                      @NonNull final ResourceProvider provider) {
        return new SearchViewModel(searchActions, provider);
    }

}

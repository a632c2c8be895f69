/*
 * Dagger factory that creates a SearchViewModel through SearchModule. On each get() it pulls
 * SearchActions and ResourceProvider from their providers and calls the module's provider method.
 * The static provideSearchViewModel rejects a null result, and create only wires the three
 * collaborators without checking them.
 */
package axis.androidtv.sdk.app.template.page.search.di;

import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
  private final SearchModule module;

  private final Provider<SearchActions> searchActionsProvider;

  private final Provider<ResourceProvider> providerProvider;

  public SearchModule_ProvideSearchViewModelFactory(
      SearchModule module,
      Provider<SearchActions> searchActionsProvider,
      Provider<ResourceProvider> providerProvider) {
    this.module = module;
    this.searchActionsProvider = searchActionsProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call fetches the dependencies again and asks the module for a new view model; this
    // factory does no caching of its own.
    return provideSearchViewModel(module, searchActionsProvider.get(), providerProvider.get());
  }

  public static SearchModule_ProvideSearchViewModelFactory create(
      SearchModule module,
      Provider<SearchActions> searchActionsProvider,
      Provider<ResourceProvider> providerProvider) {
    return new SearchModule_ProvideSearchViewModelFactory(module, searchActionsProvider, providerProvider);
  }

  /**
   * Static so it can be called without a factory instance. Preconditions.checkNotNull throws with
   * the given message if the module returns null.
   */
  public static SearchViewModel provideSearchViewModel(
      SearchModule instance,
      SearchActions searchActions,
      ResourceProvider provider) {
    return Preconditions.checkNotNull(instance.provideSearchViewModel(searchActions, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

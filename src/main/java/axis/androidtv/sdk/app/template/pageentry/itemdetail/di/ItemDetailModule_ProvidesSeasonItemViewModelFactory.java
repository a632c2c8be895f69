/*
 * Supplies SeasonItemViewModel instances to Dagger by taking a ContentActions from its provider
 * and passing it to the module's providesSeasonItemViewModel method. The static helper rejects a
 * null result with a NullPointerException carrying a fixed message, so callers never receive null
 * from this factory.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailModule_ProvidesSeasonItemViewModelFactory implements Factory<SeasonItemViewModel> {
  private final ItemDetailModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public ItemDetailModule_ProvidesSeasonItemViewModelFactory(
      ItemDetailModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public SeasonItemViewModel get() {
    // ContentActions is fetched anew on every get(), and nothing is cached here, so each call goes
    // back to the module.
    return providesSeasonItemViewModel(module, contentActionsProvider.get());
  }

  public static ItemDetailModule_ProvidesSeasonItemViewModelFactory create(
      ItemDetailModule module, Provider<ContentActions> contentActionsProvider) {
    return new ItemDetailModule_ProvidesSeasonItemViewModelFactory(
        module, contentActionsProvider);
  }

  public static SeasonItemViewModel providesSeasonItemViewModel(
      ItemDetailModule instance, ContentActions contentActions) {
    return Preconditions.checkNotNull(
        instance.providesSeasonItemViewModel(contentActions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies a GoogleSearchInteractor by calling InteractorModule's
 * providesGoogleSearchInteractor with a ListActions from its provider. Because it caches nothing,
 * every get() call invokes the module method anew.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.interactor.GoogleSearchInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGoogleSearchInteractorFactory implements Factory<GoogleSearchInteractor> {
  private final InteractorModule module;

  private final Provider<ListActions> listActionsProvider;

  public InteractorModule_ProvidesGoogleSearchInteractorFactory(InteractorModule module, Provider<ListActions> listActionsProvider) {
    this.module = module;
    this.listActionsProvider = listActionsProvider;
  }

  @Override
  public GoogleSearchInteractor get() {
    // ListActions is fetched from its provider only at this point, when an interactor is actually
    // requested.
    return providesGoogleSearchInteractor(module, listActionsProvider.get());
  }

  public static InteractorModule_ProvidesGoogleSearchInteractorFactory create(InteractorModule module, Provider<ListActions> listActionsProvider) {
    return new InteractorModule_ProvidesGoogleSearchInteractorFactory(module, listActionsProvider);
  }

  public static GoogleSearchInteractor providesGoogleSearchInteractor(InteractorModule instance, ListActions listActions) {
    // A null result from the module method throws a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.providesGoogleSearchInteractor(listActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}

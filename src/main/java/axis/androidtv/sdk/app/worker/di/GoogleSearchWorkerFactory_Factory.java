/*
 * Supplies GoogleSearchWorkerFactory instances to a Dagger object graph through the Factory
 * interface. It keeps one provider for the Android Context and one for GoogleSearchInteractor.
 * Each get() resolves only the interactor and passes it to newInstance together with the Context
 * provider itself, so the Context is never looked up here. The static create and newInstance
 * methods offer the same construction without an instance.
 */
package axis.androidtv.sdk.app.worker.di;

import android.content.Context;

import axis.androidtv.sdk.app.interactor.GoogleSearchInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleSearchWorkerFactory_Factory implements Factory<GoogleSearchWorkerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleSearchInteractor> googleSearchInteractorProvider;

  public GoogleSearchWorkerFactory_Factory(Provider<Context> contextProvider,
      Provider<GoogleSearchInteractor> googleSearchInteractorProvider) {
    this.contextProvider = contextProvider;
    this.googleSearchInteractorProvider = googleSearchInteractorProvider;
  }

  @Override
  public GoogleSearchWorkerFactory get() {
    return newInstance(contextProvider, googleSearchInteractorProvider.get());
  }

  public static GoogleSearchWorkerFactory_Factory create(Provider<Context> contextProvider,
      Provider<GoogleSearchInteractor> googleSearchInteractorProvider) {
    return new GoogleSearchWorkerFactory_Factory(contextProvider, googleSearchInteractorProvider);
  }

  public static GoogleSearchWorkerFactory newInstance(Provider<Context> context,
      GoogleSearchInteractor googleSearchInteractor) {
    return new GoogleSearchWorkerFactory(context, googleSearchInteractor);
  }
}

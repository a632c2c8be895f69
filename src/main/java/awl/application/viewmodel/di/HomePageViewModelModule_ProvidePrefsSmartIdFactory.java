/*
 * Supplies a PrefsSmartId built from an Android Context by delegating to the module's
 * providePrefsSmartId. get() resolves the Context on every call and passes it through, while the
 * static method accepts a Context directly.
 */
package awl.application.viewmodel.di;

import android.content.Context;

import awl.application.prefs.PrefsSmartId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvidePrefsSmartIdFactory implements Factory<PrefsSmartId> {
  private final Provider<Context> ctxProvider;

  public HomePageViewModelModule_ProvidePrefsSmartIdFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PrefsSmartId get() {
    return providePrefsSmartId(ctxProvider.get());
  }

  public static HomePageViewModelModule_ProvidePrefsSmartIdFactory create(
      Provider<Context> ctxProvider) {
    return new HomePageViewModelModule_ProvidePrefsSmartIdFactory(ctxProvider);
  }

  public static PrefsSmartId providePrefsSmartId(Context ctx) {
    // A null result from the module throws a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.providePrefsSmartId(ctx));
  }
}

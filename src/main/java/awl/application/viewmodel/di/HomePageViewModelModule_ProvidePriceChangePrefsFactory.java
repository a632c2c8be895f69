/*
 * Supplies a PriceChangePreference built from an Android Context through the module's
 * providePriceChangePrefs. The Context is resolved on each get() call, and the static method lets
 * a caller pass one in directly.
 */
package awl.application.viewmodel.di;

import android.content.Context;

import awl.application.prefs.PriceChangePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvidePriceChangePrefsFactory implements Factory<PriceChangePreference> {
  private final Provider<Context> ctxProvider;

  public HomePageViewModelModule_ProvidePriceChangePrefsFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PriceChangePreference get() {
    return providePriceChangePrefs(ctxProvider.get());
  }

  public static HomePageViewModelModule_ProvidePriceChangePrefsFactory create(
      Provider<Context> ctxProvider) {
    return new HomePageViewModelModule_ProvidePriceChangePrefsFactory(ctxProvider);
  }

  public static PriceChangePreference providePriceChangePrefs(Context ctx) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null on.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.providePriceChangePrefs(ctx));
  }
}

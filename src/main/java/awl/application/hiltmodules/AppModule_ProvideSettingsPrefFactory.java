/*
 * Dagger Factory that supplies SettingsPref by passing a Context from its provider to
 * AppModule.INSTANCE.provideSettingsPref on every get().
 */
package awl.application.hiltmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.util.SettingsPref;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsPrefFactory implements Factory<SettingsPref> {
  private final Provider<Context> ctxProvider;

  public AppModule_ProvideSettingsPrefFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SettingsPref get() {
    return provideSettingsPref(ctxProvider.get());
  }

  public static AppModule_ProvideSettingsPrefFactory create(Provider<Context> ctxProvider) {
    return new AppModule_ProvideSettingsPrefFactory(ctxProvider);
  }

  public static SettingsPref provideSettingsPref(Context ctx) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing SettingsPref fails at injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSettingsPref(ctx));
  }
}

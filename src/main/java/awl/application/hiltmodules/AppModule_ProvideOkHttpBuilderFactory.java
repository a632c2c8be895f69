/*
 * Dagger Factory that gets a Context from its provider on each get() and returns the
 * OkHttpClient.Builder that AppModule.INSTANCE.provideOkHttpBuilder makes from it.
 */
package awl.application.hiltmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<Context> ctxProvider;

  public AppModule_ProvideOkHttpBuilderFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(ctxProvider.get());
  }

  public static AppModule_ProvideOkHttpBuilderFactory create(Provider<Context> ctxProvider) {
    return new AppModule_ProvideOkHttpBuilderFactory(ctxProvider);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(Context ctx) {
    // checkNotNullFromProvides throws NullPointerException on a null builder, so a module
    // returning null fails at injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpBuilder(ctx));
  }
}

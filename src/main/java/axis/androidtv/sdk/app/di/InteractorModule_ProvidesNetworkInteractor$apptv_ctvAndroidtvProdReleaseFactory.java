/*
 * Dagger factory for NetworkInteractor that hands a Context, taken from its provider, to
 * InteractorModule's providesNetworkInteractor$apptv_ctvAndroidtvProdRelease. It stores only the
 * module and the Context provider, and each get() invokes the module method again.
 */
package axis.androidtv.sdk.app.di;

import android.content.Context;

import axis.androidtv.sdk.app.interactor.NetworkInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesNetworkInteractor$apptv_ctvAndroidtvProdReleaseFactory implements Factory<NetworkInteractor> {
  private final InteractorModule module;

  private final Provider<Context> contextProvider;

  public InteractorModule_ProvidesNetworkInteractor$apptv_ctvAndroidtvProdReleaseFactory(
      InteractorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInteractor get() {
    // The Context is obtained from its provider on every call, not captured when the factory is
    // constructed.
    return providesNetworkInteractor$apptv_ctvAndroidtvProdRelease(module, contextProvider.get());
  }

  public static InteractorModule_ProvidesNetworkInteractor$apptv_ctvAndroidtvProdReleaseFactory create(
      InteractorModule module, Provider<Context> contextProvider) {
    return new InteractorModule_ProvidesNetworkInteractor$apptv_ctvAndroidtvProdReleaseFactory(module, contextProvider);
  }

  public static NetworkInteractor providesNetworkInteractor$apptv_ctvAndroidtvProdRelease(
      InteractorModule instance, Context context) {
    // If the module yields null, this throws a NullPointerException with the message shown, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNull(instance.providesNetworkInteractor$apptv_ctvAndroidtvProdRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

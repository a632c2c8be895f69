/*
 * Supplies AppResourceProvider to the graph by calling the AppModule method of the same name with
 * a Context and a SessionManager. get resolves both providers on every call and passes them to the
 * static helper, which invokes the module and rejects a null return. The factory keeps no instance
 * of its own, so repeated get calls yield whatever the module method returns each time unless a
 * scoping wrapper is placed around it.
 */
package axis.androidtv.sdk.app.di;

import android.content.Context;

import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.home.AppResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppResourceProvider$apptv_ctvAndroidtvProdReleaseFactory implements Factory<AppResourceProvider> {
  private final AppModule module;

  /**
   * Resolved on each get rather than at construction, so the context is read at the moment of
   * provision.
   */
  private final Provider<Context> contextProvider;

  /**
   * Also resolved per get; an unscoped SessionManager binding would give each resource provider
   * its own manager.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvideAppResourceProvider$apptv_ctvAndroidtvProdReleaseFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppResourceProvider get() {
    return provideAppResourceProvider$apptv_ctvAndroidtvProdRelease(module, contextProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Same as the constructor; it offers a static entry point when wiring factories together.
   */
  public static AppModule_ProvideAppResourceProvider$apptv_ctvAndroidtvProdReleaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvideAppResourceProvider$apptv_ctvAndroidtvProdReleaseFactory(module, contextProvider, sessionManagerProvider);
  }

  /**
   * Static so code already holding the Context and SessionManager can call the module without a
   * factory. Preconditions.checkNotNull throws a NullPointerException with the given message if
   * the module returns null.
   */
  public static AppResourceProvider provideAppResourceProvider$apptv_ctvAndroidtvProdRelease(AppModule instance, Context context,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideAppResourceProvider$apptv_ctvAndroidtvProdRelease(context, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds RTEAuthManager instances for Dagger from seven providers: app data, language, token
 * handling, logout notification, coroutine scope, profile holder and dispatcher. The constructor
 * stores the providers without calling them. get() resolves all seven and passes them by position
 * to newInstance, which calls the RTEAuthManager constructor, so each get() yields a new manager.
 * create wraps the providers in a new factory, and newInstance is the direct path when the
 * dependencies are already in hand.
 */
package evdanix.awl.core.session;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.ProfileHolder;
import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.network.core.ILogoutNotifiable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RTEAuthManager_Factory implements Factory<RTEAuthManager> {
  private final Provider<AppData> appDataProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<ILogoutNotifiable> sharedLogoutNotifierProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ProfileHolder> profileHolderProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RTEAuthManager_Factory(Provider<AppData> appDataProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<ILogoutNotifiable> sharedLogoutNotifierProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ProfileHolder> profileHolderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appDataProvider = appDataProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sharedLogoutNotifierProvider = sharedLogoutNotifierProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.profileHolderProvider = profileHolderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RTEAuthManager get() {
    // Each call asks every provider again, so whether two managers share a dependency depends on
    // how that provider is bound, not on this factory. Arguments are evaluated left to right in
    // parameter order.
    return newInstance(appDataProvider.get(), languageManagerProvider.get(), tokenManagerProvider.get(), sharedLogoutNotifierProvider.get(), coroutineScopeProvider.get(), profileHolderProvider.get(), dispatcherProvider.get());
  }

  public static RTEAuthManager_Factory create(Provider<AppData> appDataProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<ILogoutNotifiable> sharedLogoutNotifierProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ProfileHolder> profileHolderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RTEAuthManager_Factory(appDataProvider, languageManagerProvider, tokenManagerProvider, sharedLogoutNotifierProvider, coroutineScopeProvider, profileHolderProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the RTEAuthManager constructor and the call in get(). Every parameter
   * has a distinct type, so a misordered argument list fails to compile instead of wiring a
   * dependency into the wrong slot.
   */
  public static RTEAuthManager newInstance(AppData appData, LanguageManager languageManager,
      IJwtTokenManager tokenManager, ILogoutNotifiable sharedLogoutNotifier,
      CoroutineScope coroutineScope, ProfileHolder profileHolder, CoroutineDispatcher dispatcher) {
    return new RTEAuthManager(appData, languageManager, tokenManager, sharedLogoutNotifier, coroutineScope, profileHolder, dispatcher);
  }
}

/*
 * Builds GraphConfig for Dagger from providers of the profile holder, language manager, coroutine
 * dispatcher and coroutine scope. The constructor only keeps the providers. get() resolves all
 * four in parameter order and forwards them to newInstance, which invokes the GraphConfig
 * constructor, so each get() gives a new configuration object. create is the static wiring entry
 * point, and newInstance serves callers that hold concrete dependencies.
 */
package evdanix.awl.graphql;

import dagger.internal.Factory;

import evdanix.awl.core.application.ProfileHolder;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GraphConfig_Factory implements Factory<GraphConfig> {
  private final Provider<ProfileHolder> profileHolderProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public GraphConfig_Factory(Provider<ProfileHolder> profileHolderProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.profileHolderProvider = profileHolderProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GraphConfig get() {
    // Here the dispatcher comes before the scope, the reverse of RTEAuthManager_Factory. Their
    // distinct types let the compiler check this order.
    return newInstance(profileHolderProvider.get(), languageManagerProvider.get(), dispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static GraphConfig_Factory create(Provider<ProfileHolder> profileHolderProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GraphConfig_Factory(profileHolderProvider, languageManagerProvider, dispatcherProvider, coroutineScopeProvider);
  }

  public static GraphConfig newInstance(ProfileHolder profileHolder,
      LanguageManager languageManager, CoroutineDispatcher dispatcher,
      CoroutineScope coroutineScope) {
    return new GraphConfig(profileHolder, languageManager, dispatcher, coroutineScope);
  }
}

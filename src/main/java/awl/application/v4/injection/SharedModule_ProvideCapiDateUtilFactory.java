/*
 * Produces CapiDateUtil instances by calling SharedModule's provideCapiDateUtil with a Log and a
 * LanguageManager. A factory instance reads both providers on each get call, and the module method
 * runs anew each time. The static provideCapiDateUtil takes the values directly, and the shared
 * component calls it that way after fetching and null-checking them itself.
 */
package awl.application.v4.injection;

import awl.application.util.CapiDateUtil;
import awl.core.LanguageManager;

import zenvazo.log.Log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideCapiDateUtilFactory implements Factory<CapiDateUtil> {
  private final SharedModule module;

  private final Provider<Log> logProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public SharedModule_ProvideCapiDateUtilFactory(SharedModule module, Provider<Log> logProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public CapiDateUtil get() {
    // The log provider is read before the language manager provider, and either may throw before
    // the module is reached.
    return provideCapiDateUtil(module, logProvider.get(), languageManagerProvider.get());
  }

  public static SharedModule_ProvideCapiDateUtilFactory create(SharedModule module,
      Provider<Log> logProvider, Provider<LanguageManager> languageManagerProvider) {
    return new SharedModule_ProvideCapiDateUtilFactory(module, logProvider, languageManagerProvider);
  }

  public static CapiDateUtil provideCapiDateUtil(SharedModule instance, Log log,
      LanguageManager languageManager) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCapiDateUtil(log, languageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

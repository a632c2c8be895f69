/*
 * Dagger Factory for CapiDateUtil that takes a Log and a LanguageManager from providers and passes
 * them to AppModule.INSTANCE.provideCapiDateUtil.
 */
package awl.application.hiltmodules;

import awl.application.util.CapiDateUtil;

import zenvazo.log.Log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class AppModule_ProvideCapiDateUtilFactory implements Factory<CapiDateUtil> {
  private final Provider<Log> logProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AppModule_ProvideCapiDateUtilFactory(Provider<Log> logProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.logProvider = logProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public CapiDateUtil get() {
    // Both providers are called on every request; nothing is cached in the factory.
    return provideCapiDateUtil(logProvider.get(), languageManagerProvider.get());
  }

  public static AppModule_ProvideCapiDateUtilFactory create(Provider<Log> logProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AppModule_ProvideCapiDateUtilFactory(logProvider, languageManagerProvider);
  }

  /**
   * The LanguageManager arrives under the parameter name settingsManager and is passed through
   * unchanged. checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static CapiDateUtil provideCapiDateUtil(Log log, LanguageManager settingsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCapiDateUtil(log, settingsManager));
  }
}

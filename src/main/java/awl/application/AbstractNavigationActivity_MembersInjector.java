/*
 * Supplies a navigation activity's language manager for Dagger by reusing the locale-aware base
 * activity's static setter. The provider is stored when the injector is built and asked for a
 * LanguageManager only when injectMembers runs on an existing activity.
 */
package awl.application;

import awl.application.locale.LocaleAwareCompatActivity_MembersInjector;
import evdanix.awl.core.session.LanguageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractNavigationActivity_MembersInjector implements
    MembersInjector<AbstractNavigationActivity> {
  /**
   * Held unresolved, so building the injector never calls the provider.
   */
  private final Provider<LanguageManager> languageManagerProvider;

  public AbstractNavigationActivity_MembersInjector(
      Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<AbstractNavigationActivity> create(
      Provider<LanguageManager> languageManagerProvider) {
    return new AbstractNavigationActivity_MembersInjector(languageManagerProvider);
  }

  @Override
  public void injectMembers(AbstractNavigationActivity instance) {
    // Each call asks the provider again, once per activity injected.
    LocaleAwareCompatActivity_MembersInjector.injectLanguageManager(
        instance, languageManagerProvider.get());
  }
}

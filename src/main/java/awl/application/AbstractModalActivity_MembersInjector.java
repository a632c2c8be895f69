/*
 * Supplies a modal activity's language manager for Dagger. Each injectMembers call takes one
 * LanguageManager from the stored provider and passes it to the locale-aware base activity's
 * static setter. The activity object must already exist when injection runs.
 */
package awl.application;

import awl.application.locale.LocaleAwareCompatActivity_MembersInjector;
import evdanix.awl.core.session.LanguageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractModalActivity_MembersInjector implements MembersInjector<AbstractModalActivity> {
  private final Provider<LanguageManager> languageManagerProvider;

  public AbstractModalActivity_MembersInjector(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * The factory only wraps the provider and resolves nothing yet.
   */
  public static MembersInjector<AbstractModalActivity> create(
      Provider<LanguageManager> languageManagerProvider) {
    return new AbstractModalActivity_MembersInjector(languageManagerProvider);
  }

  @Override
  public void injectMembers(AbstractModalActivity instance) {
    // get() runs on every injection rather than once at construction.
    LocaleAwareCompatActivity_MembersInjector.injectLanguageManager(
        instance, languageManagerProvider.get());
  }
}

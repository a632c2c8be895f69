package awl.application.locale;

import evdanix.awl.core.session.LanguageManager;

/**
 * Dagger members injector of LocaleAwareCompatActivity: the injectors of its subclasses set its
 * language manager through this.
 */
public final class LocaleAwareCompatActivity_MembersInjector {
  private LocaleAwareCompatActivity_MembersInjector() {
  }

  public static void injectLanguageManager(LocaleAwareCompatActivity instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}

/*
 * Dagger factory that builds LocaleAwareViewModel from a LanguageManager and two Resources
 * instances, one for English and one for French. Each get() call pulls values from the three
 * providers and constructs a new view model through newInstance. create and newInstance let
 * component code build the factory or the view model directly.
 */
package evdanix.awe.core.ui.common.presentation.components;

import android.content.res.Resources;

import dagger.internal.Factory;

import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocaleAwareViewModel_Factory implements Factory<LocaleAwareViewModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Resources> englishResourcesProvider;

  private final Provider<Resources> frenchResourcesProvider;

  public LocaleAwareViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<Resources> englishResourcesProvider,
      Provider<Resources> frenchResourcesProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.englishResourcesProvider = englishResourcesProvider;
    this.frenchResourcesProvider = frenchResourcesProvider;
  }

  @Override
  public LocaleAwareViewModel get() {
    // Each call asks the providers again, so an unscoped provider supplies new objects every time.
    return newInstance(languageManagerProvider.get(), englishResourcesProvider.get(), frenchResourcesProvider.get());
  }

  public static LocaleAwareViewModel_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<Resources> englishResourcesProvider,
      Provider<Resources> frenchResourcesProvider) {
    return new LocaleAwareViewModel_Factory(languageManagerProvider, englishResourcesProvider, frenchResourcesProvider);
  }

  public static LocaleAwareViewModel newInstance(LanguageManager languageManager,
      Resources englishResources, Resources frenchResources) {
    // Arguments must keep the constructor's order: language manager, English resources, French
    // resources.
    return new LocaleAwareViewModel(languageManager, englishResources, frenchResources);
  }
}

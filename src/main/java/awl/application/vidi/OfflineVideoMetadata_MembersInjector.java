/*
 * Dagger members injector that sets the languageManager field of OfflineVideoMetadata;
 * injectMembers pulls a value from the provider on every call, and the static
 * injectLanguageManager lets a component assign an already obtained instance directly to the
 * package-private field.
 */
package awl.application.vidi;

import awl.core.LanguageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineVideoMetadata_MembersInjector implements MembersInjector<OfflineVideoMetadata> {
  private final Provider<LanguageManager> languageManagerProvider;

  public OfflineVideoMetadata_MembersInjector(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<OfflineVideoMetadata> create(
      Provider<LanguageManager> languageManagerProvider) {
    return new OfflineVideoMetadata_MembersInjector(languageManagerProvider);
  }

  @Override
  public void injectMembers(OfflineVideoMetadata instance) {
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  public static void injectLanguageManager(
      OfflineVideoMetadata instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}

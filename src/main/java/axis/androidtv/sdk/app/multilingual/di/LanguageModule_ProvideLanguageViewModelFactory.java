/*
 * Wraps LanguageModule's provider method as a Dagger Factory. get() pulls a ProfileModel from its
 * Provider on each call and passes it to the module. The static provideLanguageViewModel reaches
 * the same method without needing a factory instance.
 */
package axis.androidtv.sdk.app.multilingual.di;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvideLanguageViewModelFactory implements Factory<LanguageViewModel> {
  private final LanguageModule module;

  private final Provider<ProfileModel> profileModelProvider;

  public LanguageModule_ProvideLanguageViewModelFactory(LanguageModule module,
      Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public LanguageViewModel get() {
    return provideLanguageViewModel(module, profileModelProvider.get());
  }

  public static LanguageModule_ProvideLanguageViewModelFactory create(LanguageModule module,
      Provider<ProfileModel> profileModelProvider) {
    return new LanguageModule_ProvideLanguageViewModelFactory(module, profileModelProvider);
  }

  public static LanguageViewModel provideLanguageViewModel(LanguageModule instance,
      ProfileModel profileModel) {
    // A null result from the module is rejected with a NullPointerException carrying this message,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.provideLanguageViewModel(profileModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

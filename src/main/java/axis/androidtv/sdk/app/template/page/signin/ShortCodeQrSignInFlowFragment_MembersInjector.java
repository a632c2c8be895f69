/*
 * Fills the configModel and shortCodeSignInViewModel fields of a ShortCodeQrSignInFlowFragment.
 * The constructor or create keeps one provider for each. injectMembers reads the config provider
 * first, then the view model provider, and passes each value to its static setter. The setters
 * assign the fragment's fields directly, so those fields must be reachable from this package.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of ShortCodeQrSignInFlowFragment.
 */
public final class ShortCodeQrSignInFlowFragment_MembersInjector implements MembersInjector<ShortCodeQrSignInFlowFragment> {
  private final Provider<ConfigModel> configModelProvider;

  private final Provider<ShortCodeSignInViewModel> shortCodeSignInViewModelProvider;

  /**
   * Argument order is config, then view model. The provider types differ, so a swap is a compile
   * error.
   */
  public ShortCodeQrSignInFlowFragment_MembersInjector(Provider<ConfigModel> configModelProvider, Provider<ShortCodeSignInViewModel> shortCodeSignInViewModelProvider) {
    this.configModelProvider = configModelProvider;
    this.shortCodeSignInViewModelProvider = shortCodeSignInViewModelProvider;
  }

  public static MembersInjector<ShortCodeQrSignInFlowFragment> create(Provider<ConfigModel> configModelProvider, Provider<ShortCodeSignInViewModel> shortCodeSignInViewModelProvider) {
    return new ShortCodeQrSignInFlowFragment_MembersInjector(configModelProvider, shortCodeSignInViewModelProvider);
  }

  @Override
  public void injectMembers(ShortCodeQrSignInFlowFragment instance) {
    injectConfigModel(instance, configModelProvider.get());
    // Runs only if the config provider returned without throwing, so the config is already set by
    // this point.
    injectShortCodeSignInViewModel(instance, shortCodeSignInViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment.configModel")
  public static void injectConfigModel(ShortCodeQrSignInFlowFragment instance, ConfigModel configModel) {
    instance.configModel = configModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment.shortCodeSignInViewModel")
  public static void injectShortCodeSignInViewModel(ShortCodeQrSignInFlowFragment instance, ShortCodeSignInViewModel shortCodeSignInViewModel) {
    instance.shortCodeSignInViewModel = shortCodeSignInViewModel;
  }

}

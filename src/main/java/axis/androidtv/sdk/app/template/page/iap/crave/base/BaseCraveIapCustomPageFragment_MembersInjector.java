/*
 * Supplies a BaseCraveIapCustomPageFragment with its ViewModelFactory. The single provider is
 * stored at construction. Each injectMembers call asks it for a factory and writes that into the
 * fragment's viewModelFactory field through injectViewModelFactory.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.base;

import axis.androidtv.sdk.app.di.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of BaseCraveIapCustomPageFragment.
 */
public final class BaseCraveIapCustomPageFragment_MembersInjector implements MembersInjector<BaseCraveIapCustomPageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseCraveIapCustomPageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseCraveIapCustomPageFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseCraveIapCustomPageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseCraveIapCustomPageFragment instance) {
    // get() runs on every call, so injecting two fragments asks the provider twice; whether they
    // share one factory depends on its binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseCraveIapCustomPageFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}

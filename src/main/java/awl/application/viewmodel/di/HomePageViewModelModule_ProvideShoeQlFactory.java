/*
 * Dagger factory that supplies ShoeQl by handing the BondProvider taken from its provider to the
 * home page view model module, which must return a non-null value.
 */
package awl.application.viewmodel.di;

import bond.core.BondProvider;
import bond.shoeql.ShoeQl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageViewModelModule_ProvideShoeQlFactory implements Factory<ShoeQl> {
  private final Provider<BondProvider> bondProvider;

  public HomePageViewModelModule_ProvideShoeQlFactory(Provider<BondProvider> bondProvider) {
    this.bondProvider = bondProvider;
  }

  @Override
  public ShoeQl get() {
    // Resolves the BondProvider again on each call and caches nothing.
    return provideShoeQl(bondProvider.get());
  }

  public static HomePageViewModelModule_ProvideShoeQlFactory create(
      Provider<BondProvider> bondProvider) {
    return new HomePageViewModelModule_ProvideShoeQlFactory(bondProvider);
  }

  public static ShoeQl provideShoeQl(BondProvider bondProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideShoeQl(bondProvider));
  }
}

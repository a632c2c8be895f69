/*
 * Supplies a ScreenAdUnitShoeQL built from a ShoeQl instance through the module's
 * provideScreenAdUnitShoeQL. The ShoeQl is resolved on each get() call, and the static method
 * accepts one directly.
 */
package awl.application.viewmodel.di;

import bond.precious.runnable.screen.ScreenAdUnitShoeQL;
import bond.shoeql.ShoeQl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory implements Factory<ScreenAdUnitShoeQL> {
  private final Provider<ShoeQl> shoeQlProvider;

  public HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory(Provider<ShoeQl> shoeQlProvider) {
    this.shoeQlProvider = shoeQlProvider;
  }

  @Override
  public ScreenAdUnitShoeQL get() {
    return provideScreenAdUnitShoeQL(shoeQlProvider.get());
  }

  public static HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory create(
      Provider<ShoeQl> shoeQlProvider) {
    return new HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory(shoeQlProvider);
  }

  public static ScreenAdUnitShoeQL provideScreenAdUnitShoeQL(ShoeQl shoeQL) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideScreenAdUnitShoeQL(shoeQL));
  }
}

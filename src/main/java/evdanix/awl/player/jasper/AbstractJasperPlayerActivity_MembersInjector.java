/*
 * Fills the five dependency fields of an AbstractJasperPlayerActivity from Providers given at
 * construction, as Dagger's MembersInjector. create wraps the constructor. injectMembers takes one
 * value from each Provider and passes it to a matching static setter that assigns the activity
 * field directly. The static setters can also be called on their own with a value already in hand.
 */
package evdanix.awl.player.jasper;

import bond.core.BondApiAuthManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.inapprating.InAppRatingController;

import javax.inject.Provider;

public final class AbstractJasperPlayerActivity_MembersInjector implements MembersInjector<AbstractJasperPlayerActivity> {
  /**
   * The Providers are held rather than their values, so each injectMembers call asks them again.
   * Whether that gives a new object depends on the binding's scope.
   */
  private final Provider<BrandConfiguration> brandConfigProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<BondApiAuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<InAppRatingController> inAppRatingControllerProvider;

  public AbstractJasperPlayerActivity_MembersInjector(
      Provider<BrandConfiguration> brandConfigProvider, Provider<Precious> preciousProvider,
      Provider<BondApiAuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<InAppRatingController> inAppRatingControllerProvider) {
    this.brandConfigProvider = brandConfigProvider;
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.inAppRatingControllerProvider = inAppRatingControllerProvider;
  }

  public static MembersInjector<AbstractJasperPlayerActivity> create(
      Provider<BrandConfiguration> brandConfigProvider, Provider<Precious> preciousProvider,
      Provider<BondApiAuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<InAppRatingController> inAppRatingControllerProvider) {
    return new AbstractJasperPlayerActivity_MembersInjector(brandConfigProvider, preciousProvider, authManagerProvider, appDataProvider, inAppRatingControllerProvider);
  }

  @Override
  public void injectMembers(AbstractJasperPlayerActivity instance) {
    // The get() calls happen at injection time, one Provider after another in this order. An
    // exception from any get() leaves the later fields unassigned.
    injectBrandConfig(instance, brandConfigProvider.get());
    injectPrecious(instance, preciousProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAppData(instance, appDataProvider.get());
    injectInAppRatingController(instance, inAppRatingControllerProvider.get());
  }

  public static void injectBrandConfig(AbstractJasperPlayerActivity instance,
      BrandConfiguration brandConfig) {
    // This writes the field directly, so the activity's field must not be private and must be
    // reachable from this package.
    instance.brandConfig = brandConfig;
  }

  public static void injectPrecious(AbstractJasperPlayerActivity instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectAuthManager(AbstractJasperPlayerActivity instance,
      BondApiAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppData(AbstractJasperPlayerActivity instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectInAppRatingController(AbstractJasperPlayerActivity instance,
      InAppRatingController inAppRatingController) {
    instance.inAppRatingController = inAppRatingController;
  }
}

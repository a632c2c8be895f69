/*
 * Builds the navigation drawer's view model and repo from three parent components (core, bond,
 * bond-precious) plus a caller-supplied activity, lifecycle owner and resources. A caller fills
 * the Builder, whose build checks that all six inputs are set and passes them to the constructor,
 * which calls initialize to wire the provider graph. The repo and view model providers are wrapped
 * in DoubleCheck, so each object is created once per component instance and then shared. The view
 * model is handed the same repo that getRepo returns. The small Provider classes at the end
 * forward to parent-component getters and reject null results.
 */
package awl.application.navdrawer.dagger;

import android.app.Activity;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import awl.application.navdrawer.AwlNavigationDrawerRepo;
import awl.application.navdrawer.AwlNavigationDrawerRepo_Factory;
import awl.application.navdrawer.AwlNavigationDrawerViewModel;
import awl.application.navdrawer.AwlNavigationDrawerViewModel_Factory;
import awl.application.v4.injection.BondComponent;
import awl.application.v4.session.AuthManager;
import awl.core.application.AppData;
import awl.core.application.BrandConfiguration;
import awl.core.dagger.AwlCoreComponent;

import bond.precious.Precious;
import bond.precious.dagger.BondPreciousComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field below is assigned once in initialize and read only afterwards, so the component must
 * not be used before the constructor returns.
 */
public final class DaggerAwlNavigationDrawerComponent implements AwlNavigationDrawerComponent {
  private Provider<LifecycleOwner> lifecycleOwnerProvider;

  private Provider<AppData> getAppDataProvider;

  private Provider<AuthManager> getAuthManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<BrandConfiguration> getBrandConfigurationProvider;

  private Provider<Precious> getPreciousProvider;

  private Provider<AwlNavigationDrawerRepo> awlNavigationDrawerRepoProvider;

  private Provider<Activity> activityProvider;

  private Provider<AwlNavigationDrawerViewModel> awlNavigationDrawerViewModelProvider;

  private DaggerAwlNavigationDrawerComponent(AwlCoreComponent awlCoreComponentParam,
      BondComponent bondComponentParam, BondPreciousComponent bondPreciousComponentParam,
      LifecycleOwner lifecycleOwnerParam, Activity activityParam, Resources resourcesParam) {

    // All wiring happens here rather than in field initializers, because the providers depend on
    // the constructor parameters.
    initialize(awlCoreComponentParam, bondComponentParam, bondPreciousComponentParam, lifecycleOwnerParam, activityParam, resourcesParam);

  }

  public static AwlNavigationDrawerComponent.Builder builder() {
    return new DaggerAwlNavigationDrawerComponent.Builder();
  }

  private void initialize(final AwlCoreComponent awlCoreComponentParam,
      final BondComponent bondComponentParam, final BondPreciousComponent bondPreciousComponentParam,
      final LifecycleOwner lifecycleOwnerParam, final Activity activityParam, final Resources resourcesParam) {

    // InstanceFactory wraps an already-built object, so get returns that exact lifecycle owner
    // each time.
    this.lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwnerParam);
    // This adapter and the next three hold only the parent component. The parent getter runs on
    // each get, not now.
    this.getAppDataProvider = new AppDataProvider(awlCoreComponentParam);
    this.getAuthManagerProvider = new AuthManagerProvider(bondComponentParam);
    this.resourcesProvider = InstanceFactory.create(resourcesParam);
    this.getBrandConfigurationProvider = new BrandConfigurationProvider(awlCoreComponentParam);
    this.getPreciousProvider = new PreciousProvider(bondPreciousComponentParam);
    // The six dependency providers must be assigned above this line, because the factory captures
    // their current references and a later assignment would leave it holding null. DoubleCheck
    // makes the first get build the repo and every later get return that same instance.
    this.awlNavigationDrawerRepoProvider = DoubleCheck.provider(AwlNavigationDrawerRepo_Factory.create(getAppDataProvider, getAuthManagerProvider, resourcesProvider, getBrandConfigurationProvider, getPreciousProvider, lifecycleOwnerProvider));
    this.activityProvider = InstanceFactory.create(activityParam);
    // This must come after the repo provider is set, since the view model factory receives
    // awlNavigationDrawerRepoProvider as a dependency.
    this.awlNavigationDrawerViewModelProvider = DoubleCheck.provider(AwlNavigationDrawerViewModel_Factory.create(lifecycleOwnerProvider, awlNavigationDrawerRepoProvider, activityProvider));
  }

  @Override
  public AwlNavigationDrawerViewModel getViewModel() {
    // The first call builds the view model and, through its factory, the repo. Later calls return
    // the cached view model.
    return awlNavigationDrawerViewModelProvider.get();
  }

  @Override
  public AwlNavigationDrawerRepo getRepo() {
    // This is the same repo instance the view model holds, whichever getter is called first.
    return awlNavigationDrawerRepoProvider.get();
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the builder for
   * chaining. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements AwlNavigationDrawerComponent.Builder {
    private LifecycleOwner lifecycleOwner;

    private Activity activity;

    private Resources resources;

    private BondComponent bondComponent;

    private BondPreciousComponent bondPreciousComponent;

    private AwlCoreComponent awlCoreComponent;

    @Override
    public DaggerAwlNavigationDrawerComponent.Builder lifecycleOwner(LifecycleOwner lifecycleOwner) {
      this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwner);
      return this;
    }

    @Override
    public DaggerAwlNavigationDrawerComponent.Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerAwlNavigationDrawerComponent.Builder resources(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources);
      return this;
    }

    @Override
    public DaggerAwlNavigationDrawerComponent.Builder bondComponent(BondComponent bondComponent) {
      this.bondComponent = Preconditions.checkNotNull(bondComponent);
      return this;
    }

    @Override
    public DaggerAwlNavigationDrawerComponent.Builder bondPreciousComponent(BondPreciousComponent bondPreciousComponent) {
      this.bondPreciousComponent = Preconditions.checkNotNull(bondPreciousComponent);
      return this;
    }

    @Override
    public DaggerAwlNavigationDrawerComponent.Builder awlCoreComponent(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = Preconditions.checkNotNull(awlCoreComponent);
      return this;
    }

    @Override
    public AwlNavigationDrawerComponent build() {
      // If a setter was never called its field is still null, and this throws
      // IllegalStateException naming the missing type before any wiring starts.
      Preconditions.checkBuilderRequirement(lifecycleOwner, LifecycleOwner.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(resources, Resources.class);
      Preconditions.checkBuilderRequirement(bondComponent, BondComponent.class);
      Preconditions.checkBuilderRequirement(bondPreciousComponent, BondPreciousComponent.class);
      Preconditions.checkBuilderRequirement(awlCoreComponent, AwlCoreComponent.class);
      // The argument order follows the constructor's parameter list, not the order the setters are
      // declared in.
      return new DaggerAwlNavigationDrawerComponent(awlCoreComponent, bondComponent, bondPreciousComponent, lifecycleOwner, activity, resources);
    }
  }

  /**
   * Adapts the core component's AppData getter to a Provider so the repo factory can pull it when
   * the repo is first built.
   */
  private static class AppDataProvider implements Provider<AppData> {
    private final AwlCoreComponent awlCoreComponent;

    AppDataProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public AppData get() {
      // A null AppData from the parent fails here with a NullPointerException carrying this
      // message, instead of reaching the repo.
      return Preconditions.checkNotNull(awlCoreComponent.getAppData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the bond component's AuthManager getter, with the same null rejection.
   */
  private static class AuthManagerProvider implements Provider<AuthManager> {
    private final BondComponent bondComponent;

    AuthManagerProvider(BondComponent bondComponent) {
      this.bondComponent = bondComponent;
    }

    @Override
    public AuthManager get() {
      return Preconditions.checkNotNull(bondComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies brand configuration from the core component, the same component that AppDataProvider
   * reads.
   */
  private static class BrandConfigurationProvider implements Provider<BrandConfiguration> {
    private final AwlCoreComponent awlCoreComponent;

    BrandConfigurationProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public BrandConfiguration get() {
      return Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the bond-precious component's Precious getter for the repo factory.
   */
  private static class PreciousProvider implements Provider<Precious> {
    private final BondPreciousComponent bondPreciousComponent;

    PreciousProvider(BondPreciousComponent bondPreciousComponent) {
      this.bondPreciousComponent = bondPreciousComponent;
    }

    @Override
    public Precious get() {
      // A null Precious from the parent throws a NullPointerException here, the same way the other
      // adapters do.
      return Preconditions.checkNotNull(bondPreciousComponent.getPrecious(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

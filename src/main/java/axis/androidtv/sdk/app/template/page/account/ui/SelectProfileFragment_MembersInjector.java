/*
 * Fills the dependency fields of a SelectProfileFragment from ten providers handed over at
 * construction or through create. injectMembers pulls one object from each provider and writes it
 * straight into the fragment. The three fields the fragment inherits are set through
 * BaseApptvFragment_MembersInjector, and the seven declared on SelectProfileFragment are set
 * through this class's own static setters. Each setter assigns the fragment's field directly, so
 * those fields must be visible from this package. Nothing is cached between calls, so injecting a
 * second fragment asks every provider again.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProfileFragment_MembersInjector
    implements MembersInjector<SelectProfileFragment> {
  /**
   * Kept as providers rather than values so that each injectMembers call asks for the object at
   * injection time, not when this injector is built.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  /**
   * Read twice per injection: once for the field inherited from the base fragment and once for
   * SelectProfileFragment's own analyticsViewModel setter.
   */
  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<SignOutViewModel> signOutViewModelProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector creates no
   * dependency.
   */
  public SelectProfileFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.signOutViewModelProvider = signOutViewModelProvider;
    this.configActionsProvider = configActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static entry point that forwards all ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<SelectProfileFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SelectProfileFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, accountModelProvider, accountViewModelProvider, profileActionsProvider, accountInteractorProvider, signOutViewModelProvider, configActionsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SelectProfileFragment instance) {
    // Inherited fields are set first, through the base class's injector, then the fields declared
    // on SelectProfileFragment; each get() result is stored without any null check.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectAccountModel(instance, accountModelProvider.get());
    injectAccountViewModel(instance, accountViewModelProvider.get());
    injectProfileActions(instance, profileActionsProvider.get());
    injectAccountInteractor(instance, accountInteractorProvider.get());
    injectSignOutViewModel(instance, signOutViewModelProvider.get());
    injectConfigActions(instance, configActionsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // A second, separate get() on the analytics provider feeds this class's own setter; whether it
    // is the same object handed to the base setter above depends on how that provider is bound.
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  /**
   * Public and static so that code holding no injector instance can set just this field, the way
   * this class reuses BaseApptvFragment_MembersInjector's setters; any earlier value is
   * overwritten.
   */
  public static void injectAccountModel(SelectProfileFragment instance,
      AccountModel accountModel) {
    instance.accountModel = accountModel;
  }

  public static void injectAccountViewModel(SelectProfileFragment instance,
      AccountViewModel accountViewModel) {
    instance.accountViewModel = accountViewModel;
  }

  public static void injectProfileActions(SelectProfileFragment instance,
      ProfileActions profileActions) {
    instance.profileActions = profileActions;
  }

  public static void injectAccountInteractor(SelectProfileFragment instance,
      AccountInteractor accountInteractor) {
    instance.accountInteractor = accountInteractor;
  }

  public static void injectSignOutViewModel(SelectProfileFragment instance,
      SignOutViewModel signOutViewModel) {
    instance.signOutViewModel = signOutViewModel;
  }

  public static void injectConfigActions(SelectProfileFragment instance,
      ConfigActions configActions) {
    instance.configActions = configActions;
  }

  public static void injectSessionManager(SelectProfileFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * This is the last write in injectMembers, so if instance.analyticsViewModel resolves to the
   * same field the base setter writes, this value is the one left in place.
   */
  public static void injectAnalyticsViewModel(SelectProfileFragment instance,
      AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }
}

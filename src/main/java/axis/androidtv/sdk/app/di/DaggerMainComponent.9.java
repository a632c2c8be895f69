package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.player.dialog.PlayerBlackoutFragment;
import axis.androidtv.sdk.app.player.dialog.PlayerErrorStateFragment;
import axis.androidtv.sdk.app.template.page.account.ui.BaseProfileDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment;
import axis.androidtv.sdk.app.template.page.onboarding.CraveOnBoardingDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog_MembersInjector;
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog;
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog_MembersInjector;
import axis.androidtv.sdk.app.ui.dialogs.CraveAfterSignInSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the TV app's dialog fragments. For each dialog type, a factory checks its
 * argument and builds a subcomponent, and that subcomponent writes dependencies into the
 * fragment's fields. The inner classes are non-static so they can read this component's provider
 * fields directly.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * These provider fields are not final and are read on every injection, not captured at
   * subcomponent creation. Each one must be assigned before the first inject call, or its get()
   * throws a NullPointerException.
   */
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<ApptvViewModel> provideAppViewModelProvider;
  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;
  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;
  /**
   * Read only by the CraveOnBoardingDialogFragment subcomponent.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each dialog type pairs a Factory, which validates its argument, with an Impl that performs the
   * injection. The pattern repeats for every dialog in this class.
   */
  private final class RefreshTokenNetDownErrorDialogSubcomponentFactory implements DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent create(
        RefreshTokenNetDownErrorDialog arg0) {
      // A null fragment is rejected here, when the subcomponent is created, instead of failing
      // later inside inject. Every factory in this class applies the same check.
      Preconditions.checkNotNull(arg0);
      return new RefreshTokenNetDownErrorDialogSubcomponentImpl(arg0);
    }
  }

  private final class RefreshTokenNetDownErrorDialogSubcomponentImpl implements DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent {
    /**
     * The fragment handed to the constructor is not stored. Injection acts only on the instance
     * later passed to inject, so the two calls may receive different objects without any error.
     */
    private RefreshTokenNetDownErrorDialogSubcomponentImpl(RefreshTokenNetDownErrorDialog arg0) {

    }

    /**
     * Public entry point. The instance returned by the private helper is discarded, because
     * injection changes the fragment in place.
     */
    @Override
    public void inject(RefreshTokenNetDownErrorDialog arg0) {
      injectRefreshTokenNetDownErrorDialog(arg0);
    }

    /**
     * Members are set superclass first, BaseApptvDialogFragment's resource provider, then this
     * dialog's own fields. Keep that order when adding members so base-class state is in place
     * before subclass fields. Each get() runs at injection time, so whether two dialogs share an
     * instance depends on how each provider is scoped, not on this method.
     */
    private RefreshTokenNetDownErrorDialog injectRefreshTokenNetDownErrorDialog(
        RefreshTokenNetDownErrorDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // This dialog takes the most dependencies of any here: the app view model, the token refresh
      // model and the navigation view model. Each is fetched again from its provider on every
      // injection.
      RefreshTokenNetDownErrorDialog_MembersInjector.injectApptvViewModel(instance, provideAppViewModelProvider.get());
      RefreshTokenNetDownErrorDialog_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
      RefreshTokenNetDownErrorDialog_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class CraveIapProfileWarningFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent create(
        CraveIapProfileWarningFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveIapProfileWarningFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveIapProfileWarningFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent {
    private CraveIapProfileWarningFragmentSubcomponentImpl(CraveIapProfileWarningFragment arg0) {

    }

    @Override
    public void inject(CraveIapProfileWarningFragment arg0) {
      injectCraveIapProfileWarningFragment(arg0);
    }

    private CraveIapProfileWarningFragment injectCraveIapProfileWarningFragment(
        CraveIapProfileWarningFragment instance) {
      // Nothing beyond the base-class resource provider is set for this fragment. The same holds
      // for the selector, player, message, description, password and PIN dialogs below.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class CraveOnBoardingDialogFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent create(
        CraveOnBoardingDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveOnBoardingDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveOnBoardingDialogFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent {
    private CraveOnBoardingDialogFragmentSubcomponentImpl(CraveOnBoardingDialogFragment arg0) {

    }

    @Override
    public void inject(CraveOnBoardingDialogFragment arg0) {
      injectCraveOnBoardingDialogFragment(arg0);
    }

    private CraveOnBoardingDialogFragment injectCraveOnBoardingDialogFragment(
        CraveOnBoardingDialogFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // CustomPageDialogFragment's view model factory is set after the base resource provider,
      // following the same superclass-first order. This is the only dialog here that receives
      // viewModelFactoryProvider.
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AutoplaySettingsDialogSubcomponentFactory implements DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent create(
        AutoplaySettingsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AutoplaySettingsDialogSubcomponentImpl(arg0);
    }
  }

  private final class AutoplaySettingsDialogSubcomponentImpl implements DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent {
    private AutoplaySettingsDialogSubcomponentImpl(AutoplaySettingsDialog arg0) {

    }

    @Override
    public void inject(AutoplaySettingsDialog arg0) {
      injectAutoplaySettingsDialog(arg0);
    }

    private AutoplaySettingsDialog injectAutoplaySettingsDialog(AutoplaySettingsDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The view model comes from getProfileDetailViewModel() rather than from a provider field.
      // The same method also feeds CraveProfileDetailFragment and CtvProfileDetailFragment, so a
      // change to it affects all three.
      AutoplaySettingsDialog_MembersInjector.injectViewModel(instance, getProfileDetailViewModel());
      return instance;
    }
  }

  private final class CraveProfileDetailFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent create(
        CraveProfileDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveProfileDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveProfileDetailFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent {
    private CraveProfileDetailFragmentSubcomponentImpl(CraveProfileDetailFragment arg0) {

    }

    @Override
    public void inject(CraveProfileDetailFragment arg0) {
      injectCraveProfileDetailFragment(arg0);
    }

    private CraveProfileDetailFragment injectCraveProfileDetailFragment(
        CraveProfileDetailFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Shares its view model source with AutoplaySettingsDialog and the Ctv variant. That source
      // is a method call on the outer component, not a provider.
      BaseProfileDetailFragment_MembersInjector.injectViewModel(instance, getProfileDetailViewModel());
      // Only the Crave profile-detail variant receives the Adobe state tracker. The Ctv variant
      // below gets the same base members and view model but no tracker.
      CraveProfileDetailFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      return instance;
    }
  }

  private final class CtvProfileDetailFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent create(
        CtvProfileDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CtvProfileDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CtvProfileDetailFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent {
    private CtvProfileDetailFragmentSubcomponentImpl(CtvProfileDetailFragment arg0) {

    }

    @Override
    public void inject(CtvProfileDetailFragment arg0) {
      injectCtvProfileDetailFragment(arg0);
    }

    private CtvProfileDetailFragment injectCtvProfileDetailFragment(CtvProfileDetailFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Same injection as the Crave variant minus the Adobe tracker. Adding analytics here means
      // adding the tracker call after this line so the superclass-first order holds.
      BaseProfileDetailFragment_MembersInjector.injectViewModel(instance, getProfileDetailViewModel());
      return instance;
    }
  }

  private final class CraveAfterSignInSelectorDialogFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent create(
        CraveAfterSignInSelectorDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveAfterSignInSelectorDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveAfterSignInSelectorDialogFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent {
    private CraveAfterSignInSelectorDialogFragmentSubcomponentImpl(
        CraveAfterSignInSelectorDialogFragment arg0) {

    }

    @Override
    public void inject(CraveAfterSignInSelectorDialogFragment arg0) {
      injectCraveAfterSignInSelectorDialogFragment(arg0);
    }

    private CraveAfterSignInSelectorDialogFragment injectCraveAfterSignInSelectorDialogFragment(
        CraveAfterSignInSelectorDialogFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class SeasonSelectorFragmentSubcomponentFactory implements DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent create(
        SeasonSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SeasonSelectorFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SeasonSelectorFragmentSubcomponentImpl implements DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent {
    private SeasonSelectorFragmentSubcomponentImpl(SeasonSelectorFragment arg0) {

    }

    @Override
    public void inject(SeasonSelectorFragment arg0) {
      injectSeasonSelectorFragment(arg0);
    }

    private SeasonSelectorFragment injectSeasonSelectorFragment(SeasonSelectorFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class PlayerBlackoutFragmentSubcomponentFactory implements DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent create(
        PlayerBlackoutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerBlackoutFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerBlackoutFragmentSubcomponentImpl implements DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent {
    private PlayerBlackoutFragmentSubcomponentImpl(PlayerBlackoutFragment arg0) {

    }

    @Override
    public void inject(PlayerBlackoutFragment arg0) {
      injectPlayerBlackoutFragment(arg0);
    }

    private PlayerBlackoutFragment injectPlayerBlackoutFragment(PlayerBlackoutFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class PlayerErrorStateFragmentSubcomponentFactory implements DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent create(
        PlayerErrorStateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerErrorStateFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerErrorStateFragmentSubcomponentImpl implements DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent {
    private PlayerErrorStateFragmentSubcomponentImpl(PlayerErrorStateFragment arg0) {

    }

    @Override
    public void inject(PlayerErrorStateFragment arg0) {
      injectPlayerErrorStateFragment(arg0);
    }

    private PlayerErrorStateFragment injectPlayerErrorStateFragment(PlayerErrorStateFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class MessageDialogFragmentSubcomponentFactory implements DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent create(
        MessageDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageDialogFragmentSubcomponentImpl implements DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent {
    private MessageDialogFragmentSubcomponentImpl(MessageDialogFragment arg0) {

    }

    @Override
    public void inject(MessageDialogFragment arg0) {
      injectMessageDialogFragment(arg0);
    }

    private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ExpandedDescriptionDialogSubcomponentFactory implements DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent create(
        ExpandedDescriptionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExpandedDescriptionDialogSubcomponentImpl(arg0);
    }
  }

  private final class ExpandedDescriptionDialogSubcomponentImpl implements DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent {
    private ExpandedDescriptionDialogSubcomponentImpl(ExpandedDescriptionDialog arg0) {

    }

    @Override
    public void inject(ExpandedDescriptionDialog arg0) {
      injectExpandedDescriptionDialog(arg0);
    }

    private ExpandedDescriptionDialog injectExpandedDescriptionDialog(
        ExpandedDescriptionDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class EnterPasswordFragmentSubcomponentFactory implements DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent create(
        EnterPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EnterPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EnterPasswordFragmentSubcomponentImpl implements DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent {
    private EnterPasswordFragmentSubcomponentImpl(EnterPasswordFragment arg0) {

    }

    @Override
    public void inject(EnterPasswordFragment arg0) {
      injectEnterPasswordFragment(arg0);
    }

    private EnterPasswordFragment injectEnterPasswordFragment(EnterPasswordFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other subcomponents. The constructor argument is ignored, and inject sets
   * only the base resource provider.
   */
  private final class PinFragmentSubcomponentImpl implements DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent {
    private PinFragmentSubcomponentImpl(PinFragment arg0) {

    }

    @Override
    public void inject(PinFragment arg0) {
      injectPinFragment(arg0);
    }

    private PinFragment injectPinFragment(PinFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

}

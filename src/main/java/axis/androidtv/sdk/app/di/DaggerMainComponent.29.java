package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.player.LivePlayerFragment;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.player.VODPlayerFragment;
import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment;
import axis.androidtv.sdk.app.player.dialog.PlayerBlackoutFragment;
import axis.androidtv.sdk.app.player.dialog.PlayerErrorStateFragment;
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment;
import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment;
import axis.androidtv.sdk.app.player.suggest.SuggestFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.NoovoAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.VersionAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapUpgradeSignInFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNNotEntitledFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNPlusSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSignSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscribeChangeProviderFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionsPageDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNUpgradeReconnectFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.live.LiveFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment;
import axis.androidtv.sdk.app.template.page.onboarding.CraveOnBoardingDialogFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H2Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H3Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H6Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment;
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog;
import axis.androidtv.sdk.app.ui.dialogs.CraveAfterSignInSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.CraveSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/** The generated Dagger component for the main application. */
public final class DaggerMainComponent implements MainComponent {
  /**
   * These provider fields are not final and have no initializer, so each stays null until it is
   * assigned. A map built from them before then fails inside ImmutableMap with a
   * NullPointerException. Each field holds a provider of a subcomponent factory, not the factory
   * itself, so the factory is only obtained when get() is called.
   */
  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory>
      appsPageFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog
      .AutoplaySettingsDialogSubcomponent.Factory> autoplaySettingsDialogSubcomponentFactoryProvider;
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory>
      baseApptvActivitySubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment
      .BaseApptvDialogFragmentSubcomponent.Factory> baseApptvDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseCarouselItemFragment
      .BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory>
      baseFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseSeasonItemFragment
      .BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseSeasonListFragment
      .BaseSeasonListFragmentSubcomponent.Factory> baseSeasonListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CtvMyLibraryFragment
      .CTVMyLibraryFragmentSubcomponent.Factory> cTVMyLibraryFragmentSubcomponentFactoryProvider;
  /**
   * A broadcast receiver shares the same class-keyed map as the activities and fragments. The
   * map's value type, AndroidInjector.Factory<?>, accepts any kind of injectable, so nothing at
   * compile time ties a key class to the kind of factory stored for it.
   */
  private Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver
      .CapabilityRequestReceiverSubcomponent.Factory> capabilityRequestReceiverSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>
      categoryFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_ChannelDetailFragment
      .ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;
  /**
   * ClassificationFragment is contributed through DialogFragmentBindingsModule even though its
   * name ends in Fragment. The module named in the type, not the class name, tells where the
   * binding is declared. The map key stays ClassificationFragment.class either way.
   */
  private Provider<DialogFragmentBindingsModule_ClassificationFragment
      .ClassificationFragmentSubcomponent.Factory> classificationFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CraveAccountFragment
      .CraveAccountFragmentSubcomponent.Factory> craveAccountFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment
      .CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory>
      craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider;
  /**
   * CraveIapProfileWarningFragment is bound through the dialog fragment module even though its
   * name ends in Fragment. Its key is CraveIapProfileWarningFragment.class.
   */
  private Provider<DialogFragmentBindingsModule_CraveIapProfileWarningFragment
      .CraveIapProfileWarningFragmentSubcomponent.Factory>
      craveIapProfileWarningFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveOnBoardingDialogFragment
      .CraveOnBoardingDialogFragmentSubcomponent.Factory>
      craveOnBoardingDialogFragmentSubcomponentFactoryProvider;
  /**
   * The module type says CraveProfileDetailDialogFragment, while the subcomponent and the map key
   * use CraveProfileDetailFragment. Trace this binding by the key class, not the module name.
   */
  private Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment
      .CraveProfileDetailFragmentSubcomponent.Factory>
      craveProfileDetailFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment
      .CraveSelectorDialogFragmentSubcomponent.Factory>
      craveSelectorDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory>
      ctvAccountFragmentSubcomponentFactoryProvider;
  /**
   * Same split as the Crave profile detail binding: the module type says
   * CtvProfileDetailDialogFragment, while the map key is CtvProfileDetailFragment.class.
   */
  private Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment
      .CtvProfileDetailFragmentSubcomponent.Factory>
      ctvProfileDetailFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment
      .CustomLayoutSelectorDialogFragmentSubcomponent.Factory>
      customLayoutSelectorDialogFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CustomPageDialogFragment
      .CustomPageDialogFragmentSubcomponent.Factory>
      customPageDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory>
      d1ListFragmentSubcomponentFactoryProvider;

  /**
   * Inner (non-static) so that its map can read the enclosing component's provider fields through
   * DaggerMainComponent.this; each instance is tied to the component that created it. The seven
   * player entries at the end of the map name their providers without that qualifier, so by Java's
   * name lookup they resolve in this class's scope first, before the enclosing component's.
   */
  private final class PlayerActivitySubcomponentImpl
      implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {

    /**
     * Builds the class-to-injector-factory map for this player activity subcomponent. It stores
     * the providers themselves and never calls get(), so no subcomponent factory is created until
     * a lookup asks for one. Each call returns a newly built map. The raw (Provider) casts are
     * needed because generics are invariant: a Provider of a specific subcomponent Factory is not
     * a Provider<AndroidInjector.Factory<?>>. The compiler therefore does not check that each
     * value matches its key, and a mismatch would only show up at runtime when the factory is
     * used. Keys are exact Class objects, so a subclass such as CategoryFragment is a different
     * key from BaseFragment. A get by runtime class finds only the entry registered for that exact
     * class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 86 equals the number of put calls below: 79 entries read from the
      // enclosing component plus 7 player entries. It is only a capacity hint, so an extra entry
      // still works and only costs a resize. Guava's put throws NullPointerException on a null
      // provider, and build() throws IllegalArgumentException if the same class is put twice.
      // Every provider field must therefore be assigned before this runs, and each key class may
      // appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              86)
              .put(MainActivity.class, (Provider) DaggerMainComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(BaseApptvActivity.class, (Provider) DaggerMainComponent.this.baseApptvActivitySubcomponentFactoryProvider)
              .put(PlayerActivity.class, (Provider) DaggerMainComponent.this.playerActivitySubcomponentFactoryProvider)
              .put(SignInActivity.class, (Provider) DaggerMainComponent.this.signInActivitySubcomponentFactoryProvider)
              .put(SignOutActivity.class, (Provider) DaggerMainComponent.this.signOutActivitySubcomponentFactoryProvider)
              .put(ProfileSelectionActivity.class, (Provider) DaggerMainComponent.this.profileSelectionActivitySubcomponentFactoryProvider)
              .put(IapActivity.class, (Provider) DaggerMainComponent.this.iapActivitySubcomponentFactoryProvider)
              .put(BaseFragment.class, (Provider) DaggerMainComponent.this.baseFragmentSubcomponentFactoryProvider)
              .put(CategoryFragment.class, (Provider) DaggerMainComponent.this.categoryFragmentSubcomponentFactoryProvider)
              .put(
                      ItemDetailFragment.class,
                      (Provider) DaggerMainComponent.this.itemDetailFragmentSubcomponentFactoryProvider)
              .put(
                      ChannelDetailFragment.class,
                      (Provider) DaggerMainComponent.this.channelDetailFragmentSubcomponentFactoryProvider)
              .put(
                      ListDetailFragment.class,
                      (Provider) DaggerMainComponent.this.listDetailFragmentSubcomponentFactoryProvider)
              .put(H1Fragment.class, (Provider) DaggerMainComponent.this.h1FragmentSubcomponentFactoryProvider)
              .put(H2Fragment.class, (Provider) DaggerMainComponent.this.h2FragmentSubcomponentFactoryProvider)
              .put(H5Fragment.class, (Provider) DaggerMainComponent.this.h5FragmentSubcomponentFactoryProvider)
              .put(H5TSNLiveFragment.class, (Provider) DaggerMainComponent.this.h5TSNLiveFragmentSubcomponentFactoryProvider)
              .put(H6Fragment.class, (Provider) DaggerMainComponent.this.h6FragmentSubcomponentFactoryProvider)
              .put(D1ListFragment.class, (Provider) DaggerMainComponent.this.d1ListFragmentSubcomponentFactoryProvider)
              .put(D2ListFragment.class, (Provider) DaggerMainComponent.this.d2ListFragmentSubcomponentFactoryProvider)
              .put(D3ListFragment.class, (Provider) DaggerMainComponent.this.d3ListFragmentSubcomponentFactoryProvider)
              .put(SearchFragment.class, (Provider) DaggerMainComponent.this.searchFragmentSubcomponentFactoryProvider)
              .put(SignOutFragment.class, (Provider) DaggerMainComponent.this.signOutFragmentSubcomponentFactoryProvider)
              .put(StaticPageFragment.class, (Provider) DaggerMainComponent.this.staticPageFragmentSubcomponentFactoryProvider)
              .put(OfflineFragment.class, (Provider) DaggerMainComponent.this.offlineFragmentSubcomponentFactoryProvider)
              .put(CtvAccountFragment.class, (Provider) DaggerMainComponent.this.ctvAccountFragmentSubcomponentFactoryProvider)
              .put(TsnAccountFragment.class, (Provider) DaggerMainComponent.this.tsnAccountFragmentSubcomponentFactoryProvider)
              .put(CraveAccountFragment.class, (Provider) DaggerMainComponent.this.craveAccountFragmentSubcomponentFactoryProvider)
              .put(BaseCarouselItemFragment.class, (Provider) DaggerMainComponent.this.baseCarouselItemFragmentSubcomponentFactoryProvider)
              .put(BaseSeasonItemFragment.class, (Provider) DaggerMainComponent.this.baseSeasonItemFragmentSubcomponentFactoryProvider)
              .put(BaseSeasonListFragment.class, (Provider) DaggerMainComponent.this.baseSeasonListFragmentSubcomponentFactoryProvider)
              .put(PageFragment.class, (Provider) DaggerMainComponent.this.pageFragmentSubcomponentFactoryProvider)
              .put(
                      SelectProfileFragment.class,
                      (Provider) DaggerMainComponent.this.selectProfileFragmentSubcomponentFactoryProvider)
              .put(AppsPageFragment.class, (Provider) DaggerMainComponent.this.appsPageFragmentSubcomponentFactoryProvider)
              .put(H3Fragment.class, (Provider) DaggerMainComponent.this.h3FragmentSubcomponentFactoryProvider)
              .put(MyLibraryFragment.class, (Provider) DaggerMainComponent.this.myLibraryFragmentSubcomponentFactoryProvider)
              .put(
                      MarketingLandingDialogFragment.class,
                      (Provider) DaggerMainComponent.this.marketingLandingDialogFragmentSubcomponentFactoryProvider)
              .put(
                      TSNSignSubscribeFragment.class,
                      (Provider) DaggerMainComponent.this.tSNSignSubscribeFragmentSubcomponentFactoryProvider)
              .put(
                      TSNPlusSubscribeFragment.class,
                      (Provider) DaggerMainComponent.this.tSNPlusSubscribeFragmentSubcomponentFactoryProvider)
              .put(
                      TSNSubscribeChangeProviderFragment.class,
                      (Provider) DaggerMainComponent.this.tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider)
              .put(
                      TSNUpgradeReconnectFragment.class,
                      (Provider) DaggerMainComponent.this.tSNUpgradeReconnectFragmentSubcomponentFactoryProvider)
              .put(
                      NoovoAccountFragment.class,
                      (Provider) DaggerMainComponent.this.noovoAccountFragmentSubcomponentFactoryProvider)
              .put(LiveFragment.class, (Provider) DaggerMainComponent.this.liveFragmentSubcomponentFactoryProvider)
              .put(CTVMyLibraryFragment.class, (Provider) DaggerMainComponent.this.cTVMyLibraryFragmentSubcomponentFactoryProvider)
              .put(MyCravingFragment.class, (Provider) DaggerMainComponent.this.myCravingFragmentSubcomponentFactoryProvider)
              .put(
                      TSNIapUpgradeSignInFragment.class,
                      (Provider) DaggerMainComponent.this.tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider)
              .put(
                      BaseApptvDialogFragment.class,
                      (Provider) DaggerMainComponent.this.baseApptvDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CustomPageDialogFragment.class,
                      (Provider) DaggerMainComponent.this.customPageDialogFragmentSubcomponentFactoryProvider)
              .put(
                      SelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.selectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CustomLayoutSelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.customLayoutSelectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CraveSelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.craveSelectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      ClassificationFragment.class,
                      (Provider) DaggerMainComponent.this.classificationFragmentSubcomponentFactoryProvider)
              .put(PinFragment.class, (Provider) DaggerMainComponent.this.pinFragmentSubcomponentFactoryProvider)
              .put(
                      EnterPasswordFragment.class,
                      (Provider) DaggerMainComponent.this.enterPasswordFragmentSubcomponentFactoryProvider)
              .put(
                      ExpandedDescriptionDialog.class,
                      (Provider) DaggerMainComponent.this.expandedDescriptionDialogSubcomponentFactoryProvider)
              .put(
                      MessageDialogFragment.class,
                      (Provider) DaggerMainComponent.this.messageDialogFragmentSubcomponentFactoryProvider)
              .put(
                      PlayerErrorStateFragment.class,
                      (Provider) DaggerMainComponent.this.playerErrorStateFragmentSubcomponentFactoryProvider)
              .put(
                      PlayerBlackoutFragment.class,
                      (Provider) DaggerMainComponent.this.playerBlackoutFragmentSubcomponentFactoryProvider)
              .put(
                      SeasonSelectorFragment.class,
                      (Provider) DaggerMainComponent.this.seasonSelectorFragmentSubcomponentFactoryProvider)
              .put(
                      CraveAfterSignInSelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CtvProfileDetailFragment.class,
                      (Provider) DaggerMainComponent.this.ctvProfileDetailFragmentSubcomponentFactoryProvider)
              .put(
                      CraveProfileDetailFragment.class,
                      (Provider) DaggerMainComponent.this.craveProfileDetailFragmentSubcomponentFactoryProvider)
              .put(
                      AutoplaySettingsDialog.class,
                      (Provider) DaggerMainComponent.this.autoplaySettingsDialogSubcomponentFactoryProvider)
              .put(
                      CraveOnBoardingDialogFragment.class,
                      (Provider) DaggerMainComponent.this.craveOnBoardingDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CraveIapProfileWarningFragment.class,
                      (Provider) DaggerMainComponent.this.craveIapProfileWarningFragmentSubcomponentFactoryProvider)
              .put(
                      RefreshTokenNetDownErrorDialog.class,
                      (Provider) DaggerMainComponent.this.refreshTokenNetDownErrorDialogSubcomponentFactoryProvider)
              .put(
                      VersionAccountOverlayDialog.class,
                      (Provider) DaggerMainComponent.this.versionAccountOverlayDialogSubcomponentFactoryProvider)
              .put(
                      ManageAccountOverlayDialog.class,
                      (Provider) DaggerMainComponent.this.manageAccountOverlayDialogSubcomponentFactoryProvider)
              .put(
                      TSNIapTermsAndConditionWarningFragment.class,
                      (Provider)
                              DaggerMainComponent.this.tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider)
              .put(
                      TSNIapCancelSubscriptionDialog.class,
                      (Provider) DaggerMainComponent.this.tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider)
              .put(
                      TSNNotEntitledFragment.class,
                      (Provider) DaggerMainComponent.this.tSNNotEntitledFragmentSubcomponentFactoryProvider)
              .put(
                      TSNSubscriptionNotFoundDialog.class,
                      (Provider) DaggerMainComponent.this.tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider)
              .put(
                      TSNManageMergedAccountDialog.class,
                      (Provider) DaggerMainComponent.this.tSNManageMergedAccountDialogSubcomponentFactoryProvider)
              .put(
                      TSNSwitchBDUDialog.class,
                      (Provider) DaggerMainComponent.this.tSNSwitchBDUDialogSubcomponentFactoryProvider)
              .put(
                      TSNSubscriptionsPageDialog.class,
                      (Provider) DaggerMainComponent.this.tSNSubscriptionsPageDialogSubcomponentFactoryProvider)
              .put(
                      TSNChangeProviderConfirmationDialog.class,
                      (Provider) DaggerMainComponent.this.tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider)
              .put(
                      TSNIapSubscriptionsMergedDialog.class,
                      (Provider) DaggerMainComponent.this.tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider)
              .put(
                      TSNisBDUAlreadyMergedDialog.class,
                      (Provider) DaggerMainComponent.this.tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider)
              .put(VideoProvider.class, (Provider) DaggerMainComponent.this.videoProviderSubcomponentFactoryProvider)
              .put(
                      CapabilityRequestReceiver.class,
                      (Provider) DaggerMainComponent.this.capabilityRequestReceiverSubcomponentFactoryProvider)
              .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider)
              .put(VODPlayerFragment.class, (Provider) vODPlayerFragmentSubcomponentFactoryProvider)
              .put(LivePlayerFragment.class, (Provider) livePlayerFragmentSubcomponentFactoryProvider)
              .put(
                      EndPlayBackFragment.class,
                      (Provider) endPlayBackFragmentSubcomponentFactoryProvider)
              .put(SuggestFragment.class, (Provider) suggestFragmentSubcomponentFactoryProvider)
              .put(
                      NextEpisodeFragment.class,
                      (Provider) nextEpisodeFragmentSubcomponentFactoryProvider)
              .put(
                      CaptionSelectionFragment.class,
                      (Provider) captionSelectionFragmentSubcomponentFactoryProvider)
              .build();
    }
  }

}

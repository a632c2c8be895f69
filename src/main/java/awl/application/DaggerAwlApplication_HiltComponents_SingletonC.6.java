package awl.application;
import awl.application.collections.CollectionFragment;
import awl.application.collections.CollectionFragment_MembersInjector;
import awl.application.collections.mixed.AllTabFragment;
import awl.application.collections.mixed.AllTabFragment_MembersInjector;
import awl.application.collections.mixed.MixedCollectionsFragment;
import awl.application.collections.mixed.MixedCollectionsFragment_MembersInjector;
import awl.application.continuewatching.ContinueWatchingFragment;
import awl.application.continuewatching.ContinueWatchingFragment_MembersInjector;
import awl.application.nav.mylibrary.MyLibraryNavTabFragment;
import awl.application.nav.mylibrary.MyLibraryNavTabFragment_MembersInjector;
import awl.application.navdrawer.AwlNavigationDrawerView;
import awl.application.navdrawer.AwlNavigationDrawerView_MembersInjector;
import awl.application.privacy.PrivacyScreenFragment;
import awl.application.profile.login.chooser.ProfileChooserFragment;
import awl.application.profile.login.chooser.ProfileChooserFragment_MembersInjector;
import awl.application.profile.login.create.CreateProfileFragment;
import awl.application.profile.login.create.CreateProfileFragment_MembersInjector;
import awl.application.profile.login.passcode.EnterPasscodeFragment;
import awl.application.profile.login.passcode.EnterPasscodeFragment_MembersInjector;
import awl.application.profile.manage.EditProfileFragment;
import awl.application.profile.manage.EditProfileFragment_MembersInjector;
import awl.application.profile.manage.language.EditLanguageFragment;
import awl.application.profile.manage.language.EditLanguageFragment_MembersInjector;
import awl.application.profile.manage.nickname.ChangeNicknameFragment;
import awl.application.profile.manage.nickname.ChangeNicknameFragment_MembersInjector;
import awl.application.profile.manage.passcode.EditPasscodeFragment;
import awl.application.profile.manage.passcode.EditPasscodeFragment_MembersInjector;
import awl.application.profile.manage.settings.SettingFragment;
import awl.application.profile.manage.settings.SettingFragment_MembersInjector;
import awl.application.profile.menu.CraveRepackagingSettingsFragment;
import awl.application.profile.menu.CraveRepackagingSettingsFragment_MembersInjector;
import awl.application.screen.AbstractRotatorScreenFragment_MembersInjector;
import awl.application.screen.RotatorHomeScreenFragment;
import awl.application.screen.RotatorHomeScreenFragment_MembersInjector;
import evdanix.awl.auth.view.AwlAuthBduSelectionFragment;
import evdanix.awl.auth.view.AwlAuthCreateAccountEnterEmailFragment;
import evdanix.awl.auth.view.BaseAwlAuthFragment;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;

public final class DaggerAwlApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. Almost every value it hands out comes from singletonCImpl; the
   * drawer repo is the exception and comes from this component's own awlNavigationDrawerRepo().
   * Each injectX2 method fills fields base class first: the AbstractAppFragment fields, then the
   * AbstractWindowFragment field, then the fragment's own fields. This follows the JSR-330 rule
   * that supertype members are injected before subtype members, so new steps should keep that
   * order.
   */
  private static final class FragmentCImpl extends AwlApplication_HiltComponents.FragmentC {
    /**
     * Holds the app-wide providers and factory methods that every get() below goes through.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The private helpers carry a 2 suffix because Java cannot declare two methods with the same
     * name and parameter type that differ only in return type. The helpers return the instance,
     * and these overrides return void.
     */
    @Override
    public void injectAwlAuthBduSelectionFragment(
        AwlAuthBduSelectionFragment awlAuthBduSelectionFragment) {
      injectAwlAuthBduSelectionFragment2(awlAuthBduSelectionFragment);
    }

    @Override
    public void injectAwlAuthCreateAccountEnterEmailFragment(
        AwlAuthCreateAccountEnterEmailFragment awlAuthCreateAccountEnterEmailFragment) {
      injectAwlAuthCreateAccountEnterEmailFragment2(awlAuthCreateAccountEnterEmailFragment);
    }

    @Override
    public void injectBaseAwlAuthFragment(BaseAwlAuthFragment baseAwlAuthFragment) {
      injectBaseAwlAuthFragment2(baseAwlAuthFragment);
    }

    @Override
    public void injectShowPageFragment(ShowPageFragment showPageFragment) {
      injectShowPageFragment2(showPageFragment);
    }

    /**
     * Each injectX2 helper returns the same instance it was given. The privacy screen gets only
     * the base AbstractAppFragment and AbstractWindowFragment fields; no fields of its own are set
     * here.
     */
    private PrivacyScreenFragment injectPrivacyScreenFragment2(PrivacyScreenFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    /**
     * The rotator home screen has three class levels of injected fields: AbstractWindowFragment,
     * AbstractRotatorScreenFragment and RotatorHomeScreenFragment.
     */
    private RotatorHomeScreenFragment injectRotatorHomeScreenFragment2(
        RotatorHomeScreenFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // This is a second, separate brand configuration field, one level below
      // AbstractWindowFragment's, and it is filled by its own get() call. The fields at different
      // levels refer to one object only if the provider returns the same instance each time.
      AbstractRotatorScreenFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // This is the third brand configuration field, declared on RotatorHomeScreenFragment itself.
      RotatorHomeScreenFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      RotatorHomeScreenFragment_MembersInjector.injectAppdata(instance, singletonCImpl.provideAppDataProvider.get());
      RotatorHomeScreenFragment_MembersInjector.injectOneTrustManager(instance, singletonCImpl.provideOneTrustManagerProvider.get());
      RotatorHomeScreenFragment_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
      return instance;
    }

    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // Besides its own brand configuration field, SettingFragment takes the settings prefs and
      // the app data.
      SettingFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      SettingFragment_MembersInjector.injectSettingsPref(instance, singletonCImpl.provideSettingsPrefProvider.get());
      SettingFragment_MembersInjector.injectAppdata(instance, singletonCImpl.provideAppDataProvider.get());
      return instance;
    }

    private EditPasscodeFragment injectEditPasscodeFragment2(EditPasscodeFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EditPasscodeFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private ChangeNicknameFragment injectChangeNicknameFragment2(ChangeNicknameFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      ChangeNicknameFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private EditLanguageFragment injectEditLanguageFragment2(EditLanguageFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // EditLanguageFragment also needs the language manager, as do EditProfileFragment and
      // CreateProfileFragment below.
      EditLanguageFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      EditLanguageFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EditProfileFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EditProfileFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      return instance;
    }

    private CreateProfileFragment injectCreateProfileFragment2(CreateProfileFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      CreateProfileFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      CreateProfileFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      return instance;
    }

    private ProfileChooserFragment injectProfileChooserFragment2(ProfileChooserFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // ProfileChooserFragment declares its own precious, session manager and brand configuration
      // fields in addition to the base ones. Each of these is therefore set twice, on different
      // fields, with separate get() calls.
      ProfileChooserFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      ProfileChooserFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      ProfileChooserFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private EnterPasscodeFragment injectEnterPasscodeFragment2(EnterPasscodeFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EnterPasscodeFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // As with the profile chooser, precious and the session manager are set again here on
      // EnterPasscodeFragment's own fields, after the base-class copies.
      EnterPasscodeFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      EnterPasscodeFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }

    private CraveRepackagingSettingsFragment injectCraveRepackagingSettingsFragment2(
        CraveRepackagingSettingsFragment instance) {
      // Only the auth manager is set for this type. None of the AbstractAppFragment or
      // AbstractWindowFragment injector calls run here, so those base fields are not filled by
      // this method.
      CraveRepackagingSettingsFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      return instance;
    }

    private MyLibraryNavTabFragment injectMyLibraryNavTabFragment2(MyLibraryNavTabFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      MyLibraryNavTabFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // The Bond API auth manager is injected here in addition to the base auth manager; these are
      // two distinct bindings from two providers.
      MyLibraryNavTabFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      // Unlike the other values, the screen model comes from a method call on singletonCImpl
      // rather than from a provider's get().
      MyLibraryNavTabFragment_MembersInjector.injectOdlScreenModel(instance, singletonCImpl.odlScreenModel());
      // The bookmark sync value comes from the provider of the Impl binding, the same way brand
      // configuration does.
      MyLibraryNavTabFragment_MembersInjector.injectBookmarkSyncMng(instance, singletonCImpl.provideBookmarkSyncMngImplProvider.get());
      return instance;
    }

    /**
     * This is a view, not a fragment, yet it is injected from this fragment-level component. It
     * receives no AbstractAppFragment or AbstractWindowFragment fields.
     */
    private AwlNavigationDrawerView injectAwlNavigationDrawerView2(
        AwlNavigationDrawerView instance) {
      // The drawer repo is produced by this component rather than by singletonCImpl.
      AwlNavigationDrawerView_MembersInjector.injectAwlNavigationDrawerRepo(instance, awlNavigationDrawerRepo());
      AwlNavigationDrawerView_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AwlNavigationDrawerView_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    /**
     * CollectionFragment, AllTabFragment and ContinueWatchingFragment each add only their own
     * brand configuration field on top of the base fields.
     */
    private CollectionFragment injectCollectionFragment2(CollectionFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      CollectionFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    /**
     * This handles instances bound as AbstractWindowFragment itself: the four app fields plus the
     * window-level brand configuration, with nothing subtype-specific.
     */
    private AbstractWindowFragment injectAbstractWindowFragment2(
        AbstractWindowFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private AllTabFragment injectAllTabFragment2(AllTabFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AllTabFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private MixedCollectionsFragment injectMixedCollectionsFragment2(
        MixedCollectionsFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // MixedCollectionsFragment repeats precious on its own field after the base-class one; it
      // takes no brand configuration field of its own.
      MixedCollectionsFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      return instance;
    }

    private ContinueWatchingFragment injectContinueWatchingFragment2(
        ContinueWatchingFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      ContinueWatchingFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    /**
     * This is the base case, with only the four AbstractAppFragment fields. Every other fragment
     * helper here starts with these same four calls in this order, except the repackaging settings
     * fragment.
     */
    private AbstractAppFragment injectAbstractAppFragment2(AbstractAppFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }
  }

}

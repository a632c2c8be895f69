package awl.application;

import android.app.Activity;
import awl.application.optin.OptInCheck;
import awl.application.privacy.PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.profile.login.chooser.ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.profile.manage.access.ChannelAccessActivity;
import awl.application.profile.manage.access.ChannelAccessActivity_MembersInjector;
import awl.application.profile.menu.DevOptionActivity;
import awl.application.profile.menu.DevOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.profile.menu.VersionInfoVM_HiltModules_KeyModule_ProvideFactory;
import awl.application.util.PurchaseFlowWebView;
import awl.application.util.PurchaseFlowWebView_MembersInjector;
import awl.application.v4.edp.EdpActivity;
import awl.application.v4.edp.EdpActivity_MembersInjector;
import awl.application.v4.odl.OdlOfflineActivity;
import awl.application.v4.odl.OdlOfflineActivity_MembersInjector;
import awl.application.v4.vls.VlsActivity;
import awl.application.v4.vls.VlsActivity_MembersInjector;
import awl.application.v4.vls.VlsViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.HomePageViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.RelinkProviderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import evdanix.awl.auth.AwlAuthActivity;
import evdanix.awl.auth.AwlAuthActivity_MembersInjector;
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.player.jasper.AbstractJasperPlayerActivity;
import evdanix.awl.player.jasper.JasperViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory;
import java.util.Set;

/**
 * Dependency graph for the app. Activity, activity-retained, fragment, view and ViewModel scopes
 * are built as nested components that all hold the same SingletonCImpl, so every scope resolves
 * shared dependencies through the same providers.
 */
public final class DaggerAwlApplication_HiltComponents_SingletonC {

  /**
   * Builds the activity-retained component. A SavedStateHandleHolder must be supplied before
   * build(). Each builder holds one holder, and a later call replaces the earlier one.
   */
  private static final class ActivityRetainedCBuilder implements AwlApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with a NullPointerException, so the bad value is caught at the
      // call site rather than inside the component.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ActivityRetainedC build() {
      // If savedStateHandleHolder() was never called, this throws IllegalStateException naming
      // SavedStateHandleHolder instead of building a component without it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component. It injects members into the supported activity types and hands out the
   * builders for child fragment, view and ViewModel components.
   */
  private static final class ActivityCImpl extends AwlApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is what the fragment and view builders receive, so child components
     * resolve through this exact activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectAbstractAppActivity(AbstractAppActivity abstractAppActivity) {
      injectAbstractAppActivity2(abstractAppActivity);
    }

    @Override
    public void injectAbstractCastActivity(AbstractCastActivity abstractCastActivity) {
      injectAbstractCastActivity2(abstractCastActivity);
    }

    @Override
    public void injectAbstractWindowActivity(AbstractWindowActivity abstractWindowActivity) {
      injectAbstractWindowActivity2(abstractWindowActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectChannelAccessActivity(ChannelAccessActivity channelAccessActivity) {
      injectChannelAccessActivity2(channelAccessActivity);
    }

    @Override
    public void injectDevOptionActivity(DevOptionActivity devOptionActivity) {
      injectDevOptionActivity2(devOptionActivity);
    }

    @Override
    public void injectPurchaseFlowWebView(PurchaseFlowWebView purchaseFlowWebView) {
      injectPurchaseFlowWebView2(purchaseFlowWebView);
    }

    @Override
    public void injectEdpActivity(EdpActivity edpActivity) {
      injectEdpActivity2(edpActivity);
    }

    @Override
    public void injectOdlOfflineActivity(OdlOfflineActivity odlOfflineActivity) {
      injectOdlOfflineActivity2(odlOfflineActivity);
    }

    @Override
    public void injectVlsActivity(VlsActivity vlsActivity) {
      injectVlsActivity2(vlsActivity);
    }

    @Override
    public void injectAbstractJasperPlayerActivity(
        AbstractJasperPlayerActivity abstractJasperPlayerActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new ViewModelCBuilder and a new key set. The factory uses the keys to
      // tell which ViewModels this graph can provide.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Every injectable ViewModel's key must be listed here, or the factory will not route that
      // ViewModel through this graph. ImmutableSet.of keeps the first occurrence of a repeated
      // key, so a duplicate entry does not grow the set.
      return ImmutableSet.of(AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory.provide(), AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory.provide(), AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DevOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JasperViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelinkProviderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), VlsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Not cached: every call returns an independent builder tied to the same singleton and
      // retained components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as their parent, so fragments can see
      // activity-level bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAwlAuthActivity(AwlAuthActivity awlAuthActivity) {
      injectAwlAuthActivity2(awlAuthActivity);
    }

    /**
     * Builds a new OptInCheck on every call and never keeps it. Each MainActivity injection gets
     * its own instance, built from whatever the three singleton providers return at that moment.
     */
    private OptInCheck optInCheck() {
      return new OptInCheck(singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideAuthManagerProvider.get());
    }

    /**
     * Each private inject method sets fields in class-hierarchy order: AbstractAppActivity members
     * first, then AbstractWindowActivity, then AbstractCastActivity, then the concrete class. The
     * instance is returned so calls can be chained; the public entry points ignore the return
     * value.
     */
    private AbstractAppActivity injectAbstractAppActivity2(AbstractAppActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      return instance;
    }

    /**
     * The cast base extends the window base, so it receives all seven inherited members before its
     * own Precious field.
     */
    private AbstractCastActivity injectAbstractCastActivity2(AbstractCastActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      AbstractCastActivity_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      return instance;
    }

    private AbstractWindowActivity injectAbstractWindowActivity2(AbstractWindowActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      return instance;
    }

    /**
     * MainActivity gets the full cast-activity member set plus five of its own. OptInCheck is the
     * only one built fresh here; the rest come from singleton providers.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      AbstractCastActivity_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      MainActivity_MembersInjector.injectOptInCheck(instance, optInCheck());
      MainActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      MainActivity_MembersInjector.injectSettingsPref(instance, singletonCImpl.provideSettingsPrefProvider.get());
      MainActivity_MembersInjector.injectOnetrustManager(instance, singletonCImpl.provideOneTrustManagerProvider.get());
      MainActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
      return instance;
    }

    /**
     * Only window-level members are inherited here, with no Precious field.
     */
    private ChannelAccessActivity injectChannelAccessActivity2(ChannelAccessActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      ChannelAccessActivity_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      // The brand configuration lands in two fields: the one inherited from AbstractWindowActivity
      // and the activity's own brandConfig. Both come from the same provider.
      ChannelAccessActivity_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private DevOptionActivity injectDevOptionActivity2(DevOptionActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      return instance;
    }

    /**
     * Like the window activities, with Precious set through PurchaseFlowWebView's own injector
     * rather than the cast-activity one.
     */
    private PurchaseFlowWebView injectPurchaseFlowWebView2(PurchaseFlowWebView instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      PurchaseFlowWebView_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      return instance;
    }

    private EdpActivity injectEdpActivity2(EdpActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      // As with ChannelAccessActivity, brandConfig repeats the brand configuration already set on
      // the inherited field, from the same provider.
      EdpActivity_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EdpActivity_MembersInjector.injectAuthConstraints(instance, singletonCImpl.provideAuthConstraintsProvider.get());
      return instance;
    }

    /**
     * Gets every cast-activity member, then the offline screen model and bookmark sync manager.
     * The screen model comes from a SingletonCImpl method rather than a provider field.
     */
    private OdlOfflineActivity injectOdlOfflineActivity2(OdlOfflineActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      AbstractCastActivity_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      OdlOfflineActivity_MembersInjector.injectOdlScreenModel(instance, singletonCImpl.odlScreenModel());
      OdlOfflineActivity_MembersInjector.injectBookmarkSyncMng(instance, singletonCImpl.provideBookmarkSyncMngImplProvider.get());
      return instance;
    }

    private VlsActivity injectVlsActivity2(VlsActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      // VlsActivity keeps its own log field alongside the inherited one. Both are filled from
      // provideLogProvider.
      VlsActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      return instance;
    }

    /**
     * AwlAuthActivity gets only its brand configuration. None of the AbstractAppActivity or
     * AbstractWindowActivity members are set by this method.
     */
    private AwlAuthActivity injectAwlAuthActivity2(AwlAuthActivity instance) {
      AwlAuthActivity_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }
  }

  /**
   * Builds the per-activity component. An Activity must be supplied before build(), and a later
   * call to activity() replaces the earlier one.
   */
  private static final class ActivityCBuilder implements AwlApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with a NullPointerException instead of when the component is
      // used.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was never called, so no
      // ActivityCImpl is created without one.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}

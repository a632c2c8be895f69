/*
 * Builds the app's Dagger and Hilt dependency-injection tree: one root singleton component and
 * seven subcomponents, one per Android lifetime (activity-retained, activity, view model,
 * fragment, view, view inside a fragment, and service). Parent and child are linked only through
 * the small builder modules at the bottom. Each of those modules names one child subcomponent and
 * binds its Builder to Hilt's generic builder type, and each parent installs the builder modules
 * of its children. That gives SingletonC → ActivityRetainedC → ActivityC → FragmentC →
 * ViewWithFragmentC, with ViewModelC under ActivityRetainedC, ViewC under ActivityC and ServiceC
 * under SingletonC. Bindings flow downward only, so a module installed in a parent is visible to
 * all its descendants but never to its ancestors. Components also implement injector and
 * entry-point interfaces, which is how Android classes reach their inject methods and how Hilt's
 * managers get the next child's builder from the current component.
 */
package awl.application;

import awl.application.addtowatchlist.HiltWrapper_AddToWatchlistModel_AddToWatchlistModelEntryPoint;
import awl.application.chromecast.HiltWrapper_CastOptionsProvider_CastOptionsProviderEntryPoint;
import awl.application.collections.CollectionFragment_GeneratedInjector;
import awl.application.collections.adapters.HiltWrapper_VideoAdapter_VideoAdapterEntryPoint;
import awl.application.collections.mixed.AllTabFragment_GeneratedInjector;
import awl.application.collections.mixed.MixedCollectionsFragment_GeneratedInjector;
import awl.application.collections.presenter.HiltWrapper_BaseCollectionPresenter_BaseCollectionPresenterEntryPoint;
import awl.application.collections.presenter.HiltWrapper_PosterPresenter_PosterPresenterEntryPoint;
import awl.application.collections.presenter.HiltWrapper_VideoPresenter_VideoPresenterEntryPoint;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.continuewatching.ContinueWatchingFragment_GeneratedInjector;
import awl.application.device.DeviceRegistrationHelper;
import awl.application.hiltmodules.AppBindingsModule;
import awl.application.hiltmodules.AppBindingsModuleImpl;
import awl.application.hiltmodules.AppModule;
import awl.application.hiltmodules.BDURepoBind;
import awl.application.hiltmodules.NetworkModule;
import awl.application.hiltmodules.OptimizelyModule;
import awl.application.hiltmodules.UseCases;
import awl.application.locale.LocaleAwareCompatActivity;
import awl.application.mydownloads.NavigationToMyDownload;
import awl.application.nav.mylibrary.MyLibraryNavTabFragment_GeneratedInjector;
import awl.application.navdrawer.AwlNavigationDrawerView_GeneratedInjector;
import awl.application.privacy.PrivacyScreenFragment_GeneratedInjector;
import awl.application.privacy.PrivacyScreenViewModel_HiltModules;
import awl.application.profile.di.VersionInfoModule;
import awl.application.profile.login.chooser.ProfileChooserFragment_GeneratedInjector;
import awl.application.profile.login.chooser.ProfileChooserViewModel_HiltModules;
import awl.application.profile.login.create.CreateProfileFragment_GeneratedInjector;
import awl.application.profile.login.create.HiltWrapper_CreateProfilePresenter_CreateProfilePresenterEntryPoint;
import awl.application.profile.login.passcode.EnterPasscodeFragment_GeneratedInjector;
import awl.application.onboarding.NoSubBlockingFragment_GeneratedInjector;
import awl.application.profile.manage.EditProfileFragment_GeneratedInjector;
import awl.application.profile.manage.access.ChannelAccessActivity_GeneratedInjector;
import awl.application.profile.manage.account.HiltWrapper_ManageAccountMenuItemPresenter_ManageAccountMenuItemPresenterEntryPoint;
import awl.application.profile.manage.account.ManageAccountMenuItemView_GeneratedInjector;
import awl.application.profile.manage.language.EditLanguageFragment_GeneratedInjector;
import awl.application.profile.manage.nickname.ChangeNicknameFragment_GeneratedInjector;
import awl.application.profile.manage.passcode.EditPasscodeFragment_GeneratedInjector;
import awl.application.profile.manage.settings.SettingFragment_GeneratedInjector;
import awl.application.profile.menu.CraveRepackagingSettingsFragment_GeneratedInjector;
import awl.application.profile.menu.DevOptionActivity_GeneratedInjector;
import awl.application.profile.menu.DevOptionViewModel_HiltModules;
import awl.application.profile.menu.VersionInfoVM_HiltModules;
import awl.application.repos.di.RepoRelinkProviderModule;
import awl.application.row.baselist.HiltWrapper_PosterContentItemPresenter_PosterContentItemPresenterEntryPoint;
import awl.application.row.carousel.HiltWrapper_PromoTeaserContentItemPresenter_PromoTeaserContentItemPresenterEntryPoint;
import awl.application.row.carousel.PromoTeaserItemLayout_GeneratedInjector;
import awl.application.row.category.CategoryContentItemPresenter;
import awl.application.row.collections.MobileLinkContentItemPresenter;
import awl.application.row.continuewatching.HiltWrapper_ContinueWatchingContentItemPresenter_ContinueWatchingContentItemPresenterEntryPoint;
import awl.application.row.continuewatching.VideoThumbnailItemLayout_GeneratedInjector;
import awl.application.row.featured.FeaturedItemLayout_GeneratedInjector;
import awl.application.row.featured.HiltWrapper_FeaturedContentItemPresenter_FeaturedContentItemPresenterEntryPoint;
import awl.application.row.live.onair.HiltWrapper_LiveOnAirContentItemPresenter_LiveOnAirContentItemPresenterEntryPoint;
import awl.application.row.live.onair.LiveOnAirItemLayout_GeneratedInjector;
import awl.application.row.live.upcoming.HiltWrapper_LiveUpcomingContentItemPresenter_LiveUpcomingContentItemPresenterEntryPoint;
import awl.application.row.live.upcoming.HiltWrapper_LiveUpcomingContentModel_LiveUpcomingContentModelEntryPoint;
import awl.application.row.promobanner.PromoBannerPresenter;
import awl.application.row.upsell.HiltWrapper_UpsellContentItemPresenter_UpsellContentItemPresenterEntryPoint;
import awl.application.row.upsell.UpsellItemLayout_GeneratedInjector;
import awl.application.screen.HiltWrapper_RotatorHomeScreenModel_RotatorHomeScreenModelEntryPoint;
import awl.application.screen.HiltWrapper_RotatorHomeScreenPresenter_RotatorHomeScreenPresenterEntryPoint;
import awl.application.screen.RotatorHomeScreenFragment_GeneratedInjector;
import awl.application.screen.live.HiltWrapper_RotatorLiveScreenModel_RotatorLiveScreenModelEntryPoint;
import awl.application.screen.live.RotatorLiveScreenFragment_GeneratedInjector;
import awl.application.search.HiltWrapper_SearchPresenter_SearchPresenterEntryPoint;
import awl.application.search.SearchFragment_GeneratedInjector;
import awl.application.session.HiltWrapper_ProfileLogin_ProfileLoginEntryPoint;
import awl.application.util.PurchaseFlowWebView_GeneratedInjector;
import awl.application.util.UpsellMessageUtil;
import awl.application.util.errors.HiltWrapper_ErrorInlineViewManager_ErrorInlineViewManagerEntryPoint;
import awl.application.v4.edp.EdpActivity_GeneratedInjector;
import awl.application.v4.edp.EdpFragment_GeneratedInjector;
import awl.application.v4.odl.OdlOfflineActivity_GeneratedInjector;
import awl.application.v4.odl.action.OdlActionModule;
import awl.application.v4.odl.action.OdlActionViewModel;
import awl.application.v4.odl.action.SimpleUserActionRequiredListener;
import awl.application.v4.odl.screen.OdlFragment_GeneratedInjector;
import awl.application.v4.odl.screen.OdlScreenDownloadsFragment_GeneratedInjector;
import awl.application.v4.odl.screen.OdlScreenModule;
import awl.application.v4.vls.VlsActivity_GeneratedInjector;
import awl.application.v4.vls.VlsViewModel_HiltModules;
import awl.application.viewmodel.EditLanguageViewModel_HiltModules;
import awl.application.viewmodel.EditProfileViewModel_HiltModules;
import awl.application.viewmodel.HomePageViewModel_HiltModules;
import awl.application.viewmodel.RelinkProviderViewModel_HiltModules;
import awl.application.viewmodel.di.HomePageViewModelModule;
import awl.application.watchhistory.HiltWrapper_WatchHistoryAdapter_WatchHistoryAdapterEntryPoint;
import awl.application.watchhistory.WatchHistoryFragment_GeneratedInjector;
import awl.application.watchlist.WatchListFragment_GeneratedInjector;
import awl.application.widget.button.media.GetSubscriptionButton_GeneratedInjector;
import awl.application.widget.button.media.HiltWrapper_MediaContentButtonPresenter_MediaContentButtonPresenterEntryPoint;
import awl.application.widget.profileChooserWidget.ProfileChooserRecyclerview_GeneratedInjector;
import awl.application.widget.tab.NavTabController;

import bond.core.dagger.BondCoreModule;
import bond.precious.SecurityUtilBinder;
import bond.precious.dagger.BondPreciousModule;
import bond.precious.dagger.JwtRefreshFailableBindingsModule;
import bond.precious.dagger.JwtTokenModule;

import ca.zenvazo.cravetv.row.ads.DisplayAdsLayout_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import evdanix.awl.analytics.HiltWrapper_AnalyticsData_AnalyticsDataEntryPoint;
import evdanix.awl.analytics.HiltWrapper_DefaultAnalyticsData_DefaultAnalyticsDataEntryPoint;
import evdanix.awl.analytics.newrelic.AwlNewRelic;
import evdanix.awl.analytics.newrelic.NewRelicEventReceiver;
import evdanix.awl.auth.AwlAuthActivity;
import evdanix.awl.auth.AwlAuthActivity_GeneratedInjector;
import evdanix.awl.auth.repository.di.AwlAuthViewModelModule;
import evdanix.awl.auth.repository.di.AwlVerificationCodeViewModelModule;
import evdanix.awl.auth.view.AwlAuthBduSelectionFragment_GeneratedInjector;
import evdanix.awl.auth.view.AwlAuthCreateAccountEnterEmailFragment_GeneratedInjector;
import evdanix.awl.auth.view.AwlAuthForgotPasswordConfirmationScreen_GeneratedInjector;
import evdanix.awl.auth.view.AwlAuthForgotPasswordScreen_GeneratedInjector;
import evdanix.awl.auth.view.AwlAuthOtpEmailCodeVerifiedFragment_GeneratedInjector;
import evdanix.awl.auth.view.AwlAuthVerificationCodeFragment_GeneratedInjector;
import evdanix.awl.auth.view.BaseAwlAuthFragment_GeneratedInjector;
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel_HiltModules;
import evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel_HiltModules;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM_HiltModules;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM_HiltModules;
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel_HiltModules;
import evdanix.awl.core.application.HiltWrapper_AppData_AppDataEntryPoint;
import evdanix.awl.core.dagger.AwlCoreModule;
import evdanix.awl.core.util.di.NetworkWatcherModule;
import evdanix.awl.player.di.BookmarkImplModule;
import evdanix.awl.player.di.BookmarkModule;
import evdanix.awl.player.jasper.AbstractJasperPlayerActivity_GeneratedInjector;
import evdanix.awl.player.jasper.JasperViewModel_HiltModules;
import evdanix.awl.repositories.di.RepoBindingsModule;
import evdanix.awl.repositories.di.RepoModule;
import evdanix.awl.ui.component.showpage.di.ShowPageBindingsModule;
import evdanix.awl.ui.component.showpage.di.ShowPageFragmentModule;
import evdanix.awl.ui.component.showpage.di.ShowPageRepositoryModule;
import evdanix.awl.ui.component.showpage.di.ShowPageViewModelModule;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment_GeneratedInjector;
import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel_HiltModules;
import evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel_HiltModules;
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel_HiltModules;
import evdanix.awl.ui.widget.adview.AwlDisplayAdsLayout_GeneratedInjector;

import javax.inject.Singleton;

import network.di.AwlNetworkBindingsModule;
import network.di.RecoAPIClientModule;

/**
 * Serves only as a namespace for the nested component, builder and module types that Dagger reads
 * through their own annotations.
 */
public final class AwlApplication_HiltComponents {
  /**
   * Kept private and empty so the outer class cannot be created from elsewhere; every useful
   * member is a static nested type.
   */
  private AwlApplication_HiltComponents() {
  }

  /**
   * Innermost component, for views created inside a fragment. It is a child of FragmentC through
   * ViewWithFragmentCBuilderModule, so it can see fragment, activity, activity-retained and
   * singleton bindings. It installs no modules and implements no injector interfaces, so it adds
   * no bindings and no inject methods of its own beyond what the two Hilt interfaces require.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder, and
     * FragmentC exposes it through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. As a result, a
     * view-with-fragment component is always built from the fragment component that owns the view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC through FragmentCBuilderModule.
   * ShowPageFragmentModule is installed here, so its bindings exist only for fragments and for
   * ViewWithFragmentC below, not for activities or the singleton graph. Each *_GeneratedInjector
   * in the implements list contributes the inject method for one class, so a fragment left off the
   * list cannot be injected through this component. AbstractAppFragment, AbstractWindowFragment
   * and RelinkProviderFragment injectors have no import because they live in this same package.
   * DefaultViewModelFactories.FragmentEntryPoint is how a fragment gets its default view model
   * factory from here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ShowPageFragmentModule.class
      }
  )
  public abstract static class FragmentC implements AbstractAppFragment_GeneratedInjector,
      AbstractWindowFragment_GeneratedInjector,
      RelinkProviderFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      AllTabFragment_GeneratedInjector, MixedCollectionsFragment_GeneratedInjector, ContinueWatchingFragment_GeneratedInjector, MyLibraryNavTabFragment_GeneratedInjector, AwlNavigationDrawerView_GeneratedInjector, PrivacyScreenFragment_GeneratedInjector, ProfileChooserFragment_GeneratedInjector, CreateProfileFragment_GeneratedInjector, EnterPasscodeFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector, NoSubBlockingFragment_GeneratedInjector, EditLanguageFragment_GeneratedInjector, ChangeNicknameFragment_GeneratedInjector, EditPasscodeFragment_GeneratedInjector, SettingFragment_GeneratedInjector, CraveRepackagingSettingsFragment_GeneratedInjector, RotatorHomeScreenFragment_GeneratedInjector, RotatorLiveScreenFragment_GeneratedInjector, SearchFragment_GeneratedInjector, EdpFragment_GeneratedInjector, OdlFragment_GeneratedInjector, OdlScreenDownloadsFragment_GeneratedInjector, WatchHistoryFragment_GeneratedInjector, WatchListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      // AWL-Auth
      AwlAuthBduSelectionFragment_GeneratedInjector, AwlAuthCreateAccountEnterEmailFragment_GeneratedInjector, AwlAuthForgotPasswordConfirmationScreen_GeneratedInjector, AwlAuthForgotPasswordScreen_GeneratedInjector, AwlAuthOtpEmailCodeVerifiedFragment_GeneratedInjector, AwlAuthVerificationCodeFragment_GeneratedInjector, BaseAwlAuthFragment_GeneratedInjector,
      // ShowPage
      ShowPageFragment_GeneratedInjector {
    // FragmentCBuilderModule binds this Builder to FragmentComponentBuilder, and ActivityC hands
    // it out through FragmentComponentManager.FragmentComponentBuilderEntryPoint. So each fragment
    // component is created from the activity component of the activity hosting that fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for custom views attached directly to an activity, a child of ActivityC through
   * ViewCBuilderModule. It sees activity and higher bindings but nothing from FragmentC, so
   * ShowPageFragmentModule bindings are not available here. It installs no modules, so its
   * implements list is its whole job: one injector per layout or view class.
   * DisplayAdsLayout_GeneratedInjector and AwlDisplayAdsLayout_GeneratedInjector come from
   * different packages and are separate entries. Both must stay listed for both layouts to be
   * injectable.
   */
  @Subcomponent
  public abstract static class ViewC implements ManageAccountMenuItemView_GeneratedInjector,
      PromoTeaserItemLayout_GeneratedInjector,
      VideoThumbnailItemLayout_GeneratedInjector, FeaturedItemLayout_GeneratedInjector, LiveOnAirItemLayout_GeneratedInjector, UpsellItemLayout_GeneratedInjector, GetSubscriptionButton_GeneratedInjector, ProfileChooserRecyclerview_GeneratedInjector, DisplayAdsLayout_GeneratedInjector,
      ViewComponent,
      GeneratedComponent,
      AwlDisplayAdsLayout_GeneratedInjector {
    /**
     * ViewCBuilderModule binds this Builder to ViewComponentBuilder, and ActivityC exposes it
     * through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the dependencies of a view model and is a child of ActivityRetainedC through
   * ViewModelCBuilderModule, not of ActivityC. Each of the eighteen BindsModule entries here pairs
   * with the same class's KeyModule on ActivityRetainedC. The KeyModule marks the view model as
   * one Hilt should build, and the BindsModule supplies the binding that builds it inside this
   * component, so adding or removing a view model means editing both lists.
   * RepoRelinkProviderModule, ShowPageRepositoryModule, ShowPageViewModelModule and
   * VersionInfoModule are installed only here, so their bindings reach view models but not
   * activities or fragments.
   */
  @Subcomponent(
      modules = {
          // AWL-Auth
          AwlAuthActivityViewModel_HiltModules.BindsModule.class, AwlAuthCreateAccountEnterEmailViewModel_HiltModules.BindsModule.class, AwlAuthForgotPasswordConfirmationScreenVM_HiltModules.BindsModule.class, AwlAuthForgotPasswordScreenVM_HiltModules.BindsModule.class, AwlVerificationCodeViewModel_HiltModules.BindsModule.class,
          // ShowPage
          CollectionViewModel_HiltModules.BindsModule.class,
          // AWL
          DevOptionViewModel_HiltModules.BindsModule.class,
          EditLanguageViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomePageViewModel_HiltModules.BindsModule.class,
          JasperViewModel_HiltModules.BindsModule.class,
          // ShowPage
          MediaTabsViewModel_HiltModules.BindsModule.class,
          PrivacyScreenViewModel_HiltModules.BindsModule.class,
          ProfileChooserViewModel_HiltModules.BindsModule.class,
          RelinkProviderViewModel_HiltModules.BindsModule.class,
          RepoRelinkProviderModule.class,
          // ShowPage
          ShowPageRepositoryModule.class,
          ShowPageViewModelModule.class,
          ShowPageViewModel_HiltModules.BindsModule.class,
          VersionInfoModule.class,
          VersionInfoVM_HiltModules.BindsModule.class,
          VlsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this Builder to ViewModelComponentBuilder.
    // HiltViewModelFactory gets the builder through the activity creator entry point on ActivityC,
    // then reads the view model bindings through the ViewModelFactoriesEntryPoint this component
    // implements.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC. Its builder modules make it the parent
   * of FragmentC and ViewC, and the two Hilt modules add the standard activity bindings. Its entry
   * points let activity-level helpers fetch the fragment and view builders and the default and
   * Hilt view model factories from this component, so every fragment and view component hangs off
   * the activity that created it. The AbstractAppActivity, AbstractCastActivity,
   * AbstractWindowActivity and MainActivity injectors have no import because they are in this
   * package. AwlAuthActivity and AbstractJasperPlayerActivity come from other packages.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AbstractAppActivity_GeneratedInjector,
      AbstractCastActivity_GeneratedInjector, AbstractWindowActivity_GeneratedInjector, MainActivity_GeneratedInjector, ChannelAccessActivity_GeneratedInjector, DevOptionActivity_GeneratedInjector, PurchaseFlowWebView_GeneratedInjector, EdpActivity_GeneratedInjector, OdlOfflineActivity_GeneratedInjector, VlsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      // AWL-Auth
      AwlAuthActivity_GeneratedInjector,
      AbstractJasperPlayerActivity_GeneratedInjector {
    // ActivityCBuilderModule binds this Builder to ActivityComponentBuilder, and ActivityRetainedC
    // exposes it through ActivityComponentManager.ActivityComponentBuilderEntryPoint. So each
    // activity component is built from that activity's retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          // AWL-Auth
          AwlAuthActivityViewModel_HiltModules.KeyModule.class, AwlAuthCreateAccountEnterEmailViewModel_HiltModules.KeyModule.class, AwlAuthForgotPasswordConfirmationScreenVM_HiltModules.KeyModule.class, AwlAuthForgotPasswordScreenVM_HiltModules.KeyModule.class, AwlVerificationCodeViewModel_HiltModules.KeyModule.class,
          // ShowPage
          CollectionViewModel_HiltModules.KeyModule.class,
          // AWL
          DevOptionViewModel_HiltModules.KeyModule.class,
          EditLanguageViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomePageViewModel_HiltModules.KeyModule.class,
          JasperViewModel_HiltModules.KeyModule.class,
          // ShowPage
          MediaTabsViewModel_HiltModules.KeyModule.class,
          PrivacyScreenViewModel_HiltModules.KeyModule.class,
          ProfileChooserViewModel_HiltModules.KeyModule.class,
          RelinkProviderViewModel_HiltModules.KeyModule.class,
          ShowPageViewModel_HiltModules.KeyModule.class,
          VersionInfoVM_HiltModules.KeyModule.class,
          VlsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this Builder to ActivityRetainedComponentBuilder.
    // SingletonC exposes it through the ActivityRetainedComponentBuilderEntryPoint wrapper, which
    // makes every retained component a child of the one application component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for Android services, a child of SingletonC through ServiceCBuilderModule. It
   * installs no modules and implements no injectors, so a service would see only singleton
   * bindings here and would first need its injector added to this implements list.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this Builder to ServiceComponentBuilder, and SingletonC exposes
     * it through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppBindingsModule.class,
          AppBindingsModuleImpl.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          // JWT
          JwtTokenModule.class, JwtRefreshFailableBindingsModule.class,
          // AWL
          BDURepoBind.class,
          BondCoreModule.class,
          AwlCoreModule.class,
          RepoModule.class,
          RepoBindingsModule.class,
          NetworkModule.class,
          AwlNetworkBindingsModule.class,
          RecoAPIClientModule.class,
          HomePageViewModelModule.class,
          HomePageViewModelModule.HomePageSubscriptionPriceChangeRepoRepoModule.class,
          HomePageViewModelModule.IPrefsSmartIdModule.class,
          NetworkWatcherModule.class,
          OdlActionModule.class,
          OdlScreenModule.class,
          OptimizelyModule.class,
          SecurityUtilBinder.class,
          UseCases.class,
          // ShowPage
          ShowPageBindingsModule.class,
          // BOND
          BondPreciousModule.class,
          BookmarkModule.class, BookmarkImplModule.class,
          // AWL-Auth
          AwlAuthViewModelModule.class,
          AwlVerificationCodeViewModelModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AwlApplication_GeneratedInjector,
      AwlDeepLinkHandler.AwlDeepLinkHandlerEntryPoint,
      HiltWrapper_AddToWatchlistModel_AddToWatchlistModelEntryPoint,
      HiltWrapper_CastOptionsProvider_CastOptionsProviderEntryPoint,
      HiltWrapper_VideoAdapter_VideoAdapterEntryPoint,
      HiltWrapper_BaseCollectionPresenter_BaseCollectionPresenterEntryPoint,
      HiltWrapper_PosterPresenter_PosterPresenterEntryPoint,
      HiltWrapper_VideoPresenter_VideoPresenterEntryPoint,
      ContentValidateAndNavigate.ContentValidateAndNavigateEntryPoint,
      DeviceRegistrationHelper.DeviceRegistrationHelperEntryPoint,
      LocaleAwareCompatActivity.LocaleAwareCompatActivityEntryPoint,
      NavigationToMyDownload.NavigationToMyDownloadEntryPoint,
      HiltWrapper_CreateProfilePresenter_CreateProfilePresenterEntryPoint,
      HiltWrapper_ManageAccountMenuItemPresenter_ManageAccountMenuItemPresenterEntryPoint,
      HiltWrapper_PosterContentItemPresenter_PosterContentItemPresenterEntryPoint,
      HiltWrapper_PromoTeaserContentItemPresenter_PromoTeaserContentItemPresenterEntryPoint,
      CategoryContentItemPresenter.CategoryContentItemPresenterEntryPoint,
      MobileLinkContentItemPresenter.MobileLinkContentItemPresenterEntryPoint,
      HiltWrapper_ContinueWatchingContentItemPresenter_ContinueWatchingContentItemPresenterEntryPoint,
      HiltWrapper_FeaturedContentItemPresenter_FeaturedContentItemPresenterEntryPoint,
      HiltWrapper_LiveOnAirContentItemPresenter_LiveOnAirContentItemPresenterEntryPoint,
      HiltWrapper_LiveUpcomingContentItemPresenter_LiveUpcomingContentItemPresenterEntryPoint,
      HiltWrapper_LiveUpcomingContentModel_LiveUpcomingContentModelEntryPoint,
      PromoBannerPresenter.PromoBannerPresenterEntryPoint,
      HiltWrapper_UpsellContentItemPresenter_UpsellContentItemPresenterEntryPoint,
      HiltWrapper_RotatorHomeScreenModel_RotatorHomeScreenModelEntryPoint,
      HiltWrapper_RotatorHomeScreenPresenter_RotatorHomeScreenPresenterEntryPoint,
      HiltWrapper_RotatorLiveScreenModel_RotatorLiveScreenModelEntryPoint,
      HiltWrapper_SearchPresenter_SearchPresenterEntryPoint,
      HiltWrapper_ProfileLogin_ProfileLoginEntryPoint,
      UpsellMessageUtil.UpsellMessageUtilEntryPoint,
      HiltWrapper_ErrorInlineViewManager_ErrorInlineViewManagerEntryPoint,
      OdlActionViewModel.OdlActionViewModelEntryPoint,
      SimpleUserActionRequiredListener.SimpleUserActionRequiredListenerEntryPoint,
      HiltWrapper_WatchHistoryAdapter_WatchHistoryAdapterEntryPoint,
      HiltWrapper_MediaContentButtonPresenter_MediaContentButtonPresenterEntryPoint,
      NavTabController.NavTabControllerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_AnalyticsData_AnalyticsDataEntryPoint,
      HiltWrapper_DefaultAnalyticsData_DefaultAnalyticsDataEntryPoint,
      AwlNewRelic.AwlNewRelicEntryPoint,
      NewRelicEventReceiver.NewRelicEventReceiverEntryPoint,
      awl.application.NewRelicEventReceiver.NewRelicEventReceiverEntryPoint,
      // AWL Auth
      AwlAuthActivity.AwlAuthActivityEntryPoint,
      HiltWrapper_AppData_AppDataEntryPoint {
  }

  /**
   * Declares ViewWithFragmentC as a child of the component that installs this module, which is
   * FragmentC. It also binds ViewWithFragmentC's Builder to the Hilt builder type that the view
   * component manager asks for.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, this makes FragmentC a child of the activity component rather than of
   * the application or retained component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the Hilt-level FragmentComponentBuilder to FragmentC.Builder. This is the object
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint returns from ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, next to FragmentCBuilderModule, so ViewC and FragmentC are siblings.
   * Views in ViewC therefore cannot see fragment-only bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, the builder ActivityC hands out for views
     * attached to the activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, not ActivityC. That choice ties ViewModelC to the retained
   * component and keeps activity-scoped bindings out of view models.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder, which the view model factory uses to
     * create the component for a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child. Without this module no activity
   * component could be built from the retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, the type ActivityComponentManager
     * obtains through ActivityRetainedC's entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC the first subcomponent below the application
   * component on the activity branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC returns this
     * builder through its retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ServiceC a direct child of the application component on a
   * branch separate from activities.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder, the builder ServiceComponentManager gets
     * from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

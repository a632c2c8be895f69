/*
 * Fills the three dependency fields of a CraveProfileDetailFragment. The resource provider goes
 * through the dialog base class's injector, the profile detail view model goes through
 * BaseProfileDetailFragment's injector, and the analytics tracker goes through this class's own
 * setter.
 */
package axis.androidtv.sdk.app.template.page.account.ui.crave;

import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.account.ui.BaseProfileDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraveProfileDetailFragment_MembersInjector
    implements MembersInjector<CraveProfileDetailFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<ProfileDetailViewModel> viewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  /**
   * Keeps the providers without calling them; values are pulled only in injectMembers, with one
   * get() per provider on each injection.
   */
  public CraveProfileDetailFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ProfileDetailViewModel> viewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider) {
    this.resourceProvider = resourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
  }

  public static MembersInjector<CraveProfileDetailFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ProfileDetailViewModel> viewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider) {
    return new CraveProfileDetailFragment_MembersInjector(resourceProvider, viewModelProvider, adobeAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CraveProfileDetailFragment instance) {
    // Order runs from the topmost base class down, so the fragment's own tracker field is the last
    // one written.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseProfileDetailFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
  }

  /**
   * Assigns the field directly and replaces whatever was there; a null coming from the provider is
   * stored as is.
   */
  public static void injectAdobeAnalyticsTracker(CraveProfileDetailFragment instance,
      AdobeStateTracker adobeAnalyticsTracker) {
    instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
  }
}

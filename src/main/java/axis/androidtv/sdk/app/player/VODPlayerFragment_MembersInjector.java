/*
 * Fills the three injected fields of a VODPlayerFragment: the trickplay interactor, the watch
 * status player view model and the Braze playback events tracker. The constructor or create()
 * stores one provider per field. injectMembers asks each provider for a value and hands it to a
 * static setter, which assigns the fragment's field directly. A caller that already holds a value
 * can call a static setter on its own and skip the providers.
 */
package axis.androidtv.sdk.app.player;

import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker;
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of VODPlayerFragment.
 */
public final class VODPlayerFragment_MembersInjector implements MembersInjector<VODPlayerFragment> {
  /**
   * Each provider is asked once per injectMembers call. Whether the fragment gets a shared or a
   * fresh instance depends on how that provider is scoped.
   */
  private final Provider<TrickplayInteractor> trickplayInteractorProvider;

  private final Provider<WatchStatusPlayerViewModel> watchStatusPlayerViewModelProvider;

  private final Provider<BrazePlaybackEventsTracker> brazeAnalyticsTrackerProvider;

  public VODPlayerFragment_MembersInjector(Provider<TrickplayInteractor> trickplayInteractorProvider, Provider<WatchStatusPlayerViewModel> watchStatusPlayerViewModelProvider, Provider<BrazePlaybackEventsTracker> brazeAnalyticsTrackerProvider) {
    this.trickplayInteractorProvider = trickplayInteractorProvider;
    this.watchStatusPlayerViewModelProvider = watchStatusPlayerViewModelProvider;
    this.brazeAnalyticsTrackerProvider = brazeAnalyticsTrackerProvider;
  }

  public static MembersInjector<VODPlayerFragment> create(Provider<TrickplayInteractor> trickplayInteractorProvider, Provider<WatchStatusPlayerViewModel> watchStatusPlayerViewModelProvider, Provider<BrazePlaybackEventsTracker> brazeAnalyticsTrackerProvider) {
    return new VODPlayerFragment_MembersInjector(trickplayInteractorProvider, watchStatusPlayerViewModelProvider, brazeAnalyticsTrackerProvider);
  }

  /**
   * Fields are set in a fixed order: interactor, then view model, then tracker. If a provider's
   * get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(VODPlayerFragment instance) {
    injectTrickplayInteractor(instance, trickplayInteractorProvider.get());
    injectWatchStatusPlayerViewModel(instance, watchStatusPlayerViewModelProvider.get());
    injectBrazeAnalyticsTracker(instance, brazeAnalyticsTrackerProvider.get());
  }

  /**
   * The setter writes the field by plain assignment, so trickplayInteractor must stay non-private
   * in VODPlayerFragment, which is in this same package.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.player.VODPlayerFragment.trickplayInteractor")
  public static void injectTrickplayInteractor(VODPlayerFragment instance, TrickplayInteractor trickplayInteractor) {
    instance.trickplayInteractor = trickplayInteractor;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.player.VODPlayerFragment.watchStatusPlayerViewModel")
  public static void injectWatchStatusPlayerViewModel(VODPlayerFragment instance, WatchStatusPlayerViewModel watchStatusPlayerViewModel) {
    instance.watchStatusPlayerViewModel = watchStatusPlayerViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.player.VODPlayerFragment.brazeAnalyticsTracker")
  public static void injectBrazeAnalyticsTracker(VODPlayerFragment instance, BrazePlaybackEventsTracker brazeAnalyticsTracker) {
    instance.brazeAnalyticsTracker = brazeAnalyticsTracker;
  }

}

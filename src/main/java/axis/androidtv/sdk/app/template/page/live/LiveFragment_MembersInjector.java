/*
 * Fills the liveViewModel and lifecycleHandler fields of a LiveFragment; both types come from this
 * same package, since nothing imports them. injectMembers takes a value from each stored provider,
 * view model first, and hands it to the matching static setter, which assigns the field directly.
 */
package axis.androidtv.sdk.app.template.page.live;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of LiveFragment.
 */
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<LiveViewModel> liveViewModelProvider;

  private final Provider<FragmentLifecycleHandler> lifecycleHandlerProvider;

  /**
   * Argument order is view model, then handler. Each provider is held for the injector's whole
   * life and read again on every injectMembers call.
   */
  public LiveFragment_MembersInjector(Provider<LiveViewModel> liveViewModelProvider, Provider<FragmentLifecycleHandler> lifecycleHandlerProvider) {
    this.liveViewModelProvider = liveViewModelProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<LiveViewModel> liveViewModelProvider, Provider<FragmentLifecycleHandler> lifecycleHandlerProvider) {
    return new LiveFragment_MembersInjector(liveViewModelProvider, lifecycleHandlerProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    injectLiveViewModel(instance, liveViewModelProvider.get());
    // Runs after the view model is set, so both fields are filled only when neither provider
    // throws.
    injectLifecycleHandler(instance, lifecycleHandlerProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.live.LiveFragment.liveViewModel")
  public static void injectLiveViewModel(LiveFragment instance, LiveViewModel liveViewModel) {
    instance.liveViewModel = liveViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.live.LiveFragment.lifecycleHandler")
  public static void injectLifecycleHandler(LiveFragment instance, FragmentLifecycleHandler lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }

}

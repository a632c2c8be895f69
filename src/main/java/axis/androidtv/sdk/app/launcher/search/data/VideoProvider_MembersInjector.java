/*
 * Sets VideoProvider's searchViewModel field from a provider. injectMembers takes a fresh value
 * from the provider on each call and passes it to the static injectSearchViewModel. That method
 * assigns the field directly, which needs the field to be visible from this package.
 */
package axis.androidtv.sdk.app.launcher.search.data;

import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of VideoProvider.
 */
public final class VideoProvider_MembersInjector implements MembersInjector<VideoProvider> {
  private final Provider<SearchViewModel> searchViewModelProvider;

  public VideoProvider_MembersInjector(Provider<SearchViewModel> searchViewModelProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
  }

  public static MembersInjector<VideoProvider> create(Provider<SearchViewModel> searchViewModelProvider) {
    return new VideoProvider_MembersInjector(searchViewModelProvider);
  }

  @Override
  public void injectMembers(VideoProvider instance) {
    // The provider is asked at every injection, so each instance injected gets whatever value the
    // binding supplies at that moment.
    injectSearchViewModel(instance, searchViewModelProvider.get());
  }

  /**
   * The annotation names the exact field that this method writes.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.launcher.search.data.VideoProvider.searchViewModel")
  public static void injectSearchViewModel(VideoProvider instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

}

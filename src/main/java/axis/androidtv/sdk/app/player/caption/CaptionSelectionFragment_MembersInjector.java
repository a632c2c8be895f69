/*
 * Sets the one injected field of a CaptionSelectionFragment, its track selection model, from a
 * provider stored when the injector is made. injectMembers fetches a value and passes it to the
 * static setter, which can also be used alone with a model already in hand.
 */
package axis.androidtv.sdk.app.player.caption;

import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of CaptionSelectionFragment.
 */
public final class CaptionSelectionFragment_MembersInjector implements MembersInjector<CaptionSelectionFragment> {
  private final Provider<TrackSelectionModel> trackSelectionModelProvider;

  public CaptionSelectionFragment_MembersInjector(Provider<TrackSelectionModel> trackSelectionModelProvider) {
    this.trackSelectionModelProvider = trackSelectionModelProvider;
  }

  public static MembersInjector<CaptionSelectionFragment> create(Provider<TrackSelectionModel> trackSelectionModelProvider) {
    return new CaptionSelectionFragment_MembersInjector(trackSelectionModelProvider);
  }

  /**
   * The provider is asked again on every call. Injecting the same fragment twice may therefore
   * swap in a different model instance, depending on the provider's scoping.
   */
  @Override
  public void injectMembers(CaptionSelectionFragment instance) {
    injectTrackSelectionModel(instance, trackSelectionModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment.trackSelectionModel")
  public static void injectTrackSelectionModel(CaptionSelectionFragment instance, TrackSelectionModel trackSelectionModel) {
    instance.trackSelectionModel = trackSelectionModel;
  }

}

/*
 * Supplies a CapiChannelAndSchedule by passing a CAPIServices instance to ViewModelModule's
 * providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdRelease. get() fetches CAPIServices from
 * the stored Provider on each call, while the static method of the same name accepts one directly.
 * Both throw a NullPointerException with the fixed message if the module returns null.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule;

import capi.identity.services.CAPIServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseFactory
    implements Factory<CapiChannelAndSchedule> {
  private final ViewModelModule module;

  private final Provider<CAPIServices> capiServicesProvider;

  /**
   * Holds the Provider rather than a CAPIServices instance, so that dependency is resolved only
   * when get() runs.
   */
  public ViewModelModule_ProvidesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseFactory(
      ViewModelModule module, Provider<CAPIServices> capiServicesProvider) {
    this.module = module;
    this.capiServicesProvider = capiServicesProvider;
  }

  @Override
  public CapiChannelAndSchedule get() {
    return Preconditions.checkNotNull(
        module.providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdRelease(
            capiServicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModelModule_ProvidesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseFactory create(
      ViewModelModule module, Provider<CAPIServices> capiServicesProvider) {
    return new ViewModelModule_ProvidesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseFactory(
        module, capiServicesProvider);
  }

  public static CapiChannelAndSchedule providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdRelease(
      ViewModelModule instance, CAPIServices capiServices) {
    // A null capiServices argument is passed through unchecked; only the module's result is
    // checked.
    return Preconditions.checkNotNull(
        instance.providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdRelease(capiServices),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a GetSchedulesUseCaseImpl from a CapiChannelAndSchedule. get takes one value from the
 * stored provider and passes it to newInstance, which calls the constructor. Each get therefore
 * makes a new use case, while whether they share one CapiChannelAndSchedule depends on the
 * provider.
 */
package axis.androidtv.sdk.app.template.page.live.usecase;

import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Generated factory that builds GetSchedulesUseCaseImpl through its @Inject constructor.
 */
public final class GetSchedulesUseCaseImpl_Factory implements Factory<GetSchedulesUseCaseImpl> {
  private final Provider<CapiChannelAndSchedule> capiChannelAndScheduleProvider;

  public GetSchedulesUseCaseImpl_Factory(Provider<CapiChannelAndSchedule> capiChannelAndScheduleProvider) {
    this.capiChannelAndScheduleProvider = capiChannelAndScheduleProvider;
  }

  @Override
  public GetSchedulesUseCaseImpl get() {
    return newInstance(capiChannelAndScheduleProvider.get());
  }

  public static GetSchedulesUseCaseImpl_Factory create(Provider<CapiChannelAndSchedule> capiChannelAndScheduleProvider) {
    return new GetSchedulesUseCaseImpl_Factory(capiChannelAndScheduleProvider);
  }

  /**
   * Constructs directly from the given value, skipping the provider.
   */
  public static GetSchedulesUseCaseImpl newInstance(CapiChannelAndSchedule capiChannelAndSchedule) {
    return new GetSchedulesUseCaseImpl(capiChannelAndSchedule);
  }
}

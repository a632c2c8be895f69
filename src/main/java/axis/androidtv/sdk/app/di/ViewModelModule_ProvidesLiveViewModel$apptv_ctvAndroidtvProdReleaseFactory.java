/*
 * Builds a LiveViewModel by handing account actions, page, stream, live-page and schedule use
 * cases, and a CapiChannelAndSchedule helper to ViewModelModule's provider method. The constructor
 * and create() only store the module and six providers, so nothing is resolved until get(). get()
 * pulls one value from each provider and passes them to the static helper. That helper is the one
 * place the module method is called, and it turns a null result into an exception, so the module
 * method must return an instance.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCase;
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCase;
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCase;
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCase;
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LiveViewModel (the TSN form on TSN builds) that the module builds from the live page use cases.
 */
public final class ViewModelModule_ProvidesLiveViewModel$apptv_ctvAndroidtvProdReleaseFactory
    implements Factory<LiveViewModel> {
  /**
   * The module is held directly rather than behind a Provider, so every get() calls into this same
   * instance.
   */
  private final ViewModelModule module;

  /**
   * Each dependency stays a Provider, so it is looked up at each get() and its binding's scope
   * decides whether the value is shared between calls.
   */
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<GetPageUseCase> getPageUseCaseProvider;

  private final Provider<GetStreamsUseCase> getStreamsUseCaseProvider;

  private final Provider<GenerateLivePageUseCase> generateLivePageUseCaseProvider;

  private final Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider;

  private final Provider<CapiChannelAndSchedule> capiChannelAndScheduleProvider;

  public ViewModelModule_ProvidesLiveViewModel$apptv_ctvAndroidtvProdReleaseFactory(
      ViewModelModule module, Provider<AccountActions> accountActionsProvider, Provider<GetPageUseCase> getPageUseCaseProvider, Provider<GetStreamsUseCase> getStreamsUseCaseProvider, Provider<GenerateLivePageUseCase> generateLivePageUseCaseProvider, Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider, Provider<CapiChannelAndSchedule> capiChannelAndScheduleProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.getPageUseCaseProvider = getPageUseCaseProvider;
    this.getStreamsUseCaseProvider = getStreamsUseCaseProvider;
    this.generateLivePageUseCaseProvider = generateLivePageUseCaseProvider;
    this.getSchedulesUseCaseProvider = getSchedulesUseCaseProvider;
    this.capiChannelAndScheduleProvider = capiChannelAndScheduleProvider;
  }

  @Override
  public LiveViewModel get() {
    // Java evaluates the arguments left to right, so account actions resolve first and the
    // channel-and-schedule helper last. An exception from any provider stops the build before the
    // module method runs.
    return providesLiveViewModel$apptv_ctvAndroidtvProdRelease(module, accountActionsProvider.get(), getPageUseCaseProvider.get(), getStreamsUseCaseProvider.get(), generateLivePageUseCaseProvider.get(), getSchedulesUseCaseProvider.get(), capiChannelAndScheduleProvider.get());
  }

  /**
   * Equivalent to the constructor, and either can be used to wire this factory.
   */
  public static ViewModelModule_ProvidesLiveViewModel$apptv_ctvAndroidtvProdReleaseFactory create(
      ViewModelModule module, Provider<AccountActions> accountActionsProvider, Provider<GetPageUseCase> getPageUseCaseProvider, Provider<GetStreamsUseCase> getStreamsUseCaseProvider, Provider<GenerateLivePageUseCase> generateLivePageUseCaseProvider, Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider, Provider<CapiChannelAndSchedule> capiChannelAndScheduleProvider) {
    return new ViewModelModule_ProvidesLiveViewModel$apptv_ctvAndroidtvProdReleaseFactory(module, accountActionsProvider, getPageUseCaseProvider, getStreamsUseCaseProvider, generateLivePageUseCaseProvider, getSchedulesUseCaseProvider, capiChannelAndScheduleProvider);
  }

  /**
   * Static so code that already holds concrete dependencies can build the view model without
   * providers. The argument order must match the module method.
   */
  public static LiveViewModel providesLiveViewModel$apptv_ctvAndroidtvProdRelease(
      ViewModelModule instance, AccountActions accountActions, GetPageUseCase getPageUseCase, GetStreamsUseCase getStreamsUseCase, GenerateLivePageUseCase generateLivePageUseCase, GetSchedulesUseCase getSchedulesUseCase, CapiChannelAndSchedule capiChannelAndSchedule) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null view model.
    return Preconditions.checkNotNull(
        instance.providesLiveViewModel$apptv_ctvAndroidtvProdRelease(accountActions, getPageUseCase, getStreamsUseCase, generateLivePageUseCase, getSchedulesUseCase, capiChannelAndSchedule),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies T2ListItemSummaryViewModel by passing ContentActions to ViewModelModule's matching
 * provider method. get() resolves content actions on each call and delegates to the static helper.
 * The helper is the only caller of the module method and rejects a null return.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.T2ListItemSummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a new T2ListItemSummaryViewModel on each get(), built by the module from content actions.
 */
public final class ViewModelModule_ProvidesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdReleaseFactory
    implements Factory<T2ListItemSummaryViewModel> {
  /**
   * The module is held directly and reused by every get().
   */
  private final ViewModelModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public ViewModelModule_ProvidesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdReleaseFactory(
      ViewModelModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public T2ListItemSummaryViewModel get() {
    // Makes one provider lookup per call and caches nothing here, so the result is whatever the
    // module method builds each time.
    return providesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdRelease(module, contentActionsProvider.get());
  }

  public static ViewModelModule_ProvidesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdReleaseFactory create(
      ViewModelModule module, Provider<ContentActions> contentActionsProvider) {
    return new ViewModelModule_ProvidesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdReleaseFactory(module, contentActionsProvider);
  }

  /**
   * Usable directly when ContentActions is already resolved.
   */
  public static T2ListItemSummaryViewModel providesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdRelease(
      ViewModelModule instance, ContentActions contentActions) {
    // A null return surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdRelease(contentActions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds an AnalyticsHelper.Builder from a Context by delegating to
 * AnalyticsModule's provider method. get() fetches the context from its provider on every call and
 * keeps no builder, so each call returns whatever the module produces. A null result from the
 * module fails in Preconditions.checkNotNullFromProvides.
 */
package evdanix.awl.analytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.analytics.AnalyticsHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesAnalyticsHelperBuilderFactory implements Factory<AnalyticsHelper.Builder> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesAnalyticsHelperBuilderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsHelper.Builder get() {
    return providesAnalyticsHelperBuilder(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsHelperBuilderFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesAnalyticsHelperBuilderFactory(contextProvider);
  }

  // Static path for callers that already hold a Context and do not need a factory instance.
  public static AnalyticsHelper.Builder providesAnalyticsHelperBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAnalyticsHelperBuilder(context));
  }
}

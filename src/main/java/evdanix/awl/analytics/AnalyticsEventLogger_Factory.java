/*
 * A Dagger factory that builds an AnalyticsEventLogger from a Context. newInstance also allows
 * construction without a provider.
 */
package evdanix.awl.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsEventLogger_Factory implements Factory<AnalyticsEventLogger> {
  private final Provider<Context> contextProvider;

  public AnalyticsEventLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsEventLogger get() {
    // Fetches the Context again and builds a new logger on every call. This factory caches
    // nothing.
    return newInstance(contextProvider.get());
  }

  public static AnalyticsEventLogger_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsEventLogger_Factory(contextProvider);
  }

  public static AnalyticsEventLogger newInstance(Context context) {
    return new AnalyticsEventLogger(context);
  }
}

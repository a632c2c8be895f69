/*
 * Dagger Factory for InAppRatingRepository: it holds a Context provider, and each get() resolves
 * the Context and builds a new repository through newInstance().
 */
package evdanix.awl.inapprating;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppRatingRepository_Factory implements Factory<InAppRatingRepository> {
  private final Provider<Context> contextProvider;

  public InAppRatingRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppRatingRepository get() {
    return newInstance(contextProvider.get());
  }

  public static InAppRatingRepository_Factory create(Provider<Context> contextProvider) {
    return new InAppRatingRepository_Factory(contextProvider);
  }

  /**
   * Builds a repository directly from a Context that is already at hand, without a provider.
   */
  public static InAppRatingRepository newInstance(Context context) {
    return new InAppRatingRepository(context);
  }
}

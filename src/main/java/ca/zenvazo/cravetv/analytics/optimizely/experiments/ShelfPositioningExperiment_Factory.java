/*
 * Builds ShelfPositioningExperiment instances for Dagger from five providers: a Context, an
 * OptimizelyManager, a BondApiAuthManager, a VideoEntitlementsManager and a LanguageManager. The
 * constructor and create() only keep the providers. get() resolves each provider once per call and
 * passes the results to newInstance, which calls the experiment's constructor in the same argument
 * order. Nothing is cached, so each get() yields a new experiment.
 */
package ca.zenvazo.cravetv.analytics.optimizely.experiments;

import android.content.Context;

import awl.core.LanguageManager;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelfPositioningExperiment_Factory
    implements Factory<ShelfPositioningExperiment> {
  private final Provider<Context> contextProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public ShelfPositioningExperiment_Factory(
      Provider<Context> contextProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.contextProvider = contextProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ShelfPositioningExperiment get() {
    // The providers are resolved in constructor order. If the experiment's constructor parameters
    // are reordered, this call and newInstance must be changed to match.
    return newInstance(
        contextProvider.get(),
        optimizelyManagerProvider.get(),
        apiAuthManagerProvider.get(),
        videoEntitlementsManagerProvider.get(),
        languageManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, and nothing is created until get() is
   * called.
   */
  public static ShelfPositioningExperiment_Factory create(
      Provider<Context> contextProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ShelfPositioningExperiment_Factory(
        contextProvider,
        optimizelyManagerProvider,
        apiAuthManagerProvider,
        videoEntitlementsManagerProvider,
        languageManagerProvider);
  }

  /**
   * Builds the experiment directly from dependencies that are already resolved, skipping the
   * providers. get() also goes through this method.
   */
  public static ShelfPositioningExperiment newInstance(
      Context context,
      OptimizelyManager optimizelyManager,
      BondApiAuthManager apiAuthManager,
      VideoEntitlementsManager videoEntitlementsManager,
      LanguageManager languageManager) {
    return new ShelfPositioningExperiment(
        context,
        optimizelyManager,
        apiAuthManager,
        videoEntitlementsManager,
        languageManager);
  }
}

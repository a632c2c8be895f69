/*
 * Wires one ShelfPositioningExperiment from services exposed by two parent components, an
 * AwlCoreComponent and a BondCoreComponent. The Builder collects both parents, and build() rejects
 * a missing one and creates a fresh OptimizelyModule. The constructor passes all three to
 * initialize(), which chains small adapter providers into an OptimizelyManager provider and then
 * into a cached experiment provider. Each nested adapter forwards get() to a parent component
 * getter and refuses null. Callers reach the graph only through
 * getOptimizelyShelfPositionExperiment(), which returns one experiment for the life of this
 * component.
 */
package ca.zenvazo.awl.optimizely.di;

import android.content.Context;

import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;
import awl.core.dagger.AwlCoreComponent;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;
import bond.core.dagger.BondCoreComponent;

import ca.zenvazo.cravetv.analytics.optimizely.di.OptimizelyModule;
import ca.zenvazo.cravetv.analytics.optimizely.di.OptimizelyModule_ProvideOptimizelyManagerFactory;
import ca.zenvazo.cravetv.analytics.optimizely.experiments.ShelfPositioningExperiment;
import ca.zenvazo.cravetv.analytics.optimizely.experiments.ShelfPositioningExperiment_Factory;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOptimizelyComponent implements OptimizelyComponent {
  /**
   * Each provider field is assigned only in initialize(), so they are all set once the constructor
   * returns.
   */
  private Provider<Context> contextProvider;

  private Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * This component adds no caching of its own here; whether repeated get() calls share one manager
   * depends on the module factory.
   */
  private Provider<OptimizelyManager> provideOptimizelyManagerProvider;

  private Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<ShelfPositioningExperiment> shelfPositioningExperimentProvider;

  private DaggerOptimizelyComponent(
      OptimizelyModule optimizelyModuleParam,
      AwlCoreComponent awlCoreComponentParam,
      BondCoreComponent bondCoreComponentParam) {

    initialize(optimizelyModuleParam, awlCoreComponentParam, bondCoreComponentParam);

  }

  public static OptimizelyComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final OptimizelyModule optimizelyModuleParam,
      final AwlCoreComponent awlCoreComponentParam,
      final BondCoreComponent bondCoreComponentParam) {
      // Assignment order matters: each create() or constructor below receives the provider objects
      // themselves. The context and brand providers must exist before the manager factory is made,
      // and all five before the experiment factory, or null would be captured.
      this.contextProvider = new ContextProvider(awlCoreComponentParam);

      this.brandConfigurationProvider = new BrandConfigurationProvider(awlCoreComponentParam);

      this.provideOptimizelyManagerProvider =
          OptimizelyModule_ProvideOptimizelyManagerFactory.create(optimizelyModuleParam, contextProvider, brandConfigurationProvider);

      this.bondApiAuthManagerProvider = new BondApiAuthManagerProvider(bondCoreComponentParam);

      this.videoEntitlementsManagerProvider = new VideoEntitlementsManagerProvider(bondCoreComponentParam);

      this.languageManagerProvider = new LanguageManagerProvider(awlCoreComponentParam);

      // DoubleCheck.provider memoizes the first created experiment with thread-safe double-checked
      // locking, so every later get() returns that same instance without calling the factory
      // again.
      this.shelfPositioningExperimentProvider =
        DoubleCheck.provider(
            ShelfPositioningExperiment_Factory.create(
                contextProvider,
            provideOptimizelyManagerProvider,
            bondApiAuthManagerProvider,
            videoEntitlementsManagerProvider,
            languageManagerProvider));
  }

  @Override
  public ShelfPositioningExperiment getOptimizelyShelfPositionExperiment() {
    return shelfPositioningExperimentProvider.get();
  }

  /**
   * Mutable collector of the two parent components; each setter returns the same builder for
   * chaining.
   */
  private static final class Builder implements OptimizelyComponent.Builder {
    private AwlCoreComponent awlCoreComponent;

    private BondCoreComponent bondCoreComponent;

    @Override
    public Builder awlCoreComponent(AwlCoreComponent awlCoreComponent) {
      // checkNotNull throws a NullPointerException at once on a null argument, so the check in
      // build() catches only a setter that was never called.
      this.awlCoreComponent = Preconditions.checkNotNull(awlCoreComponent);
      return this;
    }

    @Override
    public Builder bondApiAuthManager(BondCoreComponent bondCoreComponent) {
      this.bondCoreComponent = Preconditions.checkNotNull(bondCoreComponent);
      return this;
    }

    @Override
    public OptimizelyComponent build() {
      // Throws IllegalStateException naming the class if either setter was skipped; the module
      // needs no argument and is created here.
      Preconditions.checkBuilderRequirement(awlCoreComponent, AwlCoreComponent.class);
      Preconditions.checkBuilderRequirement(bondCoreComponent, BondCoreComponent.class);
      return new DaggerOptimizelyComponent(
          new OptimizelyModule(), awlCoreComponent, bondCoreComponent);
    }
  }

  /**
   * Adapter that reads the context from the parent component on every get() and keeps no copy.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AwlCoreComponent awlCoreComponent;

    ContextProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public Context get() {
      // A null from the parent getter becomes a NullPointerException with this message instead of
      // flowing into the manager or the experiment.
      return Preconditions.checkNotNull(awlCoreComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BrandConfigurationProvider implements Provider<BrandConfiguration> {
    private final AwlCoreComponent awlCoreComponent;

    BrandConfigurationProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public BrandConfiguration get() {
      return Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the BondCoreComponent services: each get() asks the parent again
   * and rejects null.
   */
  private static class BondApiAuthManagerProvider implements Provider<BondApiAuthManager> {
    private final BondCoreComponent bondCoreComponent;

    BondApiAuthManagerProvider(BondCoreComponent bondCoreComponent) {
      this.bondCoreComponent = bondCoreComponent;
    }

    @Override
    public BondApiAuthManager get() {
      return Preconditions.checkNotNull(bondCoreComponent.getBondApiAuthManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VideoEntitlementsManagerProvider implements Provider<VideoEntitlementsManager> {
    private final BondCoreComponent bondCoreComponent;

    VideoEntitlementsManagerProvider(BondCoreComponent bondCoreComponent) {
      this.bondCoreComponent = bondCoreComponent;
    }

    @Override
    public VideoEntitlementsManager get() {
      return Preconditions.checkNotNull(bondCoreComponent.getVideoEntitlementsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LanguageManagerProvider implements Provider<LanguageManager> {
    private final AwlCoreComponent awlCoreComponent;

    LanguageManagerProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public LanguageManager get() {
      return Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

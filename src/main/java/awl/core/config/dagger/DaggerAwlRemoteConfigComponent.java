/*
 * Wires the remote-config object graph. The builder collects a base URL, brand and environment,
 * all required and non-null, plus an optional module. build() passes these to the constructor,
 * whose initialize step chains a base-URL provider into a Retrofit provider and then into a repo
 * provider. Both the Retrofit and repo providers are wrapped in DoubleCheck, so each object is
 * created lazily on the first getRepo() call and reused for the life of this component.
 */
package awl.core.config.dagger;

import awl.core.config.AwlRemoteConfigRepo;
import awl.core.config.AwlRemoteConfigRepo_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAwlRemoteConfigComponent implements AwlRemoteConfigComponent {
  private Provider<String> baseUrlProvider;

  private Provider<Retrofit> provideRetroFitProvider;

  private Provider<String> brandProvider;

  private Provider<String> environmentProvider;

  private Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider;

  private DaggerAwlRemoteConfigComponent(AwlRemoteConfigModule awlRemoteConfigModuleParam,
      String baseUrlParam, String brandParam, String environmentParam) {

    initialize(awlRemoteConfigModuleParam, baseUrlParam, brandParam, environmentParam);

  }

  public static AwlRemoteConfigComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AwlRemoteConfigModule awlRemoteConfigModuleParam,
      final String baseUrlParam, final String brandParam, final String environmentParam) {

    // The order matters: each create call captures the provider fields as they are at that moment,
    // so the base URL must be set before Retrofit, and Retrofit before the repo, or a null
    // provider would be passed in.
    this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
    // DoubleCheck caches the first result, so one Retrofit instance is built per component and
    // shared with the repo.
    this.provideRetroFitProvider = DoubleCheck.provider(AwlRemoteConfigModule_ProvideRetroFitFactory.create(awlRemoteConfigModuleParam, baseUrlProvider));
    this.brandProvider = InstanceFactory.create(brandParam);
    this.environmentProvider = InstanceFactory.create(environmentParam);
    // The raw (Factory) cast on environmentProvider is the unchecked operation that the annotation
    // on this method suppresses; the same provider object is passed through unchanged.
    this.awlRemoteConfigRepoProvider = DoubleCheck.provider(AwlRemoteConfigRepo_Factory.create(provideRetroFitProvider, brandProvider, (Factory) environmentProvider));
  }

  @Override
  public AwlRemoteConfigRepo getRepo() {
    // The first call builds the Retrofit instance and then the repo; every later call returns that
    // same repo.
    return awlRemoteConfigRepoProvider.get();
  }

  private static final class Builder implements AwlRemoteConfigComponent.Builder {
    private AwlRemoteConfigModule awlRemoteConfigModule;

    private String baseUrl;

    private String brand;

    private String environment;

    @Override
    public Builder baseUrl(String baseUrl) {
      // Each setter rejects null immediately with a NullPointerException instead of waiting until
      // build().
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder brand(String brand) {
      this.brand = Preconditions.checkNotNull(brand);
      return this;
    }

    @Override
    public Builder environment(String environment) {
      this.environment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public Builder remoteConfigModule(AwlRemoteConfigModule awlRemoteConfigModule) {
      this.awlRemoteConfigModule = Preconditions.checkNotNull(awlRemoteConfigModule);
      return this;
    }

    @Override
    public AwlRemoteConfigComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the type when the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(brand, String.class);
      Preconditions.checkBuilderRequirement(environment, String.class);
      // The module is optional; when none is supplied, a new default instance is created.
      if (awlRemoteConfigModule == null) {
        this.awlRemoteConfigModule = new AwlRemoteConfigModule();
      }
      return new DaggerAwlRemoteConfigComponent(awlRemoteConfigModule, baseUrl, brand, environment);
    }
  }
}

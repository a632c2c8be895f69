/*
 * Produces the Retrofit instance by passing a base URL, read from its provider on each get(), to
 * AwlRemoteConfigModule.provideRetroFit. Nothing is cached here, so each get() makes the module
 * build again. If the module returns null, checkNotNull throws a NullPointerException carrying the
 * message below.
 */
package awl.core.config.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwlRemoteConfigModule_ProvideRetroFitFactory implements Factory<Retrofit> {
  private final AwlRemoteConfigModule module;

  private final Provider<String> baseUrlProvider;

  public AwlRemoteConfigModule_ProvideRetroFitFactory(AwlRemoteConfigModule module,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetroFit(module, baseUrlProvider.get());
  }

  public static AwlRemoteConfigModule_ProvideRetroFitFactory create(AwlRemoteConfigModule module,
      Provider<String> baseUrlProvider) {
    return new AwlRemoteConfigModule_ProvideRetroFitFactory(module, baseUrlProvider);
  }

  /**
   * Static so a component can call the module directly without keeping a factory instance around.
   */
  public static Retrofit provideRetroFit(AwlRemoteConfigModule instance, String baseUrl) {
    return Preconditions.checkNotNull(instance.provideRetroFit(baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the RTEGraphQl client for Dagger from eight providers: two endpoint strings, an APQ
 * feature flag, an OkHttp client builder, three interceptors and a GraphConfig. The constructor
 * only stores the providers. get() resolves all eight in parameter order and forwards them through
 * newInstance to the RTEGraphQl constructor, so each get() builds a new client object. create
 * wires the factory, and newInstance accepts values that are already resolved.
 */
package evdanix.awl.graphql;

import dagger.internal.Factory;

import evdanix.awl.network.core.LargeRequestInterceptor;
import evdanix.awl.network.core.NewRelicInterceptor;
import evdanix.awl.network.core.RTEAuthorizationInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RTEGraphQl_Factory implements Factory<RTEGraphQl> {
  /**
   * This provider and graphQlAPQEndpointProvider share the type Provider<String>, so the compiler
   * cannot tell them apart. Swapping them in the constructor, create or newInstance call would
   * still compile and silently give each URL the other's role.
   */
  private final Provider<String> graphQlEndpointProvider;

  private final Provider<String> graphQlAPQEndpointProvider;

  /**
   * This is held as Provider<Boolean>, but newInstance takes a primitive boolean, so get()
   * auto-unboxes the value. A null from this provider throws NullPointerException inside get().
   */
  private final Provider<Boolean> isAPQFeatureEnabledProvider;

  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<RTEAuthorizationInterceptor> authInterceptorProvider;

  private final Provider<LargeRequestInterceptor> largeRequestInterceptorProvider;

  private final Provider<NewRelicInterceptor> newRelicInterceptorProvider;

  private final Provider<GraphConfig> graphConfigProvider;

  public RTEGraphQl_Factory(Provider<String> graphQlEndpointProvider,
      Provider<String> graphQlAPQEndpointProvider,
      Provider<Boolean> isAPQFeatureEnabledProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<RTEAuthorizationInterceptor> authInterceptorProvider,
      Provider<LargeRequestInterceptor> largeRequestInterceptorProvider,
      Provider<NewRelicInterceptor> newRelicInterceptorProvider,
      Provider<GraphConfig> graphConfigProvider) {
    this.graphQlEndpointProvider = graphQlEndpointProvider;
    this.graphQlAPQEndpointProvider = graphQlAPQEndpointProvider;
    this.isAPQFeatureEnabledProvider = isAPQFeatureEnabledProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.largeRequestInterceptorProvider = largeRequestInterceptorProvider;
    this.newRelicInterceptorProvider = newRelicInterceptorProvider;
    this.graphConfigProvider = graphConfigProvider;
  }

  @Override
  public RTEGraphQl get() {
    // Each get() queries all eight providers again, left to right, so the endpoints and flag are
    // read when the client is built, not when the factory is created. For example, if the flag
    // changes between two get() calls, the two clients get different APQ settings.
    return newInstance(graphQlEndpointProvider.get(), graphQlAPQEndpointProvider.get(), isAPQFeatureEnabledProvider.get(), httpClientBuilderProvider.get(), authInterceptorProvider.get(), largeRequestInterceptorProvider.get(), newRelicInterceptorProvider.get(), graphConfigProvider.get());
  }

  public static RTEGraphQl_Factory create(Provider<String> graphQlEndpointProvider,
      Provider<String> graphQlAPQEndpointProvider,
      Provider<Boolean> isAPQFeatureEnabledProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<RTEAuthorizationInterceptor> authInterceptorProvider,
      Provider<LargeRequestInterceptor> largeRequestInterceptorProvider,
      Provider<NewRelicInterceptor> newRelicInterceptorProvider,
      Provider<GraphConfig> graphConfigProvider) {
    return new RTEGraphQl_Factory(graphQlEndpointProvider, graphQlAPQEndpointProvider, isAPQFeatureEnabledProvider, httpClientBuilderProvider, authInterceptorProvider, largeRequestInterceptorProvider, newRelicInterceptorProvider, graphConfigProvider);
  }

  public static RTEGraphQl newInstance(String graphQlEndpoint, String graphQlAPQEndpoint,
      boolean isAPQFeatureEnabled, OkHttpClient.Builder httpClientBuilder,
      RTEAuthorizationInterceptor authInterceptor,
      LargeRequestInterceptor largeRequestInterceptor,
      NewRelicInterceptor newRelicInterceptor, GraphConfig graphConfig) {
    return new RTEGraphQl(graphQlEndpoint, graphQlAPQEndpoint, isAPQFeatureEnabled, httpClientBuilder, authInterceptor, largeRequestInterceptor, newRelicInterceptor, graphConfig);
  }
}

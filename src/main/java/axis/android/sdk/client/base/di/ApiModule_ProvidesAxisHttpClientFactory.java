/*
 * Supplies the AxisHttpClient: get() reads the Application from its provider and passes it to the
 * module, which builds the client from it.
 */
package axis.android.sdk.client.base.di;

import android.app.Application;
import axis.android.sdk.client.base.network.AxisHttpClient;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for ApiModule.providesAxisHttpClient().
 */
public final class ApiModule_ProvidesAxisHttpClientFactory implements Factory<AxisHttpClient> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvidesAxisHttpClientFactory(ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AxisHttpClient get() {
    // The provider is read on each call, not at construction, so building the factory resolves
    // nothing.
    return providesAxisHttpClient(module, applicationProvider.get());
  }

  public static ApiModule_ProvidesAxisHttpClientFactory create(ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvidesAxisHttpClientFactory(module, applicationProvider);
  }

  public static AxisHttpClient providesAxisHttpClient(ApiModule instance, Application application) {
    // A null from the module fails here with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.providesAxisHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

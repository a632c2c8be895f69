/*
 * Dagger factory for LinearModel with no dependencies. Each get calls the module's
 * provideLinearModel, which builds a model with a one-hour cache expiry.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.linear.LinearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearModule_ProvideLinearModelFactory implements Factory<LinearModel> {
  private final LinearModule module;

  public LinearModule_ProvideLinearModelFactory(LinearModule module) {
    this.module = module;
  }

  @Override
  public LinearModel get() {
    return provideLinearModel(module);
  }

  public static LinearModule_ProvideLinearModelFactory create(LinearModule module) {
    return new LinearModule_ProvideLinearModelFactory(module);
  }

  public static LinearModel provideLinearModel(LinearModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLinearModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

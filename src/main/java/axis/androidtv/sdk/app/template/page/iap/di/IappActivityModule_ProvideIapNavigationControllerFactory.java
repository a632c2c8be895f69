/*
 * Supplies an IapFlowNavigationController by calling
 * IappActivityModule.provideIapNavigationController, which takes no dependencies, and rejecting a
 * null result.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IappActivityModule_ProvideIapNavigationControllerFactory implements Factory<IapFlowNavigationController> {
  private final IappActivityModule module;

  public IappActivityModule_ProvideIapNavigationControllerFactory(IappActivityModule module) {
    this.module = module;
  }

  @Override
  public IapFlowNavigationController get() {
    // Delegates to the static helper on each call, so whether one controller is shared depends on
    // the module method and on any scoping around this factory.
    return provideIapNavigationController(module);
  }

  public static IappActivityModule_ProvideIapNavigationControllerFactory create(IappActivityModule module) {
    return new IappActivityModule_ProvideIapNavigationControllerFactory(module);
  }

  public static IapFlowNavigationController provideIapNavigationController(IappActivityModule instance) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIapNavigationController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory that supplies the main Handler by calling provideMainHandler on the
 * BondPreciousModule object each time get() runs. The factory holds no state, so one shared
 * instance serves every caller.
 */
package bond.precious.dagger;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BondPreciousModule_ProvideMainHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideMainHandler();
  }

  /**
   * Returns the single instance kept in InstanceHolder, which is created when that holder class is
   * first initialized.
   */
  public static BondPreciousModule_ProvideMainHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideMainHandler() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Handler.
    return Preconditions.checkNotNullFromProvides(BondPreciousModule.INSTANCE.provideMainHandler());
  }

  /**
   * The JVM initializes this holder on the first call to create(), which builds INSTANCE once and
   * only when needed.
   */
  private static final class InstanceHolder {
    private static final BondPreciousModule_ProvideMainHandlerFactory INSTANCE = new BondPreciousModule_ProvideMainHandlerFactory();
  }
}

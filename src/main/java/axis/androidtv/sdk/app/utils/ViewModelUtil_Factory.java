/*
 * Dagger factory whose create() returns one shared stateless instance, while get() and
 * newInstance() build a new ViewModelUtil on every call.
 */
package axis.androidtv.sdk.app.utils;

import dagger.internal.Factory;

public final class ViewModelUtil_Factory implements Factory<ViewModelUtil> {
  private static final ViewModelUtil_Factory INSTANCE = new ViewModelUtil_Factory();

  @Override
  public ViewModelUtil get() {
    return newInstance();
  }

  public static ViewModelUtil_Factory create() {
    return INSTANCE;
  }

  public static ViewModelUtil newInstance() {
    return new ViewModelUtil();
  }
}

/*
 * Dagger factory for VidiConfiguration: one stateless factory, created lazily through the holder
 * class, whose get returns a new VidiConfiguration on every call.
 */
package awl.application.vidi;

import dagger.internal.Factory;

public final class VidiConfiguration_Factory implements Factory<VidiConfiguration> {
  @Override
  public VidiConfiguration get() {
    return newInstance();
  }

  public static VidiConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VidiConfiguration newInstance() {
    return new VidiConfiguration();
  }

  private static final class InstanceHolder {
    private static final VidiConfiguration_Factory INSTANCE = new VidiConfiguration_Factory();
  }
}

/*
 * Dagger Factory that builds a new JwtTokenSessionManager on each get() through newInstance(); it
 * needs no dependencies, so create() returns one shared factory held lazily by InstanceHolder.
 */
package evdanix.awl.network.core;

import dagger.internal.Factory;

public final class JwtTokenSessionManager_Factory implements Factory<JwtTokenSessionManager> {
  @Override
  public JwtTokenSessionManager get() {
    return newInstance();
  }

  public static JwtTokenSessionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwtTokenSessionManager newInstance() {
    return new JwtTokenSessionManager();
  }

  private static final class InstanceHolder {
    private static final JwtTokenSessionManager_Factory INSTANCE = new JwtTokenSessionManager_Factory();
  }
}

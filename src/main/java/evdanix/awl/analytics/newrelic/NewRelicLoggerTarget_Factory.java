/*
 * Supplies NewRelicLoggerTarget objects to Dagger: each get call builds a new target, while create
 * always returns one shared factory.
 */
package evdanix.awl.analytics.newrelic;

import dagger.internal.Factory;

public final class NewRelicLoggerTarget_Factory implements Factory<NewRelicLoggerTarget> {
  @Override
  public NewRelicLoggerTarget get() {
    return newInstance();
  }

  public static NewRelicLoggerTarget_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicLoggerTarget newInstance() {
    return new NewRelicLoggerTarget();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization makes that one instance.
   */
  private static final class InstanceHolder {
    private static final NewRelicLoggerTarget_Factory INSTANCE = new NewRelicLoggerTarget_Factory();
  }
}

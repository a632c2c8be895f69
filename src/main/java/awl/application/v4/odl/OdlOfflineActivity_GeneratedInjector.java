/*
 * Contract the Hilt component implements to inject an OdlOfflineActivity's dependencies.
 */
package awl.application.v4.odl;

public interface OdlOfflineActivity_GeneratedInjector {
  void injectOdlOfflineActivity(OdlOfflineActivity odlOfflineActivity);
}

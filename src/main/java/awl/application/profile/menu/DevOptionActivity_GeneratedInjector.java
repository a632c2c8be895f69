/*
 * Declares the method a Hilt component implements to inject a DevOptionActivity's members.
 */
package awl.application.profile.menu;

public interface DevOptionActivity_GeneratedInjector {
  void injectDevOptionActivity(DevOptionActivity devOptionActivity);
}

/*
 * Declares the one call a component implements to inject a MainActivity.
 */
package awl.application;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

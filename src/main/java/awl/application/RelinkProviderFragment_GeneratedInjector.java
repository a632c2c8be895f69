/*
 * Declares the component call that injects a RelinkProviderFragment's dependencies.
 */
package awl.application;

public interface RelinkProviderFragment_GeneratedInjector {
  void injectRelinkProviderFragment(RelinkProviderFragment relinkProviderFragment);
}

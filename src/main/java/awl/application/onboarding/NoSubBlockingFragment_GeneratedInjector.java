/*
 * Declares the one method that injects dependencies into a NoSubBlockingFragment.
 */
package awl.application.onboarding;

public interface NoSubBlockingFragment_GeneratedInjector {
  void injectNoSubBlockingFragment(NoSubBlockingFragment noSubBlockingFragment);
}

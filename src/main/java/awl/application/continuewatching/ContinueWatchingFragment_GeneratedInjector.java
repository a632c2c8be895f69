/*
 * Declares the one method through which the fragment receives its injected fields.
 */
package awl.application.continuewatching;

public interface ContinueWatchingFragment_GeneratedInjector {
  void injectContinueWatchingFragment(ContinueWatchingFragment continueWatchingFragment);
}

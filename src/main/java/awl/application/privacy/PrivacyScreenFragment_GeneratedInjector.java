/*
 * Declares one method that takes a PrivacyScreenFragment for member injection.
 */
package awl.application.privacy;

public interface PrivacyScreenFragment_GeneratedInjector {
  void injectPrivacyScreenFragment(PrivacyScreenFragment privacyScreenFragment);
}

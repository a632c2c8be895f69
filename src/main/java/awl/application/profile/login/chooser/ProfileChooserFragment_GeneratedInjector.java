/*
 * Declares one method that takes a ProfileChooserFragment for member injection.
 */
package awl.application.profile.login.chooser;

public interface ProfileChooserFragment_GeneratedInjector {
  void injectProfileChooserFragment(ProfileChooserFragment profileChooserFragment);
}

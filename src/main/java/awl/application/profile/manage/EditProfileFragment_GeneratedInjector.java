/*
 * Declares the hook through which a Dagger component fills an EditProfileFragment's injected
 * fields.
 */
package awl.application.profile.manage;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}

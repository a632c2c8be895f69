/*
 * Lets the DI component inject an EditPasscodeFragment's fields.
 */
package awl.application.profile.manage.passcode;

public interface EditPasscodeFragment_GeneratedInjector {
  void injectEditPasscodeFragment(EditPasscodeFragment editPasscodeFragment);
}

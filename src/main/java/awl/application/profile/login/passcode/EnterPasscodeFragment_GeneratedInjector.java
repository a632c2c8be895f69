/*
 * Exposes the one method a component calls to fill an EnterPasscodeFragment's dependencies.
 */
package awl.application.profile.login.passcode;

public interface EnterPasscodeFragment_GeneratedInjector {
  void injectEnterPasscodeFragment(EnterPasscodeFragment enterPasscodeFragment);
}

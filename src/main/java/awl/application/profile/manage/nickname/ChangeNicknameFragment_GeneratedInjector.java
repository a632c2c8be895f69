/*
 * Declares the hook through which a ChangeNicknameFragment receives its injected dependencies.
 */
package awl.application.profile.manage.nickname;

public interface ChangeNicknameFragment_GeneratedInjector {
  void injectChangeNicknameFragment(ChangeNicknameFragment changeNicknameFragment);
}

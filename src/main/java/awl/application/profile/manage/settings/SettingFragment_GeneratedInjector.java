/*
 * Declares the single hook that injects a SettingFragment's members.
 */
package awl.application.profile.manage.settings;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment fragment);
}

/*
 * Declares the one method through which a Hilt component injects a
 * CraveRepackagingSettingsFragment.
 */
package awl.application.profile.menu;

public interface CraveRepackagingSettingsFragment_GeneratedInjector {
  void injectCraveRepackagingSettingsFragment(
      CraveRepackagingSettingsFragment craveRepackagingSettingsFragment);
}

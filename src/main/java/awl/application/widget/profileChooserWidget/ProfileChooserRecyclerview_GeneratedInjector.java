/*
 * Declares one method that injects dependencies into a ProfileChooserRecyclerview instance.
 */
package awl.application.widget.profileChooserWidget;

public interface ProfileChooserRecyclerview_GeneratedInjector {
  void injectProfileChooserRecyclerview(
      ProfileChooserRecyclerview profileChooserRecyclerview);
}

/*
 * Declares the hook through which an EditLanguageFragment receives its injected dependencies.
 */
package awl.application.profile.manage.language;

public interface EditLanguageFragment_GeneratedInjector {
  void injectEditLanguageFragment(EditLanguageFragment editLanguageFragment);
}

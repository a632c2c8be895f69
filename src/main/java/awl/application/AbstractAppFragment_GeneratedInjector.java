/*
 * Declares a single method that injects the fields of a given AbstractAppFragment.
 */
package awl.application;

public interface AbstractAppFragment_GeneratedInjector {
  void injectAbstractAppFragment(AbstractAppFragment abstractAppFragment);
}

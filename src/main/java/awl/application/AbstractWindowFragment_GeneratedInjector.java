/*
 * Declares the entry point that injects an AbstractWindowFragment's fields.
 */
package awl.application;

public interface AbstractWindowFragment_GeneratedInjector {
  void injectAbstractWindowFragment(AbstractWindowFragment abstractWindowFragment);
}

/*
 * Declares a single method that injects the fields of a given AbstractCastActivity.
 */
package awl.application;

public interface AbstractCastActivity_GeneratedInjector {
  void injectAbstractCastActivity(AbstractCastActivity abstractCastActivity);
}

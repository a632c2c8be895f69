/*
 * Declares a single method that injects the fields of a given AbstractAppActivity.
 */
package awl.application;

public interface AbstractAppActivity_GeneratedInjector {
  void injectAbstractAppActivity(AbstractAppActivity abstractAppActivity);
}

/*
 * Declares the one method the component implements to inject an EdpActivity.
 */
package awl.application.v4.edp;

public interface EdpActivity_GeneratedInjector {
  void injectEdpActivity(EdpActivity edpActivity);
}

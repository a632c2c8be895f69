/*
 * Declares the one method the component implements to inject an EdpFragment.
 */
package awl.application.v4.edp;

public interface EdpFragment_GeneratedInjector {
  void injectEdpFragment(EdpFragment edpFragment);
}

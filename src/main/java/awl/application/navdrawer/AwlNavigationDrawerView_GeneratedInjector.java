/*
 * Declares the hook a component implements to fill an AwlNavigationDrawerView's injected fields.
 */
package awl.application.navdrawer;

public interface AwlNavigationDrawerView_GeneratedInjector {
  void injectAwlNavigationDrawerView(AwlNavigationDrawerView awlNavigationDrawerView);
}

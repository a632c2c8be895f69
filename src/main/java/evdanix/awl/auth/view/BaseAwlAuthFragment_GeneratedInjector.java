/*
 * One-method contract for handing a BaseAwlAuthFragment over for member injection.
 */
package evdanix.awl.auth.view;

public interface BaseAwlAuthFragment_GeneratedInjector {
  void injectBaseAwlAuthFragment(BaseAwlAuthFragment baseAwlAuthFragment);
}

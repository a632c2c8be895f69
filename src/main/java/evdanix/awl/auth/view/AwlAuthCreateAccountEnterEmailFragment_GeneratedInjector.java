/*
 * One-method contract for handing an AwlAuthCreateAccountEnterEmailFragment over for member
 * injection.
 */
package evdanix.awl.auth.view;

public interface AwlAuthCreateAccountEnterEmailFragment_GeneratedInjector {
  void injectAwlAuthCreateAccountEnterEmailFragment(
      AwlAuthCreateAccountEnterEmailFragment awlAuthCreateAccountEnterEmailFragment);
}

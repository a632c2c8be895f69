/*
 * One-method contract for handing an AwlAuthVerificationCodeFragment over for member injection.
 */
package evdanix.awl.auth.view;

public interface AwlAuthVerificationCodeFragment_GeneratedInjector {
  void injectAwlAuthVerificationCodeFragment(
      AwlAuthVerificationCodeFragment awlAuthVerificationCodeFragment);
}

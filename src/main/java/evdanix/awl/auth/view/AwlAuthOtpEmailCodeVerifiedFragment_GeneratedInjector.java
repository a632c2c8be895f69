/*
 * One-method contract for handing an AwlAuthOtpEmailCodeVerifiedFragment over for member
 * injection.
 */
package evdanix.awl.auth.view;

public interface AwlAuthOtpEmailCodeVerifiedFragment_GeneratedInjector {
  void injectAwlAuthOtpEmailCodeVerifiedFragment(
      AwlAuthOtpEmailCodeVerifiedFragment awlAuthOtpEmailCodeVerifiedFragment);
}

/*
 * One-method contract for handing an AwlAuthForgotPasswordConfirmationScreen over for member
 * injection.
 */
package evdanix.awl.auth.view;

public interface AwlAuthForgotPasswordConfirmationScreen_GeneratedInjector {
  void injectAwlAuthForgotPasswordConfirmationScreen(
      AwlAuthForgotPasswordConfirmationScreen awlAuthForgotPasswordConfirmationScreen);
}

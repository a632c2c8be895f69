/*
 * One-method contract for handing an AwlAuthBduSelectionFragment over for member injection.
 */
package evdanix.awl.auth.view;

public interface AwlAuthBduSelectionFragment_GeneratedInjector {
  void injectAwlAuthBduSelectionFragment(
      AwlAuthBduSelectionFragment awlAuthBduSelectionFragment);
}

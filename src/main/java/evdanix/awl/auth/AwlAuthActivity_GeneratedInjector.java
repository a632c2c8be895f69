/*
 * Declares the hook through which an AwlAuthActivity receives its injected members.
 */
package evdanix.awl.auth;

public interface AwlAuthActivity_GeneratedInjector {
  void injectAwlAuthActivity(AwlAuthActivity awlAuthActivity);
}

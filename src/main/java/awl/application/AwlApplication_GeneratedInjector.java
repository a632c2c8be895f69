/*
 * Declares the entry point that injects an AwlApplication's fields.
 */
package awl.application;

public interface AwlApplication_GeneratedInjector {
  void injectAwlApplication(AwlApplication awlApplication);
}

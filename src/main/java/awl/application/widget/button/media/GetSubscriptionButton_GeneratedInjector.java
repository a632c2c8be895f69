/*
 * Declares the method Hilt's component implements to fill a GetSubscriptionButton's injected
 * fields.
 */
package awl.application.widget.button.media;

public interface GetSubscriptionButton_GeneratedInjector {
  void injectGetSubscriptionButton(GetSubscriptionButton button);
}

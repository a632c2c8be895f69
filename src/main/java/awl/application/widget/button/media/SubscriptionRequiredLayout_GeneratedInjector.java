/*
 * Hilt entry point through which a component injects a SubscriptionRequiredLayout.
 */
package awl.application.widget.button.media;

public interface SubscriptionRequiredLayout_GeneratedInjector {
  void injectSubscriptionRequiredLayout(SubscriptionRequiredLayout subscriptionRequiredLayout);
}

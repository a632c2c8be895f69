/*
 * Hilt entry point through which a component injects the header layout's fields.
 */
package awl.application.screen.live;

public interface LiveGetCravePlusSubscriptionScreenHeaderLayout_GeneratedInjector {
  void injectLiveGetCravePlusSubscriptionScreenHeaderLayout(
      LiveGetCravePlusSubscriptionScreenHeaderLayout liveGetCravePlusSubscriptionScreenHeaderLayout);
}

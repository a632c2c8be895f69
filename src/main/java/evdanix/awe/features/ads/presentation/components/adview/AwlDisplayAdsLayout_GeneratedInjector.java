/*
 * Declares one method that takes an existing AwlDisplayAdsLayout so its fields can be injected
 * after it is built.
 */
package evdanix.awe.features.ads.presentation.components.adview;

public interface AwlDisplayAdsLayout_GeneratedInjector {
  void injectAwlDisplayAdsLayout(AwlDisplayAdsLayout awlDisplayAdsView);
}

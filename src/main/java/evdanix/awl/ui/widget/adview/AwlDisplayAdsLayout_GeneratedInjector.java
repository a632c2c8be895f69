/*
 * Declares the hook a component calls to fill an AwlDisplayAdsLayout's injected fields.
 */
package evdanix.awl.ui.widget.adview;

public interface AwlDisplayAdsLayout_GeneratedInjector {
  void injectAwlDisplayAdsLayout(AwlDisplayAdsLayout awlDisplayAdsLayout);
}

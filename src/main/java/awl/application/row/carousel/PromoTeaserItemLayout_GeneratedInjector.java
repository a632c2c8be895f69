/*
 * Hilt entry point through which the component injects the fields of a PromoTeaserItemLayout.
 */
package awl.application.row.carousel;

public interface PromoTeaserItemLayout_GeneratedInjector {
  void injectPromoTeaserItemLayout(PromoTeaserItemLayout promoTeaserItemLayout);
}

/*
 * Declares one method that receives a DisplayAdsLayout so its dependencies can be filled in.
 */
package ca.zenvazo.cravetv.row.ads;

public interface DisplayAdsLayout_GeneratedInjector {
  void injectDisplayAdsLayout(DisplayAdsLayout displayAdsLayout);
}

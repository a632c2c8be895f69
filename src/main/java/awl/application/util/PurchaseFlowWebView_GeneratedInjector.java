/*
 * Declares the component method that injects a PurchaseFlowWebView's members.
 */
package awl.application.util;

public interface PurchaseFlowWebView_GeneratedInjector {
  void injectPurchaseFlowWebView(PurchaseFlowWebView purchaseFlowWebView);
}

/*
 * Base activity that injects PurchaseFlowWebView's dependencies through Dagger Hilt. The
 * constructor registers a listener, and once a context is available inject() casts this to the
 * component holder and asks its component to inject the activity.
 */
package awl.application.util;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import awl.application.AbstractWindowActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseFlowWebView extends AbstractWindowActivity {
  private boolean injected = false;

  Hilt_PurchaseFlowWebView() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag makes injection run at most once, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((PurchaseFlowWebView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPurchaseFlowWebView(UnsafeCasts.<PurchaseFlowWebView>unsafeCast(this));
    }
  }
}

/*
 * Base activity that injects VlsActivity's fields once a Context becomes available. The
 * constructor registers a listener, the listener calls inject, and inject gets the component from
 * this same object and hands it the concrete VlsActivity.
 */
package awl.application.v4.vls;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import awl.application.AbstractModalActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VlsActivity extends AbstractModalActivity {
  /**
   * Guards against a second injection when inject is reached more than once.
   */
  private boolean injected = false;

  Hilt_VlsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Set before injecting, so later calls return at once; the casts rely on this object being a
    // VlsActivity that also implements GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((VlsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVlsActivity(UnsafeCasts.<VlsActivity>unsafeCast(this));
    }
  }
}

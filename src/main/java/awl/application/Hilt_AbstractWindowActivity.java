/*
 * Runs dependency injection for this activity at most once. The constructor registers a listener
 * that calls inject() when the context becomes available, and inject() is guarded by a flag.
 */
package awl.application;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AbstractWindowActivity extends AbstractNavigationActivity {

  private boolean injected = false;

  Hilt_AbstractWindowActivity() {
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
    // The flag is checked and set before injecting, so any later call, from the listener or
    // elsewhere, does nothing. The component must implement
    // AbstractWindowActivity_GeneratedInjector for the cast to work.
    if (!injected) {
      injected = true;
      ((AbstractWindowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAbstractWindowActivity(UnsafeCasts.<AbstractWindowActivity>unsafeCast(this));
    }
  }
}

/*
 * Base for OdlOfflineActivity that runs Hilt field injection once the activity's context first
 * becomes available, by handing itself to the injector obtained from its component.
 */
package awl.application.v4.odl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import awl.application.AbstractCastActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OdlOfflineActivity extends AbstractCastActivity {
  /**
   * Guards inject() so that a second call, from the listener or elsewhere, does not reassign
   * fields that were already injected.
   */
  private boolean injected = false;

  Hilt_OdlOfflineActivity() {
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
    // The casts rely on the runtime object holding a component that implements
    // OdlOfflineActivity_GeneratedInjector; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((OdlOfflineActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOdlOfflineActivity(UnsafeCasts.<OdlOfflineActivity>unsafeCast(this));
    }
  }
}

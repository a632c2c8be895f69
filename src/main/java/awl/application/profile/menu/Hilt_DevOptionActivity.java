/*
 * Performs Hilt field injection for DevOptionActivity. The constructor registers a listener that
 * calls inject once a context becomes available. The injected flag turns every later call into a
 * no-op, so injection runs at most once per instance. The casts in inject require this object to
 * be a DevOptionActivity and its generated component to implement
 * DevOptionActivity_GeneratedInjector.
 */
package awl.application.profile.menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import awl.application.AbstractWindowActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DevOptionActivity extends AbstractWindowActivity {
  private boolean injected = false;

  Hilt_DevOptionActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    ((DevOptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDevOptionActivity(UnsafeCasts.<DevOptionActivity>unsafeCast(this));
  }
}

/*
 * Base class for EdpActivity that injects its fields once a context is available. The constructor
 * registers a listener that calls inject. inject treats this activity as a component holder and
 * casts its generated component to EdpActivity_GeneratedInjector. It then injects the activity,
 * guarded by a flag so later calls do nothing.
 */
package awl.application.v4.edp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import awl.application.AbstractModalActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EdpActivity extends AbstractModalActivity {
  /**
   * Set before injection runs, so a repeated or re-entrant inject call skips the work.
   */
  private boolean injected = false;

  Hilt_EdpActivity() {
    _initHiltInternal();
  }

  /**
   * Injection is deferred to the context-available callback because the component is reached
   * through the activity itself.
   */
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
    if (!injected) {
      injected = true;
      ((EdpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEdpActivity(UnsafeCasts.<EdpActivity>unsafeCast(this));
    }
  }
}

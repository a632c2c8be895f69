/*
 * Base for ChannelAccessActivity that requests field injection once the activity's context becomes
 * available. The constructor registers a listener whose callback calls inject(). inject() casts
 * this to GeneratedComponentManagerHolder, takes its component, casts that to
 * ChannelAccessActivity_GeneratedInjector and passes the activity to injectChannelAccessActivity.
 */
package awl.application.profile.manage.access;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import awl.application.AbstractWindowActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelAccessActivity extends AbstractWindowActivity {
  /**
   * Guards inject() so the component is asked to inject only once per activity object, even if
   * inject() is reached again.
   */
  private boolean injected = false;

  Hilt_ChannelAccessActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call. If that call throws, a later inject() will not
    // retry.
    if (!injected) {
      injected = true;
      ((ChannelAccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChannelAccessActivity((ChannelAccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

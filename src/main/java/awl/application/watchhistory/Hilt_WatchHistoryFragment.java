package awl.application.watchhistory;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for WatchHistoryFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects WatchHistoryFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_WatchHistoryFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_WatchHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WatchHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWatchHistoryFragment(UnsafeCasts.<WatchHistoryFragment>unsafeCast(this));
    }
  }
}

package awl.application.watchlist;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for WatchListFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects WatchListFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_WatchListFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_WatchListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WatchListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWatchListFragment(UnsafeCasts.<WatchListFragment>unsafeCast(this));
    }
  }
}

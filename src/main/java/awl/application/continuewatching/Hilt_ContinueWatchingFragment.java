package awl.application.continuewatching;

import awl.application.AbstractCastFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ContinueWatchingFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects ContinueWatchingFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_ContinueWatchingFragment extends AbstractCastFragment {
  private boolean injected = false;

  Hilt_ContinueWatchingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContinueWatchingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContinueWatchingFragment(UnsafeCasts.<ContinueWatchingFragment>unsafeCast(this));
    }
  }
}

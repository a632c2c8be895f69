package awl.application.screen.live;

import awl.application.screen.AbstractRotatorScreenFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RotatorLiveScreenFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects RotatorLiveScreenFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_RotatorLiveScreenFragment<T> extends AbstractRotatorScreenFragment<T> {
  private boolean injected = false;

  Hilt_RotatorLiveScreenFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RotatorLiveScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRotatorLiveScreenFragment(UnsafeCasts.<RotatorLiveScreenFragment>unsafeCast(this));
    }
  }
}

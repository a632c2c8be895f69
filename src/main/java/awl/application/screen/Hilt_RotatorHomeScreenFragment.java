package awl.application.screen;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RotatorHomeScreenFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects RotatorHomeScreenFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_RotatorHomeScreenFragment<T> extends AbstractRotatorScreenFragment<T> {
  private boolean injected = false;

  Hilt_RotatorHomeScreenFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RotatorHomeScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRotatorHomeScreenFragment(UnsafeCasts.<RotatorHomeScreenFragment>unsafeCast(this));
    }
  }
}

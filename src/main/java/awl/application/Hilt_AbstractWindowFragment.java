package awl.application;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AbstractWindowFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects AbstractWindowFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_AbstractWindowFragment extends AbstractNavigationFragment {
  private boolean injected = false;

  Hilt_AbstractWindowFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AbstractWindowFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAbstractWindowFragment(UnsafeCasts.<AbstractWindowFragment>unsafeCast(this));
    }
  }
}

package awl.application.onboarding;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for NoSubBlockingFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects NoSubBlockingFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_NoSubBlockingFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_NoSubBlockingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoSubBlockingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNoSubBlockingFragment(UnsafeCasts.<NoSubBlockingFragment>unsafeCast(this));
    }
  }
}

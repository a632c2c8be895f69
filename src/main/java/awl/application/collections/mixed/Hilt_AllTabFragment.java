package awl.application.collections.mixed;

import awl.application.AbstractCastFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AllTabFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects AllTabFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_AllTabFragment extends AbstractCastFragment {
  private boolean injected = false;

  Hilt_AllTabFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAllTabFragment(UnsafeCasts.<AllTabFragment>unsafeCast(this));
    }
  }
}

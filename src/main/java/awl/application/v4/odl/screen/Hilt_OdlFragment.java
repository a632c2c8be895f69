package awl.application.v4.odl.screen;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OdlFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects OdlFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_OdlFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_OdlFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OdlFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOdlFragment(UnsafeCasts.<OdlFragment>unsafeCast(this));
    }
  }
}

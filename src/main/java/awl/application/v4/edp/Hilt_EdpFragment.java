package awl.application.v4.edp;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for EdpFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects EdpFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_EdpFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_EdpFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EdpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEdpFragment(UnsafeCasts.<EdpFragment>unsafeCast(this));
    }
  }
}

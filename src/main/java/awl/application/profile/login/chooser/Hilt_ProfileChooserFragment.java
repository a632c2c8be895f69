package awl.application.profile.login.chooser;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ProfileChooserFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects ProfileChooserFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_ProfileChooserFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_ProfileChooserFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileChooserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileChooserFragment(UnsafeCasts.<ProfileChooserFragment>unsafeCast(this));
    }
  }
}

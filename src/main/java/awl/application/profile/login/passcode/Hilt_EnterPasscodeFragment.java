package awl.application.profile.login.passcode;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for EnterPasscodeFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects EnterPasscodeFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_EnterPasscodeFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_EnterPasscodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnterPasscodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnterPasscodeFragment(UnsafeCasts.<EnterPasscodeFragment>unsafeCast(this));
    }
  }
}

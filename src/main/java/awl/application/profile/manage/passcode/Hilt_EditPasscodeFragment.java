package awl.application.profile.manage.passcode;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for EditPasscodeFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects EditPasscodeFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_EditPasscodeFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_EditPasscodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditPasscodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPasscodeFragment(UnsafeCasts.<EditPasscodeFragment>unsafeCast(this));
    }
  }
}

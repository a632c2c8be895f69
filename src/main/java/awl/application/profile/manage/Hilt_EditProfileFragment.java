package awl.application.profile.manage;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for EditProfileFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects EditProfileFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_EditProfileFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_EditProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditProfileFragment(UnsafeCasts.<EditProfileFragment>unsafeCast(this));
    }
  }
}

package awl.application.profile.login.create;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CreateProfileFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects CreateProfileFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_CreateProfileFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_CreateProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateProfileFragment(UnsafeCasts.<CreateProfileFragment>unsafeCast(this));
    }
  }
}

package awl.application.profile.manage.nickname;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ChangeNicknameFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects ChangeNicknameFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_ChangeNicknameFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_ChangeNicknameFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangeNicknameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangeNicknameFragment(UnsafeCasts.<ChangeNicknameFragment>unsafeCast(this));
    }
  }
}

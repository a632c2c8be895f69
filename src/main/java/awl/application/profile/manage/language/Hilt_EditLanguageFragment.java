package awl.application.profile.manage.language;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for EditLanguageFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects EditLanguageFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_EditLanguageFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_EditLanguageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditLanguageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditLanguageFragment(UnsafeCasts.<EditLanguageFragment>unsafeCast(this));
    }
  }
}

package awl.application.privacy;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrivacyScreenFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects PrivacyScreenFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_PrivacyScreenFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_PrivacyScreenFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrivacyScreenFragment(UnsafeCasts.<PrivacyScreenFragment>unsafeCast(this));
    }
  }
}

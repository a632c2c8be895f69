package awl.application.profile.manage.settings;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SettingFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects SettingFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_SettingFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_SettingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingFragment(UnsafeCasts.<SettingFragment>unsafeCast(this));
    }
  }
}

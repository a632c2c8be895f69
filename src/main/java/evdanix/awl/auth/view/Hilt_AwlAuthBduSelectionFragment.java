package evdanix.awl.auth.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AwlAuthBduSelectionFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects AwlAuthBduSelectionFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_AwlAuthBduSelectionFragment extends BaseAwlAuthFragment {
  private boolean injected = false;

  Hilt_AwlAuthBduSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AwlAuthBduSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAwlAuthBduSelectionFragment(UnsafeCasts.<AwlAuthBduSelectionFragment>unsafeCast(this));
    }
  }
}

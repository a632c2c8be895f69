package awl.application.content;

import awl.application.AbstractNavigationFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ContentDetailFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects ContentDetailFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_ContentDetailFragment extends AbstractNavigationFragment {
  private boolean injected = false;

  Hilt_ContentDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContentDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContentDetailFragment(UnsafeCasts.<ContentDetailFragment>unsafeCast(this));
    }
  }
}

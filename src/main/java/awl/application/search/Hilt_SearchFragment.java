package awl.application.search;

import awl.application.AbstractCastFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SearchFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects SearchFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_SearchFragment extends AbstractCastFragment {
  private boolean injected = false;

  Hilt_SearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}

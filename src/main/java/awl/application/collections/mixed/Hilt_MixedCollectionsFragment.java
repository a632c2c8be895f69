package awl.application.collections.mixed;

import awl.application.AbstractCastFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MixedCollectionsFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects MixedCollectionsFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_MixedCollectionsFragment extends AbstractCastFragment {
  private boolean injected = false;

  Hilt_MixedCollectionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MixedCollectionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMixedCollectionsFragment(UnsafeCasts.<MixedCollectionsFragment>unsafeCast(this));
    }
  }
}

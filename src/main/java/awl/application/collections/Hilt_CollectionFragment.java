package awl.application.collections;

import awl.application.AbstractCastFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CollectionFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects CollectionFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_CollectionFragment extends AbstractCastFragment {
  private boolean injected = false;

  Hilt_CollectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CollectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCollectionFragment(UnsafeCasts.<CollectionFragment>unsafeCast(this));
    }
  }
}

package awl.application.nav.mylibrary;

import awl.application.AbstractWindowFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MyLibraryNavTabFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects MyLibraryNavTabFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_MyLibraryNavTabFragment extends AbstractWindowFragment {
  private boolean injected = false;

  Hilt_MyLibraryNavTabFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyLibraryNavTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyLibraryNavTabFragment(UnsafeCasts.<MyLibraryNavTabFragment>unsafeCast(this));
    }
  }
}

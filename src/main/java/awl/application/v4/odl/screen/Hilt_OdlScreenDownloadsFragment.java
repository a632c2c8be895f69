package awl.application.v4.odl.screen;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OdlScreenDownloadsFragment. The root Hilt base of the hierarchy owns the component; this one only
 * injects OdlScreenDownloadsFragment's members (and, through its injector, those of its superclasses) once.
 */
public abstract class Hilt_OdlScreenDownloadsFragment extends OdlFragment {
  private boolean injected = false;

  Hilt_OdlScreenDownloadsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OdlScreenDownloadsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOdlScreenDownloadsFragment(UnsafeCasts.<OdlScreenDownloadsFragment>unsafeCast(this));
    }
  }
}

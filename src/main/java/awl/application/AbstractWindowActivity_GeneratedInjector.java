/*
 * Hilt entry point installed in the activity component, through which an AbstractWindowActivity
 * instance gets its members injected.
 */
package awl.application;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AbstractWindowActivity_GeneratedInjector {
  void injectAbstractWindowActivity(AbstractWindowActivity abstractWindowActivity);
}

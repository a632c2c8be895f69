/*
 * Hilt entry point in the fragment component through which the live rotator fragment receives its
 * injected members.
 */
package awl.application.screen.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RotatorLiveScreenFragment_GeneratedInjector {
  void injectRotatorLiveScreenFragment(RotatorLiveScreenFragment rotatorLiveScreenFragment);
}

/*
 * Hilt entry point installed in FragmentComponent. Its one method takes a MixedCollectionsFragment
 * and fills its injected fields, including its own Precious field, from that component's bindings.
 */
package awl.application.collections.mixed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MixedCollectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MixedCollectionsFragment_GeneratedInjector {
  void injectMixedCollectionsFragment(MixedCollectionsFragment mixedCollectionsFragment);
}

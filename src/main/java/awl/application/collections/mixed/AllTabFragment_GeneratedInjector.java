/*
 * Hilt entry point installed in FragmentComponent. Its one method takes an AllTabFragment and
 * fills its injected fields from that component's bindings.
 */
package awl.application.collections.mixed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllTabFragment_GeneratedInjector {
  void injectAllTabFragment(AllTabFragment allTabFragment);
}

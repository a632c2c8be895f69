/*
 * Hilt entry point in the fragment component whose one method injects a MyLibraryNavTabFragment
 * instance; the annotation ties it to that fragment class.
 */
package awl.application.nav.mylibrary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLibraryNavTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyLibraryNavTabFragment_GeneratedInjector {
  void injectMyLibraryNavTabFragment(MyLibraryNavTabFragment myLibraryNavTabFragment);
}

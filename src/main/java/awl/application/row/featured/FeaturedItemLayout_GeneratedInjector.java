/*
 * Hilt entry point in the view component that performs member injection on a FeaturedItemLayout
 * instance.
 */
package awl.application.row.featured;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FeaturedItemLayout_GeneratedInjector {
    void injectFeaturedItemLayout(FeaturedItemLayout featuredItemLayout);
}

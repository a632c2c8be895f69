/*
 * Hilt entry point in the singleton component that extends the presenter's entry-point interface,
 * so AuthManager and BrandConfiguration can be resolved from the application.
 */
package awl.application.row.featured;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_FeaturedContentItemPresenter_FeaturedContentItemPresenterEntryPoint extends FeaturedContentItemPresenter.FeaturedContentItemPresenterEntryPoint {
}

/*
 * Adds the presenter's brand-configuration entry point to the singleton component, so the
 * presenter can fetch that configuration from the application context.
 */
package awl.application.row.upsell;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UpsellContentItemPresenter.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_UpsellContentItemPresenter_UpsellContentItemPresenterEntryPoint extends UpsellContentItemPresenter.UpsellContentItemPresenterEntryPoint {
}

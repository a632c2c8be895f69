/*
 * Installs the model's nested entry point in Hilt's singleton component, so its CapiDateUtil
 * accessor resolves from the application context.
 */
package awl.application.screen.live;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_RotatorLiveScreenModel_RotatorLiveScreenModelEntryPoint extends RotatorLiveScreenModel.RotatorLiveScreenModelEntryPoint {
}

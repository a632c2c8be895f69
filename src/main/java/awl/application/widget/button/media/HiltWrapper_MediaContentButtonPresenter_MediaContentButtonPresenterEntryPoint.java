/*
 * A Hilt wrapper that installs the presenter's nested entry point in the singleton component, so
 * the application context can reach its accessors.
 */
package awl.application.widget.button.media;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_MediaContentButtonPresenter_MediaContentButtonPresenterEntryPoint extends MediaContentButtonPresenter.MediaContentButtonPresenterEntryPoint {
}

package awl.application.row.continuewatching;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * DO NOT EDIT. This is generated code.
 */
@OriginatingElement(
        topLevelClass = VideoThumbnailItemLayout.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface VideoThumbnailItemLayout_GeneratedInjector {
    void injectVideoThumbnailItemLayout(
            VideoThumbnailItemLayout videoThumbnailItemLayout);
}

// Stand-in for previewseekbar's PreviewLoader: loads the preview for a time bar position.
package com.github.rubensousa.previewseekbar;

public interface PreviewLoader {

    void loadPreview(long currentPosition, long max);
}

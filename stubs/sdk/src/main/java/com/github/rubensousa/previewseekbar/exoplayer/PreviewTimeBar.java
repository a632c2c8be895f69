// Stand-in for previewseekbar-exoplayer's PreviewTimeBar: the served ExoPlayer DefaultTimeBar that, while its preview is shown, asks its loader for the preview at each new position.
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PreviewTimeBar extends DefaultTimeBar {
    private PreviewLoader previewLoader;
    private boolean previewShown;
    private long position;
    private long duration;

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreviewLoader(PreviewLoader previewLoader) {
        this.previewLoader = previewLoader;
    }

    /**
     * Only marks the preview shown and asks the loader for the current position, whereas the
     * library's bar also reveals its preview frame view.
     */
    public void showPreview() {
        previewShown = true;
        loadPreview();
    }

    public void hidePreview() {
        previewShown = false;
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        this.position = position;
        if (previewShown) {
            loadPreview();
        }
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        this.duration = duration;
    }

    private void loadPreview() {
        if (previewLoader != null) {
            previewLoader.loadPreview(position, duration);
        }
    }
}

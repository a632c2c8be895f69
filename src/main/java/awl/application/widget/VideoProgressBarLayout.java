/*
 * Wraps an inflated progress bar, exposing its drawable and progress value, and hides itself while
 * there is no progress.
 */
package awl.application.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import awl.application.R;

public class VideoProgressBarLayout extends LinearLayout {
    private ProgressBar progressBar;

    public VideoProgressBarLayout(Context context) {
        this(context, null);
    }

    public VideoProgressBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgressBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.progress_bar, this, true);

        progressBar = findViewById(R.id.progress_bar);
    }

    public void setDrawable(Drawable drawable) {
        progressBar.setProgressDrawable(drawable);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public void setProgress(int progress) {
        // Zero or negative progress makes both this layout and the bar INVISIBLE, which keeps
        // their space, unlike GONE; for example 0 hides both and 35 shows both.
        setVisibility(progress > 0 ? VISIBLE : INVISIBLE);
        progressBar.setVisibility(progress > 0 ? VISIBLE : INVISIBLE);
        progressBar.setProgress(progress);
    }

}

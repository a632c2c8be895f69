/*
 * Wraps a determinate and an indeterminate ProgressBar from one layout and switches which one is
 * visible. setProgressIndeterminate shows the spinner and removes the determinate bar from the
 * layout. setProgressEnabled and setThickDrawable instead make the spinner invisible, show the
 * determinate bar and swap in a layered drawable that keeps the old bounds.
 */
package awl.application.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import awl.application.R;

public class CircularProgressBar extends LinearLayout {
    private ProgressBar progressBar;
    private ProgressBar progressBarIndeterrminate;

    public CircularProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.circular_progress_bar,this, true);

        progressBar = findViewById(R.id.progress_bar_determinate);
        progressBarIndeterrminate = findViewById(R.id.progress_bar_indeterminate);
    }

    public void setProgressIndeterminate() {
        progressBarIndeterrminate.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void setProgressEnabled(boolean isEnabled, int enabledTo) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        progressBarIndeterrminate.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);

        // A drawable just loaded from resources has empty bounds, so the current bounds are copied
        // onto it to draw at the same size before the next layout.
        Rect bounds = progressBar.getProgressDrawable().getBounds();
        Drawable circularProgressDrawable =  ResourcesCompat.getDrawable(getResources(), R.drawable.circular_progress_bar_layer_list_drawable, null);
        progressBar.setProgressDrawable(circularProgressDrawable);
        progressBar.getProgressDrawable().setBounds(bounds);
        // Setting 0 first makes the next call differ from the stored progress. For example, a bar
        // at 60 asked for 60 goes 60→0→60 and redraws with the new drawable.
        progressBar.setProgress(0);
        progressBar.setProgress(enabledTo);
    }

    public void setThickDrawable() {
        progressBarIndeterrminate.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);

        Rect bounds = progressBar.getProgressDrawable().getBounds();
        Drawable circularProgressDrawable =  ResourcesCompat.getDrawable(getResources(), R.drawable.thick_circular_progress_bar_layer_list_drawable, null);
        progressBar.setProgressDrawable(circularProgressDrawable);
        progressBar.getProgressDrawable().setBounds(bounds);
    }

    public void setDrawable(Drawable drawable) {
        // Unlike the two methods above, this neither copies bounds nor changes which bar is
        // visible.
        progressBar.setProgressDrawable(drawable);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}

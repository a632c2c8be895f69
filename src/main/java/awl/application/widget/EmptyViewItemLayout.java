/*
 * A LinearLayout that inflates the empty-view layout into itself and forces its own layout params
 * to fill the parent in both dimensions. It does this each time it is attached to a window and
 * each time its configuration changes, so any size a parent or XML gave it is overwritten.
 */
package awl.application.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import awl.application.R;

public class EmptyViewItemLayout extends LinearLayout {

    public EmptyViewItemLayout(Context context) {
        this(context, null);
    }

    public EmptyViewItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors chain here. Passing attachToRoot as true makes the inflated views children
     * of this layout.
     */
    public EmptyViewItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.empty_view_layout, this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adjustLayoutParams();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutParams();
    }

    private void adjustLayoutParams() {
        // The cast assumes the parent supplied LinearLayout params or a subclass of them. If no
        // params have been set yet, fresh ones are created instead.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        setLayoutParams(layoutParams);
    }

}

/*
 * Shows an item-count text and forces itself to fill its parent each time it is attached to a
 * window or the configuration changes.
 */
package awl.application.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;

public class ViewAllItemLayout extends LinearLayout {
    private TextView textItemCount;

    public ViewAllItemLayout(Context context) {
        this(context, null);
    }

    public ViewAllItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewAllItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_all_layout, this, true);

        textItemCount = findViewById(R.id.text_item_count);
        textItemCount.setVisibility(VISIBLE);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adjustLayoutParams();
    }

    /**
     * itemCount both picks the plural form and fills its placeholder, so 1 and 5 can use different
     * wording.
     */
    public void setItemCount(int itemCount) {
        textItemCount.setText(getResources().getQuantityString(R.plurals.item_count_clickable, itemCount, itemCount));
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutParams();
    }

    /**
     * Reuses the current params when present, else creates new ones; either way width and height
     * become MATCH_PARENT. The cast requires the params to be LinearLayout.LayoutParams or a
     * subclass.
     */
    private void adjustLayoutParams() {
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        else {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
        }

        // Set back even when mutated in place, so the view applies and lays out the new size.
        setLayoutParams(layoutParams);
    }
}

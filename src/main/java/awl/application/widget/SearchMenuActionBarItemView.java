/*
 * Inflates the search menu item layout as its own child; the three standard view constructors all
 * chain into the three-argument one.
 */
package awl.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import awl.application.R;

public class SearchMenuActionBarItemView extends LinearLayout {
    public SearchMenuActionBarItemView(Context context) {
        this(context, null);
    }

    public SearchMenuActionBarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchMenuActionBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.search_menu_item, this, true);
    }
}

package axis.androidtv.sdk.app.template.pageentry.search.widget;

import android.content.Context;
import android.util.AttributeSet;

import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

/**
 * The list of the search page's result rows, scrolled and focused like a category page.
 */
public class SearchResultRecyclerView extends CategoryRecyclerView {

    public SearchResultRecyclerView(Context context) {
        super(context);
    }

    public SearchResultRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

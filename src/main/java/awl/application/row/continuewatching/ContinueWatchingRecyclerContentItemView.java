/*
 * Shows a horizontal recycler row of thumbnail cards under a header built from the
 * continue-watching header layout. The presenter supplies the header view model and the cards. The
 * header click listener is attached only when that header view model is clickable, which the
 * presenter sets for every row type except CONTINUE_WATCHING.
 */
package awl.application.row.continuewatching;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import awl.application.R;
import awl.application.row.AbstractRecyclerContentItemView;
import awl.application.row.baselist.TitleAndItemCountHeaderRowLayout;
import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;

public class ContinueWatchingRecyclerContentItemView
        extends AbstractRecyclerContentItemView<TitleAndItemCountHeaderViewModel,
                VideoThumbnailItemLayout.ViewModel> {

    public ContinueWatchingRecyclerContentItemView(Context context) {
        super(context);
    }

    public ContinueWatchingRecyclerContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContinueWatchingRecyclerContentItemView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHeaderLayoutResId() {
        return R.layout.continue_watching_header_row;
    }

    @Override
    protected void onHeaderViewAdded(View headerView, TitleAndItemCountHeaderViewModel headerData) {
        TitleAndItemCountHeaderRowLayout headerRowLayout =
                headerView.findViewById(R.id.header_view);
        // Unclickable headers are bound with a null listener, so taps on them are not forwarded.
        headerRowLayout.bind(headerData, headerData.isClickable() ? onHeaderClickListener : null);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        // Each call builds a new layout manager that scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public ContinueWatchingAdapter getAdapter() {
        // Each call returns a new adapter instance.
        return new ContinueWatchingAdapter();
    }
}

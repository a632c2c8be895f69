/*
 * Shows a collections row as a horizontal list with a CollectionsHeaderRowLayout header. Its
 * overrides supply the header layout, a horizontal layout manager and a new CollectionsRowAdapter.
 * Once the header view is added, its header layout is bound to the header model and to the row's
 * header click listener.
 */
package awl.application.row.collections;

import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import awl.application.R;
import awl.application.collections.CollectionsItemLayout;
import awl.application.row.AbstractRecyclerContentItemView;

public class CollectionsRecyclerContentItemView extends AbstractRecyclerContentItemView<TitleAndItemCountHeaderViewModel, CollectionsItemLayout.ViewModel>{

    public CollectionsRecyclerContentItemView(Context context) {
        super(context);
    }

    public CollectionsRecyclerContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectionsRecyclerContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHeaderLayoutResId() {
        // This layout must contain a CollectionsHeaderRowLayout with id
        // collections_header_row_main_layout, which onHeaderViewAdded casts and binds.
        return R.layout.collections_header_row ;
    }


    @Override
    protected void onHeaderViewAdded(View headerView, TitleAndItemCountHeaderViewModel headerViewModel) {
        super.onHeaderViewAdded(headerView, headerViewModel);

        /** Get the header layout and invoke bind */
        CollectionsHeaderRowLayout headerRowLayout;
        headerRowLayout = (CollectionsHeaderRowLayout) headerView.findViewById(R.id.collections_header_row_main_layout);
        // onHeaderClickListener may be null, in which case bind makes the header non-clickable and
        // hides its chevron.
        headerRowLayout.bind(headerViewModel, onHeaderClickListener);
    }


    @Override
    public LinearLayoutManager getLayoutManager() {
        // A new manager is built on each call, as is the adapter below, so callers get a fresh
        // instance every time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;

    }

    @Override
    public CollectionsRowAdapter getAdapter() {
        return new CollectionsRowAdapter();
    }

}

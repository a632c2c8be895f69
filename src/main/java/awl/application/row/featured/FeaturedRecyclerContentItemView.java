/*
 * Row view for the featured section. It plugs a horizontal LinearLayoutManager and a
 * FeaturedContentRowAdapter into the shared recycler row, and binds a title-and-count header using
 * the row's header listener.
 */
package awl.application.row.featured;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import awl.application.R;
import awl.application.row.AbstractRecyclerContentItemView;
import awl.application.row.baselist.TitleAndItemCountHeaderRowLayout;
import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;

public class FeaturedRecyclerContentItemView extends AbstractRecyclerContentItemView<TitleAndItemCountHeaderViewModel, FeaturedItemLayout.ViewModel> {

    public FeaturedRecyclerContentItemView(Context context) {
        super(context);
    }

    public FeaturedRecyclerContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeaturedRecyclerContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHeaderLayoutResId() {
        return R.layout.baselist_header_row;
    }

    @Override
    protected void onHeaderViewAdded(View headerView, TitleAndItemCountHeaderViewModel headerViewModel) {
        // The header model and the click listener are handed to the
        // TitleAndItemCountHeaderRowLayout found inside the inflated baselist header.
        TitleAndItemCountHeaderRowLayout headerRowLayout = headerView.findViewById(R.id.baselist_header_row_view);
        headerRowLayout.bind(headerViewModel, onHeaderClickListener);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        // Horizontal orientation makes the featured tiles scroll side by side in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public FeaturedContentRowAdapter getAdapter() {
        // A new adapter instance is returned on each call.
        return new FeaturedContentRowAdapter();
    }
}

/*
 * Horizontal row view for the upsell row. It plugs the upsell adapter, a horizontal linear layout
 * manager and the upsell header layout into the recycler row base class. When the content view is
 * added, it paints the recycler background a fixed palette colour. When the header is added, it
 * hands the header model to the UpsellHeaderRowLayout inside it.
 */
package awl.application.row.upsell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.row.AbstractRecyclerContentItemView;
import awl.application.row.baselist.PosterContentItemLayout;

import java.util.List;

/**
 * Content item view that contains a horizontal recycler view.
 * Contains PosterViewModel elements
 */
public class UpsellRecyclerContentItemView extends AbstractRecyclerContentItemView<UpsellHeaderViewModel, PosterContentItemLayout.AbstractPosterViewModel> {

    public UpsellRecyclerContentItemView(Context context) {
        super(context);
    }

    public UpsellRecyclerContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpsellRecyclerContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public UpsellContentRowAdapter getAdapter() {
        // Each call creates a new adapter; nothing is cached here.
        return new UpsellContentRowAdapter<>();
    }

    @Override
    public int getHeaderLayoutResId() {
        return R.layout.upsell_row_header;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    @Override
    protected void onContentViewAdded(View view, List<PosterContentItemLayout.AbstractPosterViewModel> viewModel) {
        super.onContentViewAdded(view, viewModel);
        // Looks the recycler view up only if the base class has not set it yet, because the
        // background call below needs it to be non-null.
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.recycler_content_view);
        }
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), evdanix.awl.ui.R.color.deprecated_palette_FF04071D));
    }

    @Override
    protected void onHeaderViewAdded(View view, UpsellHeaderViewModel viewModel) {
        // The header layout must contain a view with this id, or findViewById returns null and the
        // call below throws a NullPointerException.
        UpsellHeaderRowLayout layout = view.findViewById(R.id.upsell_header_row_view);
        layout.setViewModel(viewModel);
    }

}

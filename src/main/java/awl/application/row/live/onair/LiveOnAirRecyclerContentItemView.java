/*
 * Row view for the on-air row: it gives its base class the header layout, a new
 * LiveOnAirRowAdapter and a horizontal LinearLayoutManager, and passes the home-screen flag on to
 * the header. The flag is stored, so a header added later receives it in onHeaderViewAdded, while
 * setHomeScreen pushes it to a header that is already present.
 */
package awl.application.row.live.onair;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.row.AbstractRecyclerContentItemView;
import awl.application.row.header.HeaderViewModel;

/**
 * A recycler content item view of the on-air row.
 *
 * @see LiveOnAirRowAdapter
 */
public class LiveOnAirRecyclerContentItemView
        extends AbstractRecyclerContentItemView<HeaderViewModel, LiveOnAirItemLayout.ViewModel> {

    private boolean isHomeScreen;
    public LiveOnAirRecyclerContentItemView(@NonNull Context context) {
        this(context, null);
    }

    public LiveOnAirRecyclerContentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveOnAirRecyclerContentItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * findViewById returns null while the header has not been added yet; the stored flag covers
     * that case.
     */
    public void setHomeScreen(boolean isHomeScreen) {
        this.isHomeScreen = isHomeScreen;
        LiveOnAirHeaderRowLayout headerView = findViewById(R.id.layout_live_on_air_header_row);
        if (headerView != null) {
            headerView.setHomeScreen(isHomeScreen);
        }
    }

    @Override
    public int getHeaderLayoutResId() { return R.layout.live_on_air_header_row; }

    @Override
    protected void onHeaderViewAdded(View headerView, @Nullable HeaderViewModel vm) {
        super.onHeaderViewAdded(headerView, vm);
        // Expects the header layout to contain a LiveOnAirHeaderRowLayout with this id; without
        // one, the next line throws a NullPointerException.
        LiveOnAirHeaderRowLayout header = headerView.findViewById(R.id.layout_live_on_air_header_row);
        header.setHomeScreen(isHomeScreen);
        header.setViewModel(vm);
    }

    @Override
    public LiveOnAirRowAdapter getAdapter() {
        return new LiveOnAirRowAdapter();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }
}

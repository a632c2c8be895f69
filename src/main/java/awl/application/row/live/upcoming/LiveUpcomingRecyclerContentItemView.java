/*
 * Horizontal scrolling list for the upcoming row, topped by a channel header. Its overrides supply
 * a new LiveUpcomingRowAdapter, a horizontal LinearLayoutManager and the header layout. When the
 * header view is added, the header model is bound to the LiveUpcomingChannelHeaderRowLayout inside
 * it.
 */
package awl.application.row.live.upcoming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.row.AbstractRecyclerContentItemView;

public class LiveUpcomingRecyclerContentItemView
        extends AbstractRecyclerContentItemView<LiveUpcomingHeaderViewModel, LiveUpcomingItemLayout.ViewModel> {

    public LiveUpcomingRecyclerContentItemView(Context context) {
        this(context, null);
    }

    public LiveUpcomingRecyclerContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveUpcomingRecyclerContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LiveUpcomingRowAdapter getAdapter() {
        // Returns a new adapter on every call.
        return new LiveUpcomingRowAdapter();
    }

    @Override
    public int getHeaderLayoutResId() {
        return R.layout.live_upcoming_channel_header_row;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the upcoming cards out side by side.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        return layoutManager;
    }

    @Override
    protected void onHeaderViewAdded(View header, LiveUpcomingHeaderViewModel headerViewModel) {
        super.onHeaderViewAdded(header, headerViewModel);

        // The header layout must contain a LiveUpcomingChannelHeaderRowLayout with this id, or the
        // next line fails on null.
        LiveUpcomingChannelHeaderRowLayout upcomingHeaderRowLayout = header.findViewById(R.id.header_live_upcoming);
        upcomingHeaderRowLayout.setViewModel(headerViewModel);
        // The logo's alt text becomes the header's content description for accessibility services.
        upcomingHeaderRowLayout.setContentDescription(headerViewModel.getChannelImageAltText());
    }
}

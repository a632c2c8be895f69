/*
 * Header view for the live upcoming section that, on tablet configurations, re-applies a start
 * margin from resources each time the device configuration changes; on other devices it keeps
 * whatever layout params it already has.
 */
package awl.application.screen.live;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.widget.ContentViewContainerLayout;

public class LiveUpcomingScreenHeaderLayout extends ContentViewContainerLayout {

    public LiveUpcomingScreenHeaderLayout(Context context) {
        this(context, null);
    }

    public LiveUpcomingScreenHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveUpcomingScreenHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Looked up after super so the tablet flag and the dimension come from the resources of
        // the new configuration.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            // The cast requires this view to be a direct child of a RecyclerView, and
            // setLayoutParams is called so the changed margin triggers a relayout.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.playlist_view_left_padding));
            setLayoutParams(params);
        }
    }
}

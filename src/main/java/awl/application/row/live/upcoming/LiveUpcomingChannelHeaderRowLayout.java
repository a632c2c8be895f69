/*
 * Header view for the upcoming row that shows the channel logo. setViewModel hands the model to
 * the base class first, then finds the channel image view and loads the model's channel image URL
 * into it with PicassoUtils. getLayoutResId names the layout that holds that image view.
 */
package awl.application.row.live.upcoming;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import awl.application.R;
import awl.application.row.header.AbstractHeaderRowLayout;
import awl.application.util.PicassoUtils;

public class LiveUpcomingChannelHeaderRowLayout extends AbstractHeaderRowLayout<LiveUpcomingHeaderViewModel> {

    public LiveUpcomingChannelHeaderRowLayout(Context context) {
        this(context, null);
    }

    public LiveUpcomingChannelHeaderRowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveUpcomingChannelHeaderRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setViewModel(LiveUpcomingHeaderViewModel viewModel) {
        super.setViewModel(viewModel);

        // The image view comes from the layout named by getLayoutResId, so the id must exist in
        // that layout.
        ImageView imgChannel = findViewById(R.id.img_live_channel_header);
        PicassoUtils.load(viewModel.getChannelImageUrl(), imgChannel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.live_upcoming_channel_header_image;
    }
}

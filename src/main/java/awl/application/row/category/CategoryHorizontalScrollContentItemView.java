/*
 * Shows a horizontally scrolling row of category tiles, building one CategoryItemLayout per view
 * model, with a space view inserted before the tiles. The overrides give the superclass the scroll
 * view's layout params and one tile per position. After the content view is added, the space goes
 * to the front of scrollViewContainer. Layout and configuration changes then hide, show or resize
 * that space using the playlist_view_left_padding dimension. Tile clicks are mapped back to the
 * view model at the tapped position and passed on to the row item listener, which must be set
 * through setOnContentViewClickListener first.
 */
package awl.application.row.category;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import awl.application.R;
import awl.application.row.AbstractHorizontalScrollContentItemView;
import awl.application.row.OnContentRowItemClickListener;
import awl.application.row.OnContentViewClickListener;
import awl.application.row.header.HeaderViewModel;

import java.util.List;

public class CategoryHorizontalScrollContentItemView extends AbstractHorizontalScrollContentItemView<HeaderViewModel, CategoryItemLayout.ViewModel> implements View.OnClickListener {

    public CategoryHorizontalScrollContentItemView(final Context context) {
        super(context);
    }

    public CategoryHorizontalScrollContentItemView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CategoryHorizontalScrollContentItemView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onContentViewAdded(final View contentView, final List<CategoryItemLayout.ViewModel> data) {
        super.onContentViewAdded(contentView, data);

        /** Add a space view **/
        View spaceView = LayoutInflater.from(getContext()).inflate(R.layout.home_screen_row_space_view, scrollViewContainer, false);
        scrollViewContainer.addView(spaceView, 0);
    }

    @Override
    public ViewGroup.LayoutParams getScrollViewLayoutParams() {

        // When this view already has layout params, that same object is changed and returned, so
        // the size, gravity and margins below also apply to this view's own params; the cast needs
        // the parent to hand out FrameLayout params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Center the content
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.category_scroll_view_margin_top);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.home_screen_recycler_view_item_margin_bottom);

        return layoutParams;
    }

    @Override
    public View getScrollViewItem(final int position, final CategoryItemLayout.ViewModel viewModel) {
        // A new tile is built on every call, and its clicks come back to onClick below.
        final CategoryItemLayout itemLayout = new CategoryItemLayout(getContext());
        itemLayout.setViewModel(viewModel);
        itemLayout.setOnClickListener(this);
        return itemLayout;
    }

    @Override
    public void setOnContentViewClickListener(final OnContentViewClickListener onContentViewClickListener) {
        super.setOnContentViewClickListener(onContentViewClickListener);

        // Only a listener that also implements OnContentRowItemClickListener is kept for tile
        // clicks; any other listener still reaches the superclass but leaves
        // onContentRowItemClickListener as it was.
        if (onContentViewClickListener instanceof OnContentRowItemClickListener) {
            this.onContentRowItemClickListener = (OnContentRowItemClickListener<CategoryItemLayout.ViewModel>) onContentViewClickListener;
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);

        // This runs only when the bounds changed. l is the left edge relative to the parent: with
        // a padding of 48 px, l = 0 shows the space and l = 60 hides it.
        if (changed) {
            final Space spaceView = (Space) findViewById(R.id.space_view);
            final int playlistViewLeftPadding = getResources().getDimensionPixelSize(R.dimen.playlist_view_left_padding);

            final int visibility;

            if (l < playlistViewLeftPadding) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            spaceView.setVisibility(visibility);
        }
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only on tablets is the space width reset to playlist_view_left_padding, read again for
        // the new configuration; the cast requires the space's parent to be a LinearLayout.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            final Space spaceView = (Space) findViewById(R.id.space_view);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) spaceView.getLayoutParams();
            param.width = getResources().getDimensionPixelSize(R.dimen.playlist_view_left_padding);
            spaceView.setLayoutParams(param);
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped tile must carry an Integer under item_position that indexes data, because a
        // missing tag fails on unboxing.
        final int position = (Integer) v.getTag(R.id.item_position);
        onContentRowItemClickListener.onContentRowItemClicked(v, data.get(position));
    }
}

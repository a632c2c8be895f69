/*
 * Draws one launch-item tile. bind only stores the item and sizes the image; the picture itself is
 * set by the attach listener, which shows the item's banner, or its icon when there is no banner,
 * while attached and clears it on detach. Clicks and focus gains go to the adapter's callbacks
 * with the holder's current position, and focus also swaps the tile's highlight background.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.launcher.apps.LaunchItem;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public class X4ItemViewHolder extends BaseApptvViewHolder {
    private LaunchItem launchItem;
    private CustomImageContainer imageContainer;

    private ListItemConfigHelper listItemConfigHelper;

    public X4ItemViewHolder(View itemView,
                            Action1<Integer> itemClickListener,
                            Action1<Integer> itemFocusListener,
                            ListItemConfigHelper listItemConfigHelper) {
        super(itemView);
        this.imageContainer = itemView.findViewById(R.id.img_container);
        // Insets the image by the focus stroke's width, so the stroke drawn behind it shows.
        int border = getResources().getDimensionPixelSize(R.dimen.focus_highlight_border);
        this.imageContainer.setPadding(border, border, border, border);
        this.listItemConfigHelper = listItemConfigHelper;

        itemView.setOnClickListener(v -> itemClickListener.call(getItemClickPosition()));
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                this.imageContainer.setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.image_card_view_selected));
                // Unlike clicks, focus passes getAdapterPosition unmapped, which is also -1 when
                // the holder has left the adapter.
                itemFocusListener.call(getAdapterPosition());
            } else {
                // Losing focus resets the background to transparent, so only the focused tile
                // shows the highlight.
                this.imageContainer.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.transparent));
            }
        });
        itemView.setTag(R.string.tag_default_scroll, 150);
    }

    private int getItemClickPosition() {
        int itemPosition = getAdapterPosition();

        return itemPosition != RecyclerView.NO_POSITION ? itemPosition : -1;
    }

    /**
     * Subclasses override this to change what the tile shows, since the attach listener always
     * goes through it.
     */
    protected Drawable getDrawable(CustomImageContainer.AttachState state) {
        return state == CustomImageContainer.AttachState.ATTACH
                ? launchItem.getBanner() == null ? launchItem.getIcon() : launchItem.getBanner()
                : null;
    }

    public void bind(LaunchItem launchItem) {
        this.launchItem = launchItem;
        // The width comes from the config helper's calculated item width, so every tile in the row
        // gets the same size.
        imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
        imageContainer.setAttachStateListener(this.attachStateListener);
        imageContainer.getImageView().setVisibility(View.VISIBLE);
    }

    private Action1<CustomImageContainer.AttachState> attachStateListener = state ->
            imageContainer.getImageView().setImageDrawable(getDrawable(state));
}

/*
 * Holds a tile-sized link cell in a linear row, which fires the row's item click listener when
 * clicked or when gamepad button A is pressed. Its width is the config helper's calculated item
 * width, and its height is the tile aspect height for that width. The three-argument constructor
 * also paints the background with the channel's primary background theme colour.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action3;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LinearLinkItemSummaryViewHolder extends BaseApptvViewHolder {
    @BindView(R.id.linear_list_item_view_full)
    FrameLayout fullContainer;
    @BindView(R.id.background_holder)
    View backgroundHolder;
    @BindView(R.id.txt_view_full_title)
    TextView txtViewFull;

    public LinearLinkItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(itemView);
        setupLayout(listItemConfigHelper);
    }

    public LinearLinkItemSummaryViewHolder(View itemView, ItemSummary channelItem, ListItemConfigHelper listItemConfigHelper) {
        this(itemView, listItemConfigHelper);
        setupBackgroundColor(channelItem);
    }

    private void setupLayout(ListItemConfigHelper listItemConfigHelper) {
        ButterKnife.bind(this, itemView);
        fullContainer.getLayoutParams().width = listItemConfigHelper.getCalculatedItemWidth();
        // Example: the height is whatever PageUiUtils returns for the tile image type at the same
        // calculated width, so width and height share one source.
        fullContainer.getLayoutParams().height = PageUiUtils.getAspectHeight(ImageType.fromString("tile"),
                listItemConfigHelper.getCalculatedItemWidth());

        // The listener is looked up on each click rather than captured at setup, so a listener set
        // on the helper later is still used.
        fullContainer.setOnClickListener(view -> onClick(listItemConfigHelper.getItemClickListener()));
        fullContainer.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only key-down of button A is consumed. Key-up and every other key return false, so
            // default handling such as focus movement still applies.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BUTTON_A:
                        return onClick(listItemConfigHelper.getItemClickListener());
                    default:
                        break;
                }
            }
            return false;
        });
    }

    /**
     * Returns whether the event was handled, which is false when the helper has no listener. The
     * listener always receives three nulls, meaning no item and no indices.
     */
    private boolean onClick(Action3<ItemSummary, Integer, Integer> itemClickListener) {
        if (itemClickListener != null) {
            itemClickListener.call(null, null, null);
            return true;
        }
        return false;
    }

    private void setupBackgroundColor(ItemSummary channelItem) {
        // If the themes are null or there is no primary background colour, the layout's own
        // background is left as it is.
        if (channelItem.getThemes() != null) {
            ThemeColor themeColor = ThemeUtils.getPrimaryColor(channelItem.getThemes(), Theme.TypeEnum.BACKGROUND);
            if (themeColor != null) {
                PageUiUtils.setBackgroundThemeColor(backgroundHolder, themeColor);
            }
        }
    }


}

/*
 * Turns the last slot of a capped launch-item row into a view-all tile. It keeps the base click,
 * focus and sizing behavior but replaces the image with a fixed drawable and overlays a centered
 * bold title. Clicks still report the slot's position, so whoever owns the click callback decides
 * what the tile opens.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public class X4LinkItemViewHolder extends X4ItemViewHolder {
    public X4LinkItemViewHolder(View itemView, Action1<Integer> itemClickListener, Action1<Integer> itemFocusListener, ListItemConfigHelper listItemConfigHelper) {
        super(itemView, itemClickListener, itemFocusListener, listItemConfigHelper);
        setupText();
    }

    @Override
    protected Drawable getDrawable(CustomImageContainer.AttachState state) {
        // The attach state is ignored, so the link image is set again even on detach, unlike the
        // base tile.
        return ContextCompat.getDrawable(getContext(), R.drawable.x4_link_item_image);
    }

    private void setupText() {
        TextView titleText = itemView.findViewById(R.id.title_view);
        titleText.setVisibility(View.VISIBLE);
        titleText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ctv_sans_bold));
        titleText.setText(getString(R.string.view_all));
        // The cast requires the title view to sit in a RelativeLayout; CENTER_IN_PARENT plus
        // center gravity puts the text in the middle of the tile.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleText.setLayoutParams(lp);
        titleText.setGravity(Gravity.CENTER);
    }
}

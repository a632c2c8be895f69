/*
 * Binds one watched-item card and does the whole binding itself without calling the parent bind.
 * It tags the view with the item id, shows the badge in red or hides it, and shows the title
 * unless it is empty, belongs to a link item or is turned off by the title position property. It
 * then sets up the progress bar, image, click and key handling. A null row element only clears the
 * listeners. On focus the card gets a selected background and a visible play button, reports its
 * adapter position to the config helper's focus listener and starts the focus trigger; on blur the
 * background turns transparent and the play button is hidden.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

public class WatchedItemViewHolder extends ListItemSummaryViewHolder {
    public WatchedItemViewHolder(Fragment pageFragment,
                           View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(pageFragment, itemView, listItemConfigHelper);
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        // Stored before the null check, so the click lambda reads whichever element was bound most
        // recently.
        this.listItemRowElement = listItemRowElement;
        if (listItemRowElement != null) {
            itemView.setTag(listItemRowElement.getItemSummary().getId());
            imageContainer.getImageView().setVisibility(View.VISIBLE);
            // Visibility is reset on every bind because holders are reused; an empty or null badge
            // then turns it off again.
            txtAssetBadge.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(listItemRowElement.getItemSummary().getBadge())) {
                txtAssetBadge.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_red));
                txtAssetBadge.setText(listItemRowElement.getItemSummary().getBadge());
            } else {
                txtAssetBadge.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats null as empty, so a missing title hides the view.
            if (TextUtils.isEmpty(listItemRowElement.getItemSummary().getTitle())
                    || listItemRowElement.getItemSummary().getType() == ItemSummary.TypeEnum.LINK
                    || getTitlePositionProperty() == PropertyValue.NONE) {
                txtAssetTitle.setVisibility(View.GONE);
            } else {
                txtAssetTitle.setVisibility(View.VISIBLE);
                txtAssetTitle.setText(listItemRowElement.getItemSummary().getTitle());
            }
            setupProgressbar();
            loadImage();
            setupClickListener();
            setupKeyListener();
        } else {
            // With no element only the listeners are cleared; the views keep whatever the previous
            // binding showed.
            clearListeners();
        }
    }

    @Override
    protected void setupCustomProperties() {

    }

    /**
     * A listener is attached only when the config helper has one, and true is returned only in
     * that case. The config helper's listener is read again at click time and receives the current
     * item summary plus two null arguments.
     */
    @Override
    protected boolean onClick() {
        if (listItemConfigHelper.getItemClickListener() != null) {
            itemView.setOnClickListener(v -> {
                listItemConfigHelper.getItemClickListener().call(listItemRowElement.getItemSummary(), null, null);
            });
            return true;
        }
        return false;
    }

    @Override
    protected void registerViewItems() {
        super.registerViewItems();
        // Looked up once per holder and captured by the focus lambda, so the item view's layout
        // must contain ib_wh_play.
        AppCompatImageButton ibWHPlay = itemView.findViewById(R.id.ib_wh_play);
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imageContainer.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                        R.drawable.image_card_view_selected, null));
                if (listItemConfigHelper.getOnFocusListener() != null) {
                    // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, so
                    // the listener must handle that value.
                    listItemConfigHelper.getOnFocusListener()
                            .call(getAdapterPosition());
                }
                ibWHPlay.setVisibility(View.VISIBLE);
                startTriggerFocusEvent();
            } else {
                // Focus loss resets the background to a plain colour instead of the selected
                // drawable, so only the focused card stands out.
                imageContainer.setBackgroundColor(getContext().getResources()
                        .getColor(R.color.transparent));
                ibWHPlay.setVisibility(View.GONE);
            }
        });
    }
}

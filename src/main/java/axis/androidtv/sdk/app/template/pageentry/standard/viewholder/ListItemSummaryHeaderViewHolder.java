/*
 * Header variant of ListItemSummaryViewHolder: it always hides the asset title and attaches no
 * click listener of its own. It sizes and loads its image with the header image type and the
 * calculated header width from ListItemConfigHelper rather than the regular item values. Before
 * the parent binding runs, it lets the config helper decide whether the header item can take
 * focus.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;

public class ListItemSummaryHeaderViewHolder extends ListItemSummaryViewHolder {
    public ListItemSummaryHeaderViewHolder(Fragment pageFragment, View itemView,
                                    ListItemConfigHelper listItemConfigHelper) {
        super(pageFragment, itemView, listItemConfigHelper);
    }

    @Override
    protected void setupCustomProperties() {
        setupAssetTitleNone();
    }

    /**
     * Returns true without attaching any click listener here.
     */
    @Override
    protected boolean onClick() {
        return true;
    }

    @Override
    protected void updateImageContainerSize() {
        // Uses the header width, so the header card can differ in size from the regular items of
        // the same row.
        imageContainer.requestAspectSizing(listItemConfigHelper.getHeaderImageType(),
                listItemConfigHelper.getCalculatedHeaderItemWidth());
    }

    @Override
    protected void loadImage() {
        imageContainer.loadImage(listItemRowElement.getItemSummary().getImages(),
                listItemConfigHelper.getHeaderImageType(), listItemConfigHelper.getCalculatedHeaderItemWidth());
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        // Focusability is set before super.bind, so it is already in place while the parent
        // binding runs.
        itemView.setFocusable(listItemConfigHelper.isHeaderItemFocusable());
        super.bind(listItemRowElement);
    }
}

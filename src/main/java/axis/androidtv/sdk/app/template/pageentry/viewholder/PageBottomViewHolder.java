/*
 * Renders a page footer with a back-to-top button. The constructor adds the
 * item_detail_page_footer layout and binds its views. Each bindPageEntry then decides whether the
 * button is shown and sets the footer's start padding to match the host fragment. A click asks a
 * PageFragment host to run its "back_to_top" main action.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.utils.AccessibilityKt;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PageBottomViewHolder extends BasePageEntryViewHolder {
    @BindView(R.id.layout_footer)
    ViewGroup footerLayout;

    @BindView(R.id.back_to_top)
    TextView backToTop;

    public PageBottomViewHolder(View view) {
        super(view);

        addView(R.layout.item_detail_page_footer);
        setupLayout();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        updateVisibility();

        // An ItemDetailFragment host gets its own start padding resource, and every other host
        // gets the default one. Only the left padding is replaced, and the top, right and bottom
        // padding are kept.
        int paddingStart = UiUtils.getPixelDimensionRes(
                getContext(),
                (fragment instanceof ItemDetailFragment) ? R.dimen.padding_start_back_to_top_idp : R.dimen.padding_start_back_to_top);

        footerLayout.setPadding(
                paddingStart,
                footerLayout.getPaddingTop(),
                footerLayout.getPaddingRight(),
                footerLayout.getPaddingBottom());
    }

    private void setupLayout() {
        ButterKnife.bind(this, itemView);
        backToTop.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
        String backToTopText = getResources().getString(R.string.back_to_top);
        backToTop.setText(backToTopText);
        String backToTopAnnouncement = getResources().getString(R.string.back_to_top_button_name);
        // The spoken label comes from back_to_top_button_name, separate from the visible
        // back_to_top text.
        AccessibilityKt.setAccessibilityTextDelegateForTextView(backToTop, backToTopAnnouncement);

        backToTop.setOnClickListener(view -> scrollToTop());
    }

    private void scrollToTop() {
        // With any other kind of host, clicks do nothing.
        if (pageFragment instanceof PageFragment) {
            ((PageFragment) pageFragment).onMainAction("back_to_top");
        }
    }

    private void updateVisibility() {
        // Hosts that are not a PageFragment leave the button's visibility as it is.
        if (pageFragment instanceof PageFragment) {
            Page page = ((PageFragment) pageFragment).getPage();
            // A page counts as item detail when its key maps to an ItemDetailType, and a null page
            // never does.
            boolean isItemDetail = page != null && ItemDetailType.fromString(page.getKey()) != null;
            boolean isScrollNeeded = ((PageFragment) pageFragment).isRecyclerScrollable();
            // TSN doesn't have Back To Top button on Item Detail and if Recycler View is not scrollable
            int visibility = (ConfigUtil.isTsn() && isItemDetail) || !isScrollNeeded ? View.GONE : View.VISIBLE;
            backToTop.setVisibility(visibility);
        }
    }
}

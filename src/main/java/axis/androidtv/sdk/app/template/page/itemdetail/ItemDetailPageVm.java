/*
 * Item detail page view model: it rewrites the page params from the route's page key when
 * arguments are extracted, drops D4 entries from a loaded page whose item has no trailers, and
 * after load wraps the page in an ItemDetailPageHelper that answers the hero image and focus-data
 * queries.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.os.Bundle;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ItemDetailPageVm extends PageViewModel {

    /**
     * Null until onPostPageLoad runs, and every hero and focus getter below dereferences it, so
     * those getters need a loaded page.
     */
    private ItemDetailPageHelper itemDetailPageHelper;

    @Inject
    public ItemDetailPageVm(ContentActions contentActions) {
        super(contentActions);
    }

    @Override
    public void extractArguments(Bundle arguments) {
        super.extractArguments(arguments);

        // Params are rewritten only when the base extraction did not fail and a route exists; a
        // null route is logged whatever the state.
        if (getState() != State.PRE_CONDITIONS_FAILED && pageRoute != null) {
            setPageParams(ItemDetailPageHelper.getItemDetailPageParams(getPageParams(), pageRoute.getPageSummary().getKey()));
        } else {
            if (pageRoute == null) {
                AxisLogger.instance().e("Error: pageRoute is null");
            } else {
                AxisLogger.instance().e(MessageFormat.format(
                        "ItemDetail Page params could not be included as state is => {0}", State.PRE_CONDITIONS_FAILED));
            }
        }
    }

    @Override
    protected void onPageLoad(Page page) {
        List<PageEntry> pageEntries = new ArrayList<>();

        if (page.getEntries() != null) {
            for (PageEntry pageEntry : page.getEntries()) {

                // A D4 entry is skipped only when the item has no trailers; e.g. entries [A, D4,
                // B] with null trailers become [A, B], and non-null trailers keep all three.
                if (PageEntryTemplate.fromString(pageEntry.getTemplate()) == PageEntryTemplate.D4
                        && page.getItem().getTrailers() == null) {
                    continue;
                }
                pageEntries.add(pageEntry);
            }
            // The filtered copy replaces the page's list before the base class sees it, so later
            // loading never gets dropped entries.
            page.setEntries(pageEntries);
        }
        super.onPageLoad(page);
    }

    @Override
    protected void onPostPageLoad(Page page) {
        super.onPostPageLoad(page);
        itemDetailPageHelper = new ItemDetailPageHelper(page);
    }

    public ItemDetailPageHelper getItemDetailPageHelper() {
        return itemDetailPageHelper;
    }

    public ImageType getHeroImageType() {
        return itemDetailPageHelper.getHeroImageType();
    }

    public Map<String, String> getHeroImages() {
        return itemDetailPageHelper.getHeroImages();
    }

    public boolean isFocusDataValid() {
        return itemDetailPageHelper.isFocusDataValid();
    }

    public boolean isHeroComponentAvailable() {
        return itemDetailPageHelper.isHeroImageAvailable();
    }
}

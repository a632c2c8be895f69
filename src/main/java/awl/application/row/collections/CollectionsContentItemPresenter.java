/*
 * Turns a collections content row into the tile models and the header model that its view shows,
 * and opens CollectionFragment when a tile or the header is clicked. setContentData must run
 * first, because it stores the namespace, screen alias and total count that the click handlers
 * reuse. The tile list is built in order: optional preload entries, then one entry for each
 * received item whose preload data is a collection, then an optional view-all entry when the total
 * exceeds the received count. An empty list hides the row view instead.
 */
package awl.application.row.collections;

import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;
import android.view.View;

import awl.application.AwlApplication;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.collections.CollectionsItemLayout;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.row.header.OnHeaderClickListener;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.ContentRowType;

import zenvazo.util.AspectRatio;

import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.MobileSimpleAxisCollectionRowItem;
import bond.raace.model.MobileAxisCollection;
import bond.raace.model.MobileSimpleAxisCollection;

import java.util.ArrayList;
import java.util.List;

public class CollectionsContentItemPresenter extends AbstractContentItemPresenter<CollectionsItemLayout.ViewModel, SimpleScreenContentRow> implements OnHeaderClickListener {


    private String namespace;
    private String screenAlias;
    private int itemCount;

    private int rotatorCount;
    /**
     * Upper bound on the entries added in preload mode.
     */
    private final int MAX_PRELOAD_ROW_ITEMS = 21;
    private Boolean displayTotalItemCount;

    public CollectionsContentItemPresenter(CastComponent component) {
        super(component);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setContentData(ContentData<SimpleScreenContentRow> data) {
        super.setContentData(data);

        final List<ContentRowItem> contentRowData = data.getContent().content;
        namespace = data.getContent().alias.namespace;
        screenAlias = data.getContent().alias.alias;
        itemCount = data.getContent().itemCount;
        displayTotalItemCount = data.getContent().displayTotalItemCount;

        final List<CollectionsItemLayout.ViewModel> items = new ArrayList<>();

        // Counts every received item, including those the filter below skips; after the loop it is
        // compared with the row total.
        rotatorCount = contentRowData.size();

        if(data.getContent().isPreload) {
            // One entry is added per expected item, capped at MAX_PRELOAD_ROW_ITEMS. For example,
            // itemCount 30 gives 21 entries and itemCount 5 gives 5.
            for (int index = 0; index < Math.min(itemCount, MAX_PRELOAD_ROW_ITEMS); index++) {
                items.add(new CollectionsItemLayout.ViewModel(data.getTitle(), true));
            }
        }

        for (ContentRowItem contentRowItem : contentRowData) {

            final String imageUrl = contentRowItem.getPrimaryImageUrl(AspectRatio.AR_2_1);
            final String title = contentRowItem.getPrimaryText();

            MobileSimpleAxisCollection mobileSimpleAxisCollection = contentRowItem.getPreloadData(MobileSimpleAxisCollection.class);
            MobileAxisCollection mobileAxisCollection = contentRowItem.getPreloadData(MobileAxisCollection.class);

            // Only items whose preload data is a mobile simple axis collection or a mobile axis
            // collection, with the type string matched ignoring case, become tiles; every other
            // item is dropped.
            if ((mobileSimpleAxisCollection != null && "mobile-simple-axis-collection".equalsIgnoreCase(mobileSimpleAxisCollection.type)) ||
                    (mobileAxisCollection != null && "mobile-axis-collection".equalsIgnoreCase(mobileAxisCollection.type))) {

                // The cast requires each matching item to be a MobileSimpleAxisCollectionRowItem;
                // any other class throws ClassCastException here.
                final MobileSimpleAxisCollection.MediaType mediaType = ((MobileSimpleAxisCollectionRowItem) contentRowItem).getMediaType();
                // This local shadows the itemCount field. It holds the count for one tile, while
                // the check after the loop still reads the field, which holds the row total.
                int itemCount;
                try {
                    // The secondary text must hold only digits. Text such as "12 items", or null,
                    // fails to parse, is logged, and becomes 0.
                    itemCount = Integer.parseInt(contentRowItem.getSecondaryText());
                } catch (NumberFormatException e) {
                    AwlApplication.LOGGER.w(e.getMessage(), e);
                    itemCount = 0;
                }

                items.add(new CollectionsItemLayout.ViewModel(imageUrl, title, itemCount, contentRowItem.getAlias(), mediaType));
            }
        }

        // A view-all tile is appended when the row total exceeds what was received: a total of 40
        // with 12 received adds it, while 12 with 12 does not.
        if (itemCount > rotatorCount) {
            items.add(new CollectionsItemLayout.ViewModel(data.getTitle(), true, itemCount, screenAlias));
        }

        // The header shows the row total, not the number of tiles built.
        if (!items.isEmpty()) {
            TitleAndItemCountHeaderViewModel headerViewModel = new TitleAndItemCountHeaderViewModel();
            headerViewModel.setAlias(screenAlias);
            headerViewModel.setTitle(data.getTitle());
            headerViewModel.setItemCount(itemCount);
            headerViewModel.setDisplayTotalItemCount(displayTotalItemCount);

            view.setHeaderViewModel(headerViewModel);
            view.setViewModel(items);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContentRowItemClicked(final View view, final CollectionsItemLayout.ViewModel viewModel) {
        super.onContentRowItemClicked(view, viewModel);

        // The view-all tile opens the whole row's collection, using screenAlias with media type
        // COLLECTION rather than an alias of its own.
        if (viewModel.isViewAllEnabled()) {
            CollectionBundleExtra collectionBundleExtra = new CollectionBundleExtra(namespace, screenAlias, viewModel.getTitle(), MobileSimpleAxisCollection.MediaType.COLLECTION);
            // Set the extras and start the collection fragment
            fragmentNavigation.next().putExtra("EXTRA_COLLECTION", collectionBundleExtra);
            fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
        } else if (!viewModel.isEmptyView() && viewModel.getMediaType() != null) {
            CollectionBundleExtra collectionBundleExtra = new CollectionBundleExtra(namespace, viewModel.getAlias(), viewModel.getTitle(), viewModel.getMediaType());
            // Set the extras and start the collection fragment
            fragmentNavigation.next().putExtra("EXTRA_COLLECTION", collectionBundleExtra);
            fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
        }
    }

    @Override
    public void onHeaderTitleClicked(final View view, final String alias, final String title) {

        // The extra is built from the alias and title the header passes in, plus the namespace
        // saved by setContentData, so setContentData must have run before any header click.
        CollectionBundleExtra collectionBundleExtra = new CollectionBundleExtra(namespace, alias, title, MobileSimpleAxisCollection.MediaType.COLLECTION);
        // Set the extras before the header click is handled
        fragmentNavigation.next().putExtra("EXTRA_COLLECTION", collectionBundleExtra);

        super.onHeaderTitleClicked(view, alias, title);
    }

    @Override
    protected MobileSimpleAxisCollection.MediaType getMediaType() {
        return MobileSimpleAxisCollection.MediaType.COLLECTION;
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.COLLECTIONS;
    }
}

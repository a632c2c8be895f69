/*
 * Turns collection rows into tiles with a 2:1 image, a title and an item count, dropping rows
 * whose count is zero or not a number. A tap looks up the collection's media type, then opens
 * CollectionFragment with that type, the namespace, the alias and the title.
 */
package awl.application.collections.presenter;

import android.content.Context;

import awl.application.AwlApplication;
import awl.application.app.base.WindowComponent;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.collections.CollectionsItemLayout;
import awl.application.collections.views.CollectionView;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.ContentRowType;

import zenvazo.util.AspectRatio;

import bond.precious.Precious;
import bond.precious.callback.collections.CollectionTypeCallback;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.MobileSimpleAxisCollectionRowItem;
import bond.raace.model.MobileSimpleAxisCollection;

import java.util.ArrayList;
import java.util.List;

public class CollectionPresenter extends BaseCollectionPresenter<CollectionsItemLayout.ViewModel> {

    public CollectionPresenter(WindowComponent windowComponent, CollectionView collectionView, Precious precious, Context context) {
        super(windowComponent, collectionView, precious, context);
    }

    /**
     * Processes the data items to build the view-model, skipping items without an item count.
     *
     * @param contentItems Content items to process.
     */
    @Override
    public void onData(List<ContentRowItem> contentItems) {
        // The base call dismisses the progress dialog unless a restore is running.
        super.onData(contentItems);
        List<CollectionsItemLayout.ViewModel> items = new ArrayList<>();

        for (ContentRowItem obj : contentItems) {

            MobileSimpleAxisCollection.MediaType mediaType = null;

            // Items that are not MobileSimpleAxisCollectionRowItem throw ClassCastException here;
            // the error is logged and the tile gets a null media type.
            try {
                mediaType = ((MobileSimpleAxisCollectionRowItem) obj).getMediaType();
            } catch (Exception e) {
                AwlApplication.LOGGER.e(e.getLocalizedMessage());
            }

            String imageUrl = obj.getPrimaryImageUrl(AspectRatio.AR_2_1);
            String title = obj.getPrimaryText();
            String itemCount = obj.getSecondaryText();

            int count = 0;
            // The secondary text holds the item count. "12" gives 12, while null or non-numeric
            // text throws NumberFormatException and leaves count at 0.
            try {
                count = Integer.parseInt(obj.getSecondaryText());
            } catch (NumberFormatException e) {
                AwlApplication.LOGGER.e(itemCount != null ? itemCount : "null", e);
            }

            // Zero-count collections, including unparsable ones, are left out; negative counts are
            // kept.
            if (count != 0) {
                items.add(new CollectionsItemLayout.ViewModel(imageUrl, title, count, obj.getAlias(), mediaType));
            }
        }

        setDataToView(items);
    }

    /**
     * When an item from the view is selected, the collection type is fetched and then navigates to
     * CollectionFragment.
     *
     * @param viewModel Selected item in the view.
     */
    @Override
    public void onItemClick(CollectionsItemLayout.ViewModel viewModel) {
        // The type lookup uses this presenter's namespace with the tapped item's alias. Both
        // success and failure lead to navigation.
        fetchCollectionType(namespace, viewModel.getAlias(), new CollectionTypeCallback() {
            @Override
            public void onRequestSuccess(String result) {
                loadFragment(result);
            }

            @Override
            public void onRequestError(int errorCode, String errorStatus, Throwable cause) {
                loadFragment(null);
            }

            private void loadFragment(String type) {
                FragmentNavigation fragmentNavigation = windowComponent.getFragmentNavigation();
                MobileSimpleAxisCollection.MediaType mediaType;
                try {
                    // valueOf needs the exact constant name. Null, an unknown name or a failed
                    // lookup all fall back to MEDIA.
                    mediaType = type != null ? MobileSimpleAxisCollection.MediaType.valueOf(type) : MobileSimpleAxisCollection.MediaType.MEDIA;
                } catch (Exception e) {
                    mediaType = MobileSimpleAxisCollection.MediaType.MEDIA;
                }
                CollectionBundleExtra collectionBundleExtra = new CollectionBundleExtra(
                        namespace, viewModel.getAlias(), viewModel.getTitle(), mediaType);

                // Extras are attached to the pending navigation before navigateTo replaces the
                // current fragment with CollectionFragment.
                fragmentNavigation.next()
                        .putExtra("EXTRA_COLLECTION", collectionBundleExtra);
                fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
            }
        });
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.NO_ROW_TYPE;
    }
}

/*
 * Turns a category content row into item view models and sends taps on those items to one of three
 * screens. setContentData filters the row's items, remembers the row's alias namespace and passes
 * the list to the view. onContentRowItemClicked matches the tapped item's content type to open a
 * grid collection, a rotator home screen or a collection fragment. The remembered namespace is
 * used only on the collection fragment path.
 */
package awl.application.row.category;

import android.text.TextUtils;
import android.view.View;

import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.profile.login.Screen;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.screen.GridScreenModule;
import awl.application.screen.RotatorHomeScreenFragment;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.ContentRowType;

import bond.precious.Precious;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.raace.model.Alias;
import bond.raace.model.LinkType;
import bond.raace.model.MobileLink;
import bond.raace.model.ScreenMode;

import java.util.ArrayList;
import java.util.List;

public class CategoryContentItemPresenter extends
        AbstractContentItemPresenter<CategoryItemLayout.ViewModel, SimpleScreenContentRow> {

    /**
     * Set by setContentData and read only in the final click branch, so a click must follow a
     * setContentData call or the collection bundle gets a null namespace.
     */
    private String namespace;

    private final Precious precious;

    public CategoryContentItemPresenter(final CastComponent castComponent, final Precious precious) {
        super(castComponent);
        this.precious = precious;
    }

    @Override
    public void setContentData(final ContentData<SimpleScreenContentRow> contentData) {
        super.setContentData(contentData);

        final List<ContentRowItem> contentRowItems = contentData.getContent().content;
        namespace = contentData.getContent().alias.namespace;
        final List<CategoryItemLayout.ViewModel> itemViewModels = new ArrayList<>();

        for (ContentRowItem contentRowItem : contentRowItems) {
            final MobileLink mobileLink = contentRowItem.getPreloadData(MobileLink.class);
            String title;
            final String imageUrl = contentRowItem.getPrimaryImageUrl(null);
            title = contentRowItem.getPrimaryText();
            String navType;
            // Items whose preload data lacks an internal mobile link with content produce no view
            // model at all, so the row can show fewer items than it received.
            if (mobileLink != null && mobileLink.linkType == LinkType.INTERNAL &&
                    mobileLink.internalContent != null) {
                final String primaryImageUrl = contentRowItem.getPrimaryImageUrl(null);
                String navAlias;

                // An item is dropped here only when both its image URL and its primary text are
                // empty; an item with no image but the title "Drama" is still kept.
                if (TextUtils.isEmpty(primaryImageUrl)) {
                    title = contentRowItem.getPrimaryText();
                    if (TextUtils.isEmpty(title)) {
                        continue;
                    }
                }
                // A missing alias or content type also skips the item, since the click handler
                // needs both to navigate.
                final Alias alias = mobileLink.internalContent.getAlias();
                if (alias == null) {
                    continue;
                }
                navAlias = alias.alias;

                String contentType = mobileLink.internalContent.getScreenContentType();
                if (contentType == null) {
                    continue;
                }
                navType = contentType;

                // The final flag is true only for the exact, case-sensitive type "rotator".
                itemViewModels.add(new CategoryItemLayout.ViewModel(primaryImageUrl, title,
                        navAlias, navType, navType.equals("rotator")));
            }
        }

        view.setViewModel(itemViewModels);
    }

    @Override
    public void onContentRowItemClicked(final View view, final CategoryItemLayout.ViewModel item) {
        super.onContentRowItemClicked(view, item);

        // Grid items are caught first, so the EXTRA_IS_GRID flag written in the last branch is
        // false for every item that reaches it.
        if (item.getContentType().equalsIgnoreCase(ScreenMode.GRID.toString())) {
            GridScreenModule gridScreenModule = new GridScreenModule(precious, castComponent, "");
            gridScreenModule.navigateToCollectionFragment(item.getAlias());
        } else if (item.getContentType().equalsIgnoreCase(ScreenMode.ROTATOR.toString())) {
            // The rotator screen inherits the current tab's title and type so it stays in the same
            // tab context, and the item title doubles as its analytics tag.
            fragmentNavigation.next().putExtra("EXTRA_NAV_TAB_TITLE",
                    fragmentNavigation.current().getStringExtra("EXTRA_NAV_TAB_TITLE"));
            fragmentNavigation.next().
                    putExtra("EXTRA_NAV_TAB_TYPE",
                            fragmentNavigation.current().getSerializable("EXTRA_NAV_TAB_TYPE"));
            fragmentNavigation.next().
                    putExtra("EXTRA_ALIAS", item.getAlias());
            fragmentNavigation.next().
                    putExtra("EXTRA_ANALYTICS_TAG", item.getTitle());

            fragmentNavigation.navigateTo(RotatorHomeScreenFragment.class,
                    FragmentOperation.REPLACE, true);
        } else {
            // Every content type other than grid or rotator lands here, paired with the namespace
            // stored by setContentData.
            CollectionBundleExtra bundle = new CollectionBundleExtra(namespace,
                    item.getAlias(), item.getTitle());

            bundle.setScreen(Screen.BRAND_COLLECTION);
            fragmentNavigation.next().putExtra(
                    "EXTRA_COLLECTION", bundle);
            fragmentNavigation.next().putExtra(
                    "EXTRA_IS_GRID",
                    item.getContentType().equalsIgnoreCase(ScreenMode.GRID.toString()));

            fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
        }
    }

    @Override
    public ContentRowType getContentRowType() {
        // Reports this presenter's rows as the categories row type.
        return ContentRowType.CATEGORIES;
    }
}

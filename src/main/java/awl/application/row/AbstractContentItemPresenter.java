/*
 * Base presenter for a row whose view model is a list of items. It handles item clicks and
 * header-title clicks by writing extras into the next fragment's navigation state. Item clicks
 * only stage extras for whatever navigation follows. Header clicks log a shelf-opened analytics
 * event and then open either a mixed-collection screen or a plain collection screen, depending on
 * whether the row's content data carries a mixed-collection alias.
 */
package awl.application.row;

import android.view.View;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.collections.mixed.MixedCollectionsFragment;
import awl.application.util.CollectionBundleExtra;

import bond.precious.model.content.SimpleAlias;
import bond.raace.model.MobileSimpleAxisCollection;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.Tag;

import java.util.List;

/**
 * Presenter for a content row that builds one view containing a list of items.
 */

public abstract class AbstractContentItemPresenter<VM, T> extends AbstractContentPresenter<List<VM>, T> implements OnContentRowItemClickListener<VM> {
    protected final CastComponent castComponent;

    public AbstractContentItemPresenter(CastComponent t_castComponent) {
        super(t_castComponent);
        castComponent = t_castComponent;
    }

    /**
     * Whole-row clicks are ignored, and the method is final, so rows built on this class react
     * only to item and header clicks.
     */
    @Override
    public final void onContentRowClicked(final AbstractContentView abstractContentView) {
    }

    @Override
    public void onContentRowItemClicked(View view, VM viewModel) {
        fragmentNavigation.next().putExtra("EXTRA_CONTENT_ROTATOR_TYPE", getContentRowType());
        fragmentNavigation.next().putExtra("EXTRA_CONTENT_ROTATOR_POSITION", getPosition());

        // AbstractHorizontalScrollContentItemView sets this tag to the item's index when it builds
        // each child; only an Integer tag adds the clicked-position extra, and views without one
        // simply omit it.
        Object item_position = view.getTag(R.id.item_position);

        if (item_position != null && item_position instanceof Integer) {
            fragmentNavigation.next().putExtra("EXTRA_CLICKED_ITEM_POSITION", (Integer) item_position);
        }
    }

    @Override
    public void onHeaderTitleClicked(View view, String alias, String headerTitle) {
        // A null alias leaves nothing to open, so the click is ignored before any logging.
        if (alias == null) {
            return;
        }
        boolean isMixedCollection = contentData.getMixedCollectionAlias() != null;

        String navTabTitle = fragmentNavigation.current().getStringExtra("EXTRA_NAV_TAB_TITLE");

        // Without an application context the event cannot be logged, and the method returns before
        // navigating as well.
        if (AwlApplication.applicationContext == null) {
            return;
        }

        final AnalyticsEventLogger analyticsEventLogger = new AnalyticsEventLogger(AwlApplication.applicationContext.get());
        // The shelf index is reported as the row position minus one; e.g. position 3 is logged as
        // "2", and an unset position of -1 is logged as "-2".
        analyticsEventLogger.logMParticleAnalytics(Tag.AnalyticsValues.SHELF_OPENED, alias, headerTitle, navTabTitle, String.valueOf(getPosition() - 1));

        // A mixed-collection alias takes precedence: its own namespace and alias are passed on,
        // and the clicked alias is used only for analytics in this branch.
        if (isMixedCollection) {

            SimpleAlias simpleAlias = contentData.getMixedCollectionAlias();
            fragmentNavigation.next().putExtra("EXTRA_COLLECTION", new CollectionBundleExtra(simpleAlias.namespace, simpleAlias.alias, headerTitle));

            fragmentNavigation.navigateTo(MixedCollectionsFragment.class, FragmentOperation.REPLACE, true);
        } else {
            // Otherwise the clicked alias is passed under the "contentid" namespace together with
            // the subclass's media type, which may be null.
            fragmentNavigation.next().putExtra("EXTRA_COLLECTION", new CollectionBundleExtra("contentid", alias, headerTitle, getMediaType()));
            fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
        }
    }

    /**
     * @return the media type of the items in the collection; null by default.
     */
    protected MobileSimpleAxisCollection.MediaType getMediaType() {
        return null;
    }
}

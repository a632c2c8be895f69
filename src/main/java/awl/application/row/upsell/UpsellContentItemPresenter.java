/*
 * Turns an upsell content row into a list of tile view models and handles clicks on them.
 * setContentData puts one upsell tile first, then a poster tile for each content item that carries
 * media preload data. It hands these, plus a title and summary header, to the row view. A click
 * stores the alias on the next navigation step. For posters it also records an analytics video
 * session and a season alias, and every click then opens the show page. The brand configuration
 * behind the analytics screen tag is fetched once, in the constructor.
 */
package awl.application.row.upsell;

import android.view.View;

import awl.application.AwlApplication;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.row.baselist.PosterContentItemLayout;
import awl.application.util.ContentRowType;

import zenvazo.util.AspectRatio;

import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.raace.model.MobileSimpleAxisMedia;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.util.URIBuilderUtil;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the upsell content row.
 */
public class UpsellContentItemPresenter extends AbstractContentItemPresenter<PosterContentItemLayout.AbstractPosterViewModel, SimpleScreenContentRow> {
    private final BrandConfiguration brandConfiguration;

    public UpsellContentItemPresenter(CastComponent castComponent) {
        super(castComponent);
        // Fetched through the entry point rather than injected, so the presenter can be built from
        // a cast component alone. The application context reference must be available when this
        // runs.
        UpsellContentItemPresenterEntryPoint hiltInterface = EntryPointAccessors.fromApplication(AwlApplication.applicationContext.get(), UpsellContentItemPresenterEntryPoint.class);
        brandConfiguration = hiltInterface.getBrandConfig();
    }

    @Override
    public void setContentData(ContentData<SimpleScreenContentRow> contentData) {
        super.setContentData(contentData);
        
        List<PosterContentItemLayout.AbstractPosterViewModel> viewModels = new ArrayList<>();
        PosterContentItemLayout.AbstractPosterViewModel viewModel;
        // The upsell tile always sits at index 0 and carries the row's logo URL and button copy.
        viewModel = new UpsellItemLayout.ViewModel(contentData.getContent().upsellLogo, contentData.getContent().upsellButtonCopy);
        viewModels.add(viewModel);
        
        List<ContentRowItem> items = contentData.getContent().content;
        int total = contentData.getContent().itemCount;
        String alias = contentData.getContent().alias.alias;
        for (ContentRowItem item : items) {
            String posterUrl = item.getPrimaryImageUrl(AspectRatio.AR_2_3);
            MobileSimpleAxisMedia preloadData = item.getPreloadData(MobileSimpleAxisMedia.class);
            // Items without MobileSimpleAxisMedia preload data get no tile.
            if (preloadData != null) {
                PosterContentItemLayout.ViewModel posterViewModel = new PosterContentItemLayout.ViewModel(posterUrl, preloadData, null);
                
                posterViewModel.setAxisMediaAxisId(preloadData.axisId);
                posterViewModel.setAxisCollectionId(contentData.getContent().axisCollectionId);
                posterViewModel.setAxisCollectionName(contentData.getContent().title);
                // This is the position in the full content list, not among the shown tiles: if
                // item 0 lacks preload data, item 1 still reports 1. indexOf returns the first
                // equal entry, so duplicate items share a position.
                posterViewModel.setHorizontalPosition(items.indexOf(item));
                
                viewModels.add(posterViewModel);
            }
        }
        if (viewModels.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            // The header takes the server's itemCount, which is read separately and need not match
            // the number of tiles built above.
            final UpsellHeaderViewModel headerViewModel = new UpsellHeaderViewModel(contentData.getTitle(), contentData.getSummary());
            headerViewModel.setAlias(alias);
            headerViewModel.setItemCount(total);

            view.setHeaderViewModel(headerViewModel);
            view.setViewModel(viewModels);
        }
    }

    @Override
    public void onContentRowItemClicked(View v, PosterContentItemLayout.AbstractPosterViewModel posterContentItemViewModel) {
        super.onContentRowItemClicked(v, posterContentItemViewModel);
        // Set for every clicked tile, the upsell tile included, before any poster-only extras.
        fragmentNavigation.next().putExtra("EXTRA_ALIAS", posterContentItemViewModel.getAlias());
        if (posterContentItemViewModel instanceof PosterContentItemLayout.ViewModel) {
            final PosterContentItemLayout.ViewModel item = (PosterContentItemLayout.ViewModel) posterContentItemViewModel;
            // Starts a video URI session keyed by the poster's media id. It tags the session with
            // the screen tag, the collection id and title, the tile's content-list position, and
            // this row's position as the vertical position.
            URIBuilderUtil.VideoURIBuilder
                    .createSession(String.valueOf(item.getAxisMediaAxisId()))
                    .addShelfPage(
                            AnalyticsHelper.getScreenTag(
                                    brandConfiguration.getProductScreenTag(),
                                    List.of(castComponent.getAnalyticsScreenName())
                            )
                    )
                    .addCollectionId(String.valueOf(item.getAxisCollectionId()))
                    .addCollectionName(String.valueOf(item.getAxisCollectionName()))
                    .addHorizontalPosition(String.valueOf(item.getHorizontalPosition()))
                    .addVerticalPosition(String.valueOf(super.getPosition()));

            fragmentNavigation.next().putExtra("EXTRA_SEASON_ALIAS", item.getSeasonAlias());
        }
        // Every click, whatever the tile type, ends by replacing the current screen with the show
        // page.
        fragmentNavigation.navigateTo(ShowPageFragment.class, FragmentOperation.REPLACE, true);
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.UPSELL;
    }

    /**
     * Lists the one binding the presenter reads from the singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface UpsellContentItemPresenterEntryPoint {
        BrandConfiguration getBrandConfig();

    }
}

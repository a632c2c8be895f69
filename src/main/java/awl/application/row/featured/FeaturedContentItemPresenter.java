/*
 * Turns one server-supplied content row into featured-tile view models and a header model, hands
 * both to the row view, and handles tile clicks. setContentData builds one model per
 * ContentRowItem, or 21 placeholder models while the row is still empty. Items that carry
 * MobileSimpleAxisMedia preload data also get analytics ids, their position, badge settings and an
 * enabled flag based on the current profile's maturity. On click, a disabled tile shows a
 * parental-control dialog. An enabled tile stores its alias and seasons as navigation extras and
 * then replaces the current fragment with ShowPageFragment.
 */
package awl.application.row.featured;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.network.error.AlertDialogMessage;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;
import awl.application.row.header.OnHeaderClickListener;
import awl.application.util.ContentRowType;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import zenvazo.util.AspectRatio;

import bond.SimpleProfile;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.raace.model.MobileSimpleAxisCollection;
import bond.raace.model.MobileSimpleAxisMedia;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.URIBuilderUtil;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;

import java.util.ArrayList;
import java.util.List;

public class FeaturedContentItemPresenter extends AbstractContentItemPresenter<FeaturedItemLayout.ViewModel, SimpleScreenContentRow> implements OnHeaderClickListener {

    /**
     * Number of placeholder tiles shown while the row has no items, enough to fill the horizontal
     * strip before real content arrives.
     */
    private final int MAX_PRELOAD_ROW_ITEMS = 21;

    private final AuthManager authManager;
    private final BrandConfiguration brandConfiguration;
    private final Resources resources;
    private final Context context;

    public FeaturedContentItemPresenter(CastComponent castComponent, Resources resources, Context context) {
        super(castComponent);
        this.resources = resources;
        this.context = context;
        // AuthManager and BrandConfiguration are pulled from the application-level Hilt component
        // through the entry point below, so the presenter does not need constructor injection.
        FeaturedContentItemPresenterEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(),FeaturedContentItemPresenterEntryPoint.class);
        authManager=entryPoint.getAuthManager();
        brandConfiguration = entryPoint.getBrandConfig();
    }

    @Override
    public void setContentData(ContentData<SimpleScreenContentRow> contentData) {
        super.setContentData(contentData);
        List<FeaturedItemLayout.ViewModel> viewModels = new ArrayList<>();
        SimpleScreenContentRow contentRow = contentData.getContent();
        List<ContentRowItem> contents = contentRow.content;

        // When the list is empty the loop below does nothing, so the row holds exactly
        // MAX_PRELOAD_ROW_ITEMS placeholder models. Each placeholder uses the no-argument
        // ViewModel constructor, which marks it as an empty view for the adapter.
        if (contents.isEmpty()) {
            //placeholder items while the row has no content yet
            for (int i = 0; i < MAX_PRELOAD_ROW_ITEMS; i++) {
                viewModels.add(new FeaturedItemLayout.ViewModel());
            }
        }

        for (ContentRowItem content : contents) {
            String imageUrl = content.getPrimaryImageUrl(AspectRatio.AR_1_1);
            FeaturedItemLayout.ViewModel viewModel = new FeaturedItemLayout.ViewModel(imageUrl, content.getStudioImageUrl(), content.getPrimaryText());
            viewModel.setAlias(content.getAlias());
            viewModels.add(viewModel);
            // Only items with this preload payload get media, ids, position, badge and maturity
            // data. An item without it keeps isEnabled false, so tapping it shows the
            // parental-control dialog instead of navigating.
            MobileSimpleAxisMedia mobileSimpleAxisMedia = content.getPreloadData(MobileSimpleAxisMedia.class);
            if (mobileSimpleAxisMedia != null) {
                viewModel.setMedia(mobileSimpleAxisMedia);
                viewModel.setAxisMediaAxisId(mobileSimpleAxisMedia.axisId);
                viewModel.setAxisCollectionId(contentData.getContent().axisCollectionId);
                viewModel.setAxisCollectionName(contentData.getContent().title);
                // indexOf returns the first equal element, so the position is the item's 0-based
                // index in the row, for example 2 for the third tile, as long as the list holds no
                // duplicates.
                viewModel.setHorizontalPosition(contents.indexOf(content));
                // Badges are hidden for the whole row when the row sets disableBadges. The layout
                // still also needs a non-empty badge title before it shows one.
                viewModel.setFlagVisibility(!contentData.getContent().disableBadges);
                // With no current profile the tile is judged as if the profile were ADULT.
                // Otherwise the profile's own maturity is used, and setMaturity compares it
                // against the media's rating code.
                viewModel.setMaturity(authManager.getCurrentProfile() == null ? SimpleProfile.Maturity.ADULT : authManager.getCurrentProfile().getMaturity());
            }
        }

        // The header model takes the row title from ContentData and the alias, total-count flag,
        // title flag and item count from the row itself.
        TitleAndItemCountHeaderViewModel headerViewModel = new TitleAndItemCountHeaderViewModel();

        headerViewModel.setTitle(contentData.getTitle());
        headerViewModel.setAlias(contentRow.alias.alias);
        headerViewModel.setDisplayTotalItemCount(contentRow.displayTotalItemCount);
        headerViewModel.setDisplayTitle(contentRow.displayTitle);
        headerViewModel.setItemCount(contentRow.itemCount);

        // Both listeners are this presenter: header taps go to OnHeaderClickListener and tile taps
        // reach onContentRowItemClicked.
        view.setOnHeaderClickListener(this);
        view.setOnContentViewClickListener(this);

        if (!viewModels.isEmpty()) {
            view.setViewModel(viewModels);
            view.setHeaderViewModel(headerViewModel);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContentRowItemClicked(View view, FeaturedItemLayout.ViewModel viewModel) {
        // isEnabled is false for tiles whose rating the profile may not watch, and for tiles that
        // never received media data.
        if (!viewModel.isEnabled()) {
            AlertDialogMessage alertDialogMessage = new AlertDialogMessage(
                    context,
                    resources.getString(R.string.alert_dialog_agvot_title),
                    resources.getString(R.string.parental_control_message),
                    R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
            windowComponent.showErrorDialog(alertDialogMessage);
            return;
        }

        super.onContentRowItemClicked(view, viewModel);
        // The session builder gets the media id, the analytics screen tag, the collection id and
        // name, and the tile's horizontal index. The vertical position is the row's own index from
        // getPosition.
        URIBuilderUtil.VideoURIBuilder.createSession(String.valueOf(viewModel.getAxisMediaAxisId()))
                        .addShelfPage(AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(castComponent.getAnalyticsScreenName())))
                        .addCollectionId(String.valueOf(viewModel.getAxisCollectionId()))
                        .addCollectionName(viewModel.getAxisCollectionName())
                        .addHorizontalPosition(String.valueOf(viewModel.getHorizontalPosition()))
                        .addVerticalPosition(String.valueOf(super.getPosition()));
        // Extras are put on the pending navigation step before navigateTo, so ShowPageFragment
        // receives the show alias and its season array.
        fragmentNavigation.next().putExtra("EXTRA_ALIAS", viewModel.getAlias());
        fragmentNavigation.next().putExtra("EXTRA_SEASON_ALIAS", viewModel.getSeasons());
        fragmentNavigation.navigateTo(ShowPageFragment.class, FragmentOperation.REPLACE, true);
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.FEATURED;
    }

    @Override
    protected MobileSimpleAxisCollection.MediaType getMediaType() {
        return MobileSimpleAxisCollection.MediaType.MEDIA;
    }

    /**
     * Exposes the application-scoped AuthManager and BrandConfiguration to this presenter, which
     * reads them through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface FeaturedContentItemPresenterEntryPoint {
        AuthManager getAuthManager();
        BrandConfiguration getBrandConfig();
    }

}

/*
 * Builds and drives a carousel row of promotional teasers. setContentData turns each
 * promotional-teaser item of a SimpleScreenContentRow into an item view model. It attaches
 * call-to-action button models chosen from each link's style, link type and playback constraints,
 * then hands the list to the view. The selected page index is shared state: the pager callback
 * updates it on swipe, activity results and state restore overwrite it, and it is pushed back to
 * the view and saved with instance state. Clicks first record shelf tracking metadata, then either
 * select the tapped page or navigate according to the item's content type. bind must run before
 * setContentData, clicks, restore or destroy, because those dereference the view field that bind
 * sets.
 */
package awl.application.row.carousel;

import static evdanix.awl.analytics.AnalyticsHelper.getScreenTag;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.mvp.ContentMvpContract;
import awl.application.network.error.AlertDialogMessage;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.row.header.HeaderViewModel;
import awl.application.screen.ScreenController;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.ContentRowType;
import awl.application.util.URIBuilderUtil;
import awl.application.v4.ShowPageMigrationAssistant;
import awl.application.widget.button.media.AbstractMediaContentButtonLayout.PromoTeaserButtonViewModel;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import zenvazo.util.AspectRatio;

import bond.precious.Precious;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.MobilePromotionalTeaserRowItem;
import bond.raace.model.LinkType;
import bond.raace.model.MobileLink;
import bond.raace.model.MobilePromotionalTeaser;
import bond.raace.model.MobileSimpleAxisCollection;
import bond.raace.model.MobileSimpleAxisSeason;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import bond.SimpleProfile;
import evdanix.awl.ui.component.cta.CTAButtonState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class PromoTeaserContentItemPresenter extends AbstractContentItemPresenter<PromoTeaserItemLayout.ViewModel, SimpleScreenContentRow> implements PromoTeaserItemLayout.PromoTeaserClickListener {
    private final AbstractWindowActivity windowActivity;
    private PromoTeaserContentItemView view;
    /**
     * Index of the current carousel page, starting at 0; written by the pager callback,
     * onActivityResult and onRestoreInstanceState, and reapplied to the view after new data
     * arrives.
     */
    private int selectedItem;
    /**
     * Sectioned mode registers the pager callback at bind time, makes a first tap on another page
     * only select it, and reports the PROMO_TEASERS_SECTION row type.
     */
    private boolean isSectioned;
    private final Resources resources;
    /**
     * Only onPageSelected does work, recording the settled page so clicks and saved state use it;
     * the other overrides just defer to the base class.
     */
    private ViewPager2.OnPageChangeCallback pagerCallback;
    private AuthConstraints authConstraints;

    private Precious precious;

    /**
     * Hilt entry point that lets this hand-constructed presenter obtain singleton-scoped bindings
     * from the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface PromoTeaserContentItemPresenterEntryPoint {

        AuthManager authManager();

        Precious precious();

        AuthConstraints authConstraints();

        BrandConfiguration brandConfiguration();
    }

    private AuthManager authManager;
    private BrandConfiguration brandConfiguration;

    public PromoTeaserContentItemPresenter(CastComponent castComponent, boolean isSectioned, Resources resources, AbstractWindowActivity windowActivity) {
        super(castComponent);
        this.isSectioned = isSectioned;
        this.resources = resources;
        this.windowActivity = windowActivity;
        pagerCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        // Resolved through the application context, so the four dependencies are the
        // SingletonComponent instances shared app-wide.
        PromoTeaserContentItemPresenterEntryPoint entryPoint = EntryPointAccessors.fromApplication(windowActivity.getApplicationContext(), PromoTeaserContentItemPresenterEntryPoint.class);
        authManager = entryPoint.authManager();
        precious = entryPoint.precious();
        authConstraints = entryPoint.authConstraints();
        brandConfiguration = entryPoint.brandConfiguration();
    }

    @Override
    public void bind(ContentMvpContract.Model model, ContentMvpContract.View<HeaderViewModel, List<PromoTeaserItemLayout.ViewModel>> view) {
        super.bind(model, view);
        // The view passed in must be a PromoTeaserContentItemView, or this cast throws
        // ClassCastException.
        this.view = (PromoTeaserContentItemView) view;
        this.view.setAbstractWindowActivity(windowActivity);
        // Registering here lets swipes update selectedItem even before any data has been set.
        if (isSectioned) {
            this.view.addOnPageChangeListener(pagerCallback);
        }
    }

    @Override
    public void setContentData(final ContentData<SimpleScreenContentRow> data) {
        super.setContentData(data);

        List<PromoTeaserItemLayout.ViewModel> promoTeaserItemViewModels = new ArrayList<>();

        final SimpleScreenContentRow shelf = data.getContent();
        // shelf.content must be non-null; any item that is not a promotional teaser is skipped and
        // gets no view model.
        for (final ContentRowItem contentItem : shelf.content) {
            if (!(contentItem instanceof MobilePromotionalTeaserRowItem)) {
                continue;
            }

            MobilePromotionalTeaserRowItem promoTeaserRowItem = (MobilePromotionalTeaserRowItem) contentItem;

            // The preload payload is dereferenced below without a null check, so each teaser item
            // needs one.
            MobilePromotionalTeaser promoTeaserItemModel = contentItem.getPreloadData(MobilePromotionalTeaser.class);

            PromoTeaserItemLayout.ViewModel promoTeaserItemViewModel = new PromoTeaserItemLayout.ViewModel(isSectioned);

            // Tablets request the 11:5 image and phones the 3:4 image for the background.
            AspectRatio promoTeaserAspectRatio = castComponent.isTablet() ? AspectRatio.AR_11_5 : AspectRatio.AR_3_4;
            promoTeaserRowItem.getType();

            promoTeaserItemViewModel.setBackgroundImageUrl(promoTeaserRowItem.getPrimaryImageUrl(promoTeaserAspectRatio));
            promoTeaserItemViewModel.setTitle(promoTeaserRowItem.getPrimaryText());

            promoTeaserItemViewModel.setPromotionalOneLiner(promoTeaserRowItem.getSecondaryText());

            promoTeaserItemViewModel.setSummary(promoTeaserItemModel.summary);
            promoTeaserItemViewModel.setLinkLabel(promoTeaserItemModel.linkLabel);
            promoTeaserItemViewModel.setCollectionName(data.getContent().title);
            // The index is taken in the full row, skipped items included: a teaser preceded by two
            // other items gets horizontal index 2, not 0.
            promoTeaserItemViewModel.setHorizontalIndex(shelf.content.indexOf(contentItem));
            promoTeaserItemViewModel.setAxisCollectionId(data.getContent().axisCollectionId);

            // Alias and unfiltered reference are set only when a reference exists; its nested
            // alias object is then assumed non-null.
            if (promoTeaserItemModel.reference != null) {
                promoTeaserItemViewModel.setAlias(promoTeaserItemModel.reference.alias.alias);
                promoTeaserItemViewModel.setUnfilteredReference(promoTeaserItemModel);
            }

            // Passes the active profile's maturity, or ADULT when no profile is active;
            // handlePromoTeaserNavigation later reads isEnabled to block navigation.
            promoTeaserItemViewModel.setEnabled(authManager.getCurrentProfile() != null ? authManager.getCurrentProfile().getMaturity() : SimpleProfile.Maturity.ADULT);


            // Buttons lacking a style or a link type are silently dropped.
            if (promoTeaserItemModel.linkButtons != null && promoTeaserItemModel.linkButtons.length > 0) {
                for (MobileLink button : promoTeaserItemModel.linkButtons) {
                    if (button.buttonStyle != null && button.linkType != null) {

                        // Internal content takes precedence, so a link with internal content never
                        // reaches the external branch even if its type is EXTERNAL.
                        if (button.internalContent != null) {
                            PromoTeaserButtonViewModel viewModel = new PromoTeaserButtonViewModel(windowActivity, button, authManager.isAuthorized());
                            switch (button.buttonStyle) {
                                case PRIMARY:
                                    // Only primary buttons on axis content get auth-driven state.
                                    // For example, PLAY or UNAUTHED_PLAY keeps the link's own
                                    // title, UNKNOWN discards the button, and any other state uses
                                    // the label resource returned with it.
                                    if (button.internalContent.getType().contentEquals("mobile-axis-content")) {
                                        Pair<CTAButtonState, Integer> primaryCtaDetails = authConstraints.getPrimaryCtaDetailsForPromo(
                                                button.internalContent.getUserAvailablePlaybackOptions(),
                                                button.internalContent.getResourceCodes()
                                        );

                                        CTAButtonState primaryCtaState = primaryCtaDetails.getFirst();
                                        Integer labelResId = primaryCtaDetails.getSecond();

                                        switch (primaryCtaState) {
                                            case PLAY:
                                            case UNAUTHED_PLAY:
                                                viewModel.setButtonLabel(button.title);
                                                break;
                                            case UNKNOWN:
                                                // Nulling the model drops the button, since both
                                                // later null checks skip it.
                                                viewModel = null;
                                                break;
                                            default:
                                                viewModel.setButtonLabel(resources.getString(labelResId));
                                                break;
                                        }
                                        if (viewModel != null) {
                                            viewModel.setButtonState(primaryCtaState);
                                        }
                                        break;
                                    }
                                    // other primary buttons are handled like secondary ones
                                case SECONDARY:
                                    viewModel.setButtonState(CTAButtonState.TRAILER);
                                    break;
                                // Any other style still adds the button, with no state set here.
                                default:
                                    break;
                            }
                            if (viewModel != null) {
                                promoTeaserItemViewModel.addPromoButtonViewModel(viewModel);
                            }
                        } else if (LinkType.EXTERNAL.equals(button.linkType)) {
                            // Unlike the internal branch, this model is built without the
                            // authorization flag.
                            PromoTeaserButtonViewModel viewModel = new PromoTeaserButtonViewModel(windowActivity, button);
                            viewModel.setButtonLabel(button.title);
                            viewModel.setButtonState(CTAButtonState.EXTERNAL);
                            promoTeaserItemViewModel.addPromoButtonViewModel(viewModel);
                        }
                    }
                }
            }

            promoTeaserItemViewModel.setBrandLogoUrl(promoTeaserRowItem.getStudioImageUrl());
            promoTeaserItemViewModels.add(promoTeaserItemViewModel);
        }

        // With no teasers, a preload row turns INVISIBLE and keeps its layout space, while a
        // loaded but empty row turns GONE and collapses.
        if (!promoTeaserItemViewModels.isEmpty()) {
            view.setViewModel(promoTeaserItemViewModels);
            view.addOnPageChangeListener(pagerCallback);
            // Reapplies the remembered page after the models are replaced, keeping a selection
            // made before the reload.
            view.setSelectedItem(selectedItem);
        } else if (data.getContent().isPreload) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContentRowItemClicked(final View view, final PromoTeaserItemLayout.ViewModel item) {
        super.onContentRowItemClicked(view, item);
        // Tracking is recorded before either selecting or navigating, so a tap that only changes
        // page is tracked as well.
        updateShelfTrackMetadata(item);

        // In sectioned mode, with selectedItem 0, tapping item 2 only moves the pager to page 2;
        // tapping item 2 again then navigates.
        if (isSectioned && (selectedItem != item.getItemPosition())) {
            this.view.setSelectedItem(item.getItemPosition());
        } else {
            handlePromoTeaserNavigation(item);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Detaches the callback so the view no longer writes selectedItem into this destroyed
        // presenter.
        view.removeOnPageChangeListener(pagerCallback);
    }

    private void updateShelfTrackMetadata(PromoTeaserItemLayout.ViewModel item) {

        // Starts a tracking session keyed by the item's axis id, tagged with screen, collection,
        // horizontal index and this row's vertical position; String.valueOf turns null values into
        // the text "null".
        URIBuilderUtil.VideoURIBuilder.createSession(
                String.valueOf(item.getAxisId())).addShelfPage(getScreenTag(brandConfiguration.getProductScreenTag(), List.of(castComponent.getAnalyticsScreenName())))
                .addCollectionId(String.valueOf(item.getAxisCollectionId()))
                .addCollectionName(String.valueOf(item.getCollectionName()))
                .addHorizontalPosition(String.valueOf(item.getHorizontalIndex()))
                .addVerticalPosition(String.valueOf(super.getPosition()));
    }

    private void handlePromoTeaserNavigation(PromoTeaserItemLayout.ViewModel item) {
        // Content blocked by the profile's maturity shows the parental-control dialog and stops
        // without navigating.
        if (!item.isEnabled()) {
            AlertDialogMessage alertDialogMessage =
                    new AlertDialogMessage(windowActivity,
                            resources.getString(R.string.alert_dialog_agvot_title),
                            resources.getString(R.string.parental_control_message), R.string.ok,
                            new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
            windowComponent.showErrorDialog(alertDialogMessage);
            return;
        }
        String alias = item.getAlias();
        MobileSimpleAxisSeason[] seasonAlias = item.getSeasonAlias();
        String type = item.getType();
        // A null or empty type does nothing, and unrecognised types fall to the empty default.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "mobile-axis-content":
                    // The view's context must be an Activity for this cast to succeed.
                    new ContentValidateAndNavigate((Activity) this.view.getContext()).checkAndPlayContent(item.getAxisId(), item.getUserAvailablePlaybackOptions(), item.getAuthConstraints(), item.getResourceCodes(), item.getAgvot(), item.getOriginalSpokenLanguage(), item.getScreenContentType());
                    break;
                case "mobile-simple-axis-collection":
                    // Matches the item's media type against the enum names ignoring case; a null
                    // or unmatched value falls back to COLLECTION.
                    MobileSimpleAxisCollection.MediaType mediaType = Arrays.stream(MobileSimpleAxisCollection.MediaType.values())
                            .filter(m -> m.name().equalsIgnoreCase(item.getMediaType()))
                            .findAny().orElse(MobileSimpleAxisCollection.MediaType.COLLECTION);
                    CollectionBundleExtra collectionBundleExtra = new CollectionBundleExtra(item.getNamespace(), item.getAlias(), item.getTitle(), mediaType);
                    // Extras go onto the pending navigation before navigateTo, so the target
                    // fragment receives them.
                    fragmentNavigation.next().putExtra("EXTRA_COLLECTION", collectionBundleExtra);
                    fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
                    break;
                case "mobile-simple-axis-media":
                    fragmentNavigation.next().putExtra("EXTRA_ALIAS", item.getAlias());
                    fragmentNavigation.next().putExtra("EXTRA_SEASON_ALIAS", seasonAlias);
                    // Which show page fragment opens is decided by ShowPageMigrationAssistant.
                    fragmentNavigation.navigateTo(ShowPageMigrationAssistant.INSTANCE.getShowPageClass(), FragmentOperation.REPLACE, true);
                    break;
                case "mobile-simple-screen":
                    // A fresh ScreenController is made for each click, sharing the injected
                    // Precious instance.
                    ScreenController screenController = new ScreenController(precious, windowActivity);
                    screenController.loadScreen(item.getScreenType(), item.getScreenContentType(), item.getAlias(), item.getTitle());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with a result intent is handled; a result carrying no button model
        // is ignored.
        if (requestCode == 3 && data != null) {
            PromoTeaserButtonViewModel promoTeaserViewModel = (PromoTeaserButtonViewModel) data.getParcelableExtra("EXTRA_MEDIA_CONTENT_VIEW_MODEL");
            if (promoTeaserViewModel == null) {
                return;
            }
            // Adopts the teaser position carried back in the returned button model and moves the
            // pager to it.
            selectedItem = promoTeaserViewModel.getPromoTeaserItemPosition();
            view.setSelectedItem(selectedItem);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads back.
        outState.putInt("EXTRA_SELECTED_ITEM", selectedItem);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // savedInstanceState must be non-null; getInt yields 0 when the key is absent, selecting
        // the first page.
        selectedItem = savedInstanceState.getInt("EXTRA_SELECTED_ITEM");
        view.setSelectedItem(selectedItem);
    }

    @Override
    public ContentRowType getContentRowType() {
        return !isSectioned ? ContentRowType.PROMO_TEASERS : ContentRowType.PROMO_TEASERS_SECTION;
    }
}

/*
 * Requests the screen configuration for one app id from the ShoeQl GraphQL service and splits the
 * single response into separate callback events on the supplied Handler. The events cover
 * navigation screens, corporate pages, onboarding metadata, Google in-app purchase element ids and
 * account-type product details, followed by onRequestFinished. run issues the request and then
 * calls doWait, and both the success and the failure callbacks end with doNotifyAll. The
 * navigation, corporate-page and onboarding loaders catch exceptions from missing or malformed
 * parts, log them and still post a result, which may be empty or null.
 */
package bond.precious.runnable.screen;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.screen.NavigationScreensCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.application.SimpleNavigationScreen;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.AccountFeature;
import bond.raace.model.AceImage;
import bond.raace.model.ZenvaZoProductDetails;
import bond.raace.model.MobileCorporatePage;
import bond.raace.model.OnboardingModel;
import bond.raace.model.TopBannerImage;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.ApplicationScreensQuery;
import evdanix.cms.graphql.fragment.AccountTypeData;
import evdanix.cms.graphql.fragment.FeatureData;
import evdanix.cms.graphql.fragment.SplashOnboarding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves one request; appId is fixed at construction and is the query key.
 */
public class NavigationScreensRunnable extends PreciousRunnable<NavigationScreensCallback> {

    private final String appId;

    public NavigationScreensRunnable(String appId, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, NavigationScreensCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.appId = appId;
    }

    @Override
    public void run() {
        super.run();
        final String shoeQlUri = getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();

        // A new ShoeQl client is built on every run with the provider's auth manager, and each
        // result reaches the callback through getHandler().post rather than directly.
        new ShoeQl(shoeQlUri, getBondProvider().getApiAuthManager()).getApplicationLinks(appId, new ShoeQlCallback<ApplicationScreensQuery.Data>() {
            @Override
            public void onResponseSuccess(ApolloResponse<ApplicationScreensQuery.Data> response) {
                // Each loader posts its own event before onRequestFinished is posted, so on the
                // Handler's queue onRequestFinished runs after them; the IAP and product-details
                // loaders may post nothing, so it can arrive without those events.
                doNavigationScreensLoaded(response);
                doCorporatePagesLoaded(response);
                doOnboardingScreenLoaded(response);
                doIAPElementLoaded(response);
                doZenvaZoAccountTypeProductDetailsLoaded(response);
                getHandler().post(() -> getCallback().onRequestFinished());
                // Called on this callback's thread rather than posted, so the thread in doWait is
                // released once the posts are queued, whether or not they have run yet.
                doNotifyAll();
            }

            @Override
            public void onResponseFailure(ApolloException e, String errorMessage) {

                // Every failure is reported as NETWORK_FAIL. A present ApolloException is passed
                // as is with the fixed text "Networkerror"; otherwise the server message is logged
                // and wrapped in a new Throwable; if both are null, a fixed text is used.
                getHandler().post(() -> {
                    if (e != null) {
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", e);
                    } else if (errorMessage != null) {
                        getLog().e(errorMessage);
                        Throwable exception = new Throwable(errorMessage);
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, errorMessage, exception);
                    } else {
                        getLog().e("Response Failure: null error message");
                        Throwable exception = new Throwable("Response Failure: null error message");
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Response Failure: null error message", exception);
                    }
                });


                // Kept outside the posted block, so releasing the waiting thread does not depend
                // on the Handler running the error callback.
                doNotifyAll();
            }
        });

        // Called after the request is issued; each callback path above ends in doNotifyAll, which
        // pairs with this wait.
        doWait();
    }

    /**
     * If any step from response.data to the link list throws, for example because the app is null,
     * the list stays empty and an empty page list is still posted.
     */
    private void doCorporatePagesLoaded(ApolloResponse<ApplicationScreensQuery.Data> response) {
        List<ApplicationScreensQuery.CorporateLink> corporateLinks = new ArrayList<>();
        try {
            List<ApplicationScreensQuery.CorporateLink> content = response.data.getApp().getCorporateLinks();
            corporateLinks.addAll(content);
        } catch (Exception e) {
            getLog().d("No corporate links found.");
        }

        List<MobileCorporatePage> corporatePages = new ArrayList<>();
        for (ApplicationScreensQuery.CorporateLink cl : corporateLinks) {
            try {
                String title = cl.getLinkData().getLinkLabel();
                String url = cl.getLinkData().getUrl();

                // requireNonNull turns a missing title or url into an exception caught below, so
                // only that link is skipped and logged; the third constructor argument is always
                // null here.
                MobileCorporatePage corporatePage = new MobileCorporatePage(
                        Objects.requireNonNull(title, "title is null"),
                        Objects.requireNonNull(url, "url is null"),
                        null
                );
                corporatePages.add(corporatePage);
            } catch (Exception e) {
                getLog().w("Ignoring item " + cl, e);
            }
        }

        getHandler().post(() -> getCallback().onCorporatePagesLoaded(corporatePages));
    }

    /**
     * A missing link list gives an empty result, and a link whose SimpleNavigationScreen
     * constructor throws is dropped, so the callback always gets a non-null list.
     */
    private void doNavigationScreensLoaded(ApolloResponse<ApplicationScreensQuery.Data> response) {
        List<ApplicationScreensQuery.NavigationLink> navigationLinks = new ArrayList<>();
        try {
            List<ApplicationScreensQuery.NavigationLink> content = response.data.getApp().getNavigationLinks();
            navigationLinks.addAll(content);
        } catch (Exception e) {
            getLog().d("No screens found.");
        }

        List<SimpleNavigationScreen> navigationScreens = new ArrayList<>();
        for (ApplicationScreensQuery.NavigationLink nl : navigationLinks) {
            try {
                SimpleNavigationScreen navigationScreen = new SimpleNavigationScreen(nl);
                navigationScreens.add(navigationScreen);
            } catch (Exception e) {
                getLog().w("Ignoring item " + nl, e);
            }
        }

        getHandler().post(() -> getCallback().onNavigationScreenLoaded(navigationScreens));
    }

    /**
     * Posts exactly one value: either the model, or null when the splash screen, its onboarding
     * block, link, link data or image is missing, because any null dereference leaves
     * onboardingModel unset.
     */
    private void doOnboardingScreenLoaded(ApolloResponse<ApplicationScreensQuery.Data> response) {
        SplashOnboarding splashOnboarding = null;
        SplashOnboarding.Link splashOnboardingLink = null;
        try {
            splashOnboarding = response.data.getApp().getSplashScreen().getSplashOnboarding();
            splashOnboardingLink = splashOnboarding.getLink();
        } catch (Exception e) {
            getLog().d("No splash screen found.");
        }

        OnboardingModel onboardingModel = null;
        SplashOnboarding finalSplashOnboarding = splashOnboarding;
        SplashOnboarding.Link finalSplashOnboardingLink = splashOnboardingLink;
        try {
            onboardingModel = new OnboardingModel(
                    finalSplashOnboardingLink.getLinkData().getLinkLabel(),
                    finalSplashOnboarding.getDismissButtonText(),
                    finalSplashOnboarding.getId(),
                    finalSplashOnboardingLink.getLinkData().getUrl(),
                    finalSplashOnboarding.getSummary(),
                    finalSplashOnboarding.getImage().getUrl(),
                    finalSplashOnboarding.getTitle());
        } catch (Exception e) {
            getLog().w("Ignoring item " + finalSplashOnboardingLink, e);
        }

        // onboardingModel is assigned twice, so it is not effectively final; this copy lets the
        // lambda capture it.
        OnboardingModel finalOnboardingModel = onboardingModel;

        getHandler().post(() -> getCallback().onboardingScreenMetaDataLoaded(finalOnboardingModel));
    }

    /**
     * Posts onIAPElementLoaded once for each element whose platform raw value equals GOOGLE,
     * ignoring case; for example, platforms [GOOGLE, OTHER, google] give two posts. A null app or
     * element list posts nothing.
     */
    private void doIAPElementLoaded(ApolloResponse<ApplicationScreensQuery.Data> response) {
        List<ApplicationScreensQuery.IapElement> iapElementList = response.data.getApp() != null ? response.data.getApp().getIapElements() : null;
        if (iapElementList == null) {
            return;
        }
        for (ApplicationScreensQuery.IapElement iapElement : iapElementList) {
            if (iapElement.getPlatform().getRawValue().equalsIgnoreCase("GOOGLE")) {
                getHandler().post(() -> getCallback().onIAPElementLoaded(iapElement.getId()));
            }
        }
    }

    /**
     * Unlike the list loaders, this one posts nothing when the app or its product details are
     * absent, so the callback may never see this event.
     */
    private void doZenvaZoAccountTypeProductDetailsLoaded(ApolloResponse<ApplicationScreensQuery.Data> response) {
        ApplicationScreensQuery.ProductDetails productDetails = response.data.getApp() != null ? response.data.getApp().getProductDetails() : null;

        List<TopBannerImage> topBannerImages = new ArrayList<>();
        List<AccountFeature> accountFeatures = new ArrayList<>();

        if (productDetails == null) {
            return;
        }
        AccountTypeData accountTypeData = productDetails.getAccountTypeData();
        // Banner entries without an image are skipped; the requireNonNull calls below only restate
        // that check.
        accountTypeData.getTopBannerImages().forEach(it -> {
            if (it.getTopBannerImagesData().getImage() == null) {
                return;
            }
            AceImage aceImage = new AceImage(Objects.requireNonNull(it.getTopBannerImagesData().getImage()).getImageData().getAltText(),
                    Objects.requireNonNull(it.getTopBannerImagesData().getImage()).getImageData().getUrl());
            TopBannerImage topBannerImage = new TopBannerImage(it.getTopBannerImagesData().getBreakPoint(), aceImage);
            topBannerImages.add(topBannerImage);
        });

        // A missing icon or secondary icon becomes a null AceImage rather than dropping the
        // feature; only a failing AccountFeature constructor drops one, printing the stack trace.
        accountTypeData.getFeatures().forEach(it -> {

            FeatureData.Icon icon = it.getFeatureData().getIcon();
            FeatureData.SecondaryIcon secondaryIcon = it.getFeatureData().getSecondaryIcon();

            AceImage iconImage = icon != null ? new AceImage(icon.getImageData().getAltText(), icon.getImageData().getUrl()) : null;
            AceImage secondaryIconImage = secondaryIcon != null ? new AceImage(secondaryIcon.getImageData().getAltText(), secondaryIcon.getImageData().getUrl()) : null;
            try {
                AccountFeature accountFeature = new AccountFeature(it.getFeatureData().getFeatureTagLine(), iconImage, secondaryIconImage);
                accountFeatures.add(accountFeature);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ZenvaZoProductDetails zenvaZoProductDetails = new ZenvaZoProductDetails(accountTypeData.getOfferText(), topBannerImages, accountFeatures);

        getHandler().post(() -> getCallback().onZenvaZoProductDetailsLoaded(zenvaZoProductDetails));
    }

}

/*
 * Callback with a Void success type, so onRequestSuccess can only receive null. Navigation data
 * arrives through separate hooks instead: the navigation screens, corporate pages, onboarding
 * metadata, an IAP element id and ZenvaZo product details. A parameterless onRequestFinished hook
 * is also declared.
 */
package bond.precious.callback.screen;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.application.SimpleNavigationScreen;
import bond.raace.model.MobileCorporatePage;
import bond.raace.model.OnboardingModel;
import bond.raace.model.ZenvaZoProductDetails;

import java.util.List;

public interface NavigationScreensCallback extends PreciousCallback<Void> {

    void onRequestFinished();

    void onNavigationScreenLoaded(List<SimpleNavigationScreen> navigationScreens);

    void onCorporatePagesLoaded(List<MobileCorporatePage> corporatePages);

    void onboardingScreenMetaDataLoaded(OnboardingModel onboardingModel);

    void onIAPElementLoaded(String iapElementId);

    void onZenvaZoProductDetailsLoaded(ZenvaZoProductDetails zenvaZoProductDetails);

}

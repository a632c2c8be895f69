/*
 * Callback whose success delivers a list of SimpleScreenContentRow. Extra hooks deliver a preload
 * of rows paired with their MobileScreen, single-row content updates, and the secondary navigation
 * title and links.
 */
package bond.precious.callback.screen;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.SimpleScreenContentRow;
import bond.raace.model.MobileLink;
import bond.raace.model.MobileScreen;

import java.util.List;

public interface ScreenContentCallback extends PreciousCallback<List<SimpleScreenContentRow>> {

    void onScreenPreload(List<SimpleScreenContentRow> screenContentRows, MobileScreen<?> mobileScreen);

    void onScreenRowContentLoaded(SimpleScreenContentRow screenContentRow);

    void onSecondaryNavTitle(RenderAs renderAs, String secondaryNavTitle);

    void onSecondaryNavLinks(List<MobileLink> mobileLinks);

    /**
     * Nested enum, implicitly static, whose four values accompany the title passed to
     * onSecondaryNavTitle.
     */
    enum RenderAs {
        IMAGE, LABEL, LOGO, NONE
    }

}

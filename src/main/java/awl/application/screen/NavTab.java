/*
 * Holds one navigation tab's alias, grid flag, screen type and title, which are set in the
 * constructor and read through getters. The fields are package-private and not final, so other
 * code in this package can still change them.
 */
package awl.application.screen;

import bond.precious.model.application.SimpleNavigationScreen;
import bond.precious.model.content.SimpleAlias;

public class NavTab {
    SimpleAlias alias;
    boolean isGrid;
    SimpleNavigationScreen.ScreenType type;
    String title;

    public NavTab(SimpleAlias alias, boolean isGrid, SimpleNavigationScreen.ScreenType type, String title) {
        this.alias = alias;
        this.isGrid = isGrid;
        this.type = type;
        this.title = title;
    }

    public SimpleAlias getAlias() {
        return alias;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public SimpleNavigationScreen.ScreenType getType() {
        return type;
    }

    public String getTitle() { return title; }
}

/*
 * Builds a fixed summary of a navigation screen (alias, title, screen type and grid flag) from one
 * of two sources: a bond.raace screen model or a navigation link from the GraphQL
 * application-screens query. The model path leaves sqlId null and copies fields directly. The link
 * path derives the alias from the screen id through ShoehornUtil and throws on a missing or
 * unsupported value. So an object built from a link always has a non-null sqlId, alias parts,
 * title and screen type.
 */
package bond.precious.model.application;

import bond.precious.model.content.SimpleAlias;
import bond.raace.ShoehornUtil;
import bond.raace.model.Alias;
import bond.raace.model.MobileBaseScreen;
import bond.raace.model.MobileNavigationScreen;
import bond.raace.model.MobileSimpleScreen;

import evdanix.cms.graphql.ApplicationScreensQuery;
import evdanix.cms.graphql.fragment.LinkData;
import evdanix.cms.graphql.type.ScreenCollectionType;

public class SimpleNavigationScreen {
    private final String sqlId;
    private final SimpleAlias alias;
    private final String title;
    private final ScreenType screenType;
    private final boolean isGrid;

    public SimpleNavigationScreen(MobileBaseScreen bondScreen) {
        sqlId = null;

        if (bondScreen instanceof MobileSimpleScreen) {
            alias = new SimpleAlias(bondScreen.alias.namespace, bondScreen.alias.alias);
            MobileSimpleScreen simpleScreen = (MobileSimpleScreen) bondScreen;
            title = simpleScreen.title;
            // The stored string is upper-cased and matched by enum name, e.g. "movies" becomes
            // MOVIES; a string naming no constant makes valueOf throw IllegalArgumentException,
            // while null leaves the type null.
            screenType = simpleScreen.screenType != null ?
                    ScreenType.valueOf(simpleScreen.screenType.toUpperCase()) :
                    null;
            // Only the exact lower-case "grid" sets the flag; "Grid" or a null content type gives
            // false.
            isGrid = (simpleScreen.screenContentType != null &&
                    simpleScreen.screenContentType.equals("grid"));
        } else {
            // Any screen that is not a MobileSimpleScreen is cast here, so any other subtype fails
            // with ClassCastException.
            MobileNavigationScreen navigationScreen = (MobileNavigationScreen) bondScreen;
            // On this branch every field comes from the internal content object except the title,
            // which is read from the navigation screen itself.
            alias = new SimpleAlias(navigationScreen.getInternalContent().getAlias().namespace,
                    navigationScreen.getInternalContent().getAlias().alias);
            title = navigationScreen.getTitle();
            screenType = navigationScreen.getInternalContent().getScreenType() != null ?
                    ScreenType.valueOf(navigationScreen.getInternalContent().getScreenType().toUpperCase()) :
                    null;
            isGrid = (navigationScreen.getInternalContent().getScreenContentType() != null &&
                    navigationScreen.getInternalContent().getScreenContentType().equals("grid"));
        }
    }

    public SimpleNavigationScreen(ApplicationScreensQuery.NavigationLink link) throws Exception {
        LinkData.OnScreen screen = link.getLinkData().getInternalContentApps().getOnScreen();
        this.sqlId = screen.getId();
        // The id is required because the alias below is derived from it.
        if (sqlId == null) throw new NullPointerException("sqlId is nulll");
        Alias bondAlias = ShoehornUtil.sqlIdToAlias(sqlId);
        this.alias = new SimpleAlias(bondAlias.namespace, bondAlias.alias);
        if (bondAlias.alias == null || bondAlias.namespace == null) throw new RuntimeException("Null in alias");
        this.title = link.getLinkData().getLinkLabel();
        if (this.title == null) throw new RuntimeException("title is null");
        // Maps the CMS container name onto ScreenType, with "TV_SERIES" becoming SERIES; any other
        // name throws, so this path only yields HOME, MOVIES, SERIES or LIVE, and a null name
        // fails in the string switch with NullPointerException.
        switch (screen.getContainerType()) {
            case "HOME":
                this.screenType = ScreenType.HOME;
                break;
            case "MOVIES":
                this.screenType = ScreenType.MOVIES;
                break;
            case "TV_SERIES":
                this.screenType = ScreenType.SERIES;
                break;
            case "LIVE":
                this.screenType = ScreenType.LIVE;
                break;
            default:
                throw new RuntimeException("unsupported container type");

        }
        // Compared by enum identity, so a null collection type gives false.
        this.isGrid = (ScreenCollectionType.GRID == screen.getScreenCollectionType());
    }

    @Override
    public String toString() {
        return "SimpleNavigationScreen{" +
                "alias=" + alias +
                ", title='" + title + '\'' +
                ", screenType=" + screenType +
                ", isGrid=" + isGrid +
                '}';
    }

    public SimpleAlias getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public boolean isGrid() {
        return isGrid;
    }

    /**
     * The link constructor produces only four of these constants; the model constructor can yield
     * any constant whose name matches the upper-cased string.
     */
    public enum ScreenType {
        HOME,
        SERIES,
        MOVIES,
        LIVE,
        MY_CRAVINGS,
        DEFAULT;

    }

    public enum ScreenContentType {
        GRID,
        LIVE,
        PROMO,
        ROTATOR,
        UNKNOWN;
    }
}

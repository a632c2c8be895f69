package axis.android.sdk.client.page;

import axis.android.sdk.client.config.ConfigModel;

/**
 * Finds the page route of a path in the site map of the current app config.
 */
public class SiteMapLookup {

    private final ConfigModel configModel;

    public SiteMapLookup(ConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * @return the route of the first site map page that matches the path, or null when none does
     * or no config is loaded yet
     */
    public PageRoute getPageRoute(String path) {
        return SiteMapUtil.getPageRoute(configModel.getSitemap(), path);
    }
}

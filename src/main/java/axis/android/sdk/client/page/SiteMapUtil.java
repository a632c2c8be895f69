package axis.android.sdk.client.page;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageSummary;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SiteMap utility class
 * gives the appropriate result for a path through the site map
 */
public class SiteMapUtil {

    private static final String TAG = SiteMapUtil.class.getSimpleName();

    /**
     * Lazy match of the first "{...}" in a page path; group(1) is the text between the braces.
     */
    private static final String REG_EX = "\\{(.*?)\\}";

    private SiteMapUtil() {
    }

    /**
     * Returns the PageRoute for a given path if a PageSummary could be matched.
     * A page path with a placeholder (eg: "items/{id}") matches when the page path with the
     * placeholder replaced by the value taken from the requested path equals the requested path.
     *
     * @param siteMap is the model containing full site map(list of page)
     * @param path    is the path of any page in the site map
     * @return PageRoute object if match is found for the path else null (if searched path cannot be matched)
     */
    public static PageRoute getPageRoute(List<PageSummary> siteMap, String path) {
        if (siteMap != null) {
            // The first page in list order that matches wins. With "items/{id}" listed before
            // "items/new", the path "items/new" routes to the placeholder page.
            for (PageSummary pageSummary : siteMap) {
                PageRoute pageRoute = getAvailableRoute(pageSummary, path);
                if (pageRoute != null) {
                    return pageRoute;
                }
            }
        } else {
            AxisLogger.instance().w(TAG, "siteMap can not be null");
        }
        return null;
    }

    /**
     * Returns the PageRoute of the page whose key equals the given pathId.
     * The route is resolved from the path of the matching page.
     *
     * @param siteMap is the model containing full site map(list of pageSummaries)
     * @param pathId  is the key of a page in the site map
     * @return PageRoute object if match is found for the key else null
     */
    public static PageRoute getPageRouteFromKey(List<PageSummary> siteMap, String pathId) {
        if (siteMap != null) {
            for (PageSummary pageSummary : siteMap) {
                // A page whose key matches but whose route resolves to null is skipped, and the
                // search goes on to later pages.
                if (StringUtils.isEqual(pageSummary.getKey(), pathId)) {
                    PageRoute pageRouteFromKey = getAvailableRoute(pageSummary, pageSummary.getPath());
                    if (pageRouteFromKey != null) {
                        return pageRouteFromKey;
                    }
                }
            }
        } else {
            AxisLogger.instance().w(TAG, "configmodel/sitemap can not be null");
        }
        return null;
    }

    /**
     * Gets the PageRoute object if a match is found
     *
     * @param pageSummary is the page summary model for a page in the site map
     * @param path        could be any valid uri path for a page in site map
     * @return PageRoute object having pageSummary + path param value + paramName(optional), or null if no match
     */
    private static PageRoute getAvailableRoute(PageSummary pageSummary, String path) {
        // A missing page or path never matches.
        if (pageSummary == null || StringUtils.isNull(path)) {
            return null;
        }
        //Case { pagePath equal to predefined path without placeholders }
        if (StringUtils.isEqual(pageSummary.getPath(), path)) {
            return new PageRoute(pageSummary, path, null, null,
                    pageSummary.getTemplate(), false);
        }

        //Case { path is predefined (not equal to path) but has placeholders }
        if (!StringUtils.isNull(pageSummary.getPath()) && pageSummary.getPath().contains("{")) {
            Pattern regEx = Pattern.compile(REG_EX);
            Matcher matcher = regEx.matcher(pageSummary.getPath());
            try {
                if (matcher.find()) {
                    String paramName = matcher.group(1);
                    // A requested path that ends before the '{' offset cannot hold a value. For
                    // "items/{id}" ('{' at 6), "items/" gives 5 < 6 and returns null.
                    if ((path.length() - 1) < pageSummary.getPath().indexOf('{')) {
                        return null;
                    } else {
                        // The prefix before '{' is not compared here; the equality check below
                        // rejects paths whose prefix differs.
                        String remainingPath = path.substring(pageSummary.getPath().indexOf('{'));

                        // The value runs to the next '/'. For "items/{id}/details" and
                        // "items/42/details" it is "42", and newPath becomes "items/42/details".
                        String pathParamValue = remainingPath.contains("/") ?
                                remainingPath.substring(0, remainingPath.indexOf('/')) : remainingPath;

                        // Only the first placeholder is substituted; any later one stays as
                        // literal text in newPath.
                        String newPath = matcher.replaceFirst(Matcher.quoteReplacement(pathParamValue));
                        if (StringUtils.isEqual(path, newPath)) {
                            return new PageRoute(pageSummary, path, paramName, pathParamValue,
                                    pageSummary.getTemplate(), false);
                        }
                    }
                } else {
                    AxisLogger.instance().e(TAG, "Could not find a match with the given pattern");
                }
            } catch (IllegalStateException e) {
                AxisLogger.instance().d(TAG, e.getMessage());
            } catch (StringIndexOutOfBoundsException e) {
                AxisLogger.instance().d(TAG, e.getMessage());
            }
        }
        return null;
    }
}

package axis.android.sdk.client.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import axis.android.sdk.TestSdk;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.PageSummary;

import java.util.Arrays;

import org.junit.Test;

/** Page routes: a path is routed to the site map page whose path, with its placeholder filled, equals it. */
public class SiteMapLookupTest {

    @Test
    public void placeholderPageTakesTheValueFromThePathAndOthersDoNotMatch() {
        TestSdk.init();
        ConfigModel configModel = new ConfigModel();
        configModel.setAppConfig(new AppConfig().sitemap(Arrays.asList(
                new PageSummary().path("/").template("Home"),
                new PageSummary().path("/movie/{id}").title("Movie {id}").template("Movie Detail"))));
        SiteMapLookup lookup = new SiteMapLookup(configModel);

        PageRoute route = lookup.getPageRoute("/movie/42");
        assertEquals("id", route.getParamKey());
        assertEquals("42", route.getParamValue());
        assertEquals("Movie Detail", route.getTemplate());
        assertEquals("Movie 42", route.convertTitle());
        assertNull(lookup.getPageRoute("/series/42"));
    }
}

package axis.androidtv.sdk.app.template.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Page routing: PageFactory picks a page's fragment from the site map's template name (and a static page's key), matched
 * exactly; a name it doesn't know gives null, which PageFactory turns into a DefaultFragment.
 */
public class PageTemplateTest {

    @Test
    public void siteMapTemplateNamesAndStaticKeysPickTheirPageKind() {
        assertEquals(PageTemplate.HOME, PageTemplate.fromString("Home"));
        assertEquals(PageTemplate.MOVIE_DETAIL, PageTemplate.fromString("Movie Detail"));
        assertEquals(PageTemplate.SUBCATEGORY, PageTemplate.fromString("Sub Category"));
        assertEquals(PageTemplate.ABOUT, PageTemplate.fromString("Editorial"));
        assertEquals(PageTemplate.SUPPORT_SIMPLE, PageTemplate.fromString("Support (Simple)"));
        assertNull(PageTemplate.fromString("movie detail"));
        assertNull(PageTemplate.fromString(null));
        assertEquals(StaticPage.ACCOUNT_PROFILE_BOOKMARKS, StaticPage.fromString("AccountProfileBookmarks"));
        assertNull(StaticPage.fromString("Bookmarks"));
    }
}

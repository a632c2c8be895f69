/*
 * A page view model whose loadPage is overridden to do nothing. Its page comes instead from
 * loadOfflinePage, which builds a local Page with path "/offline" and two entries: an apps grid
 * titled "APPS", then an inputs entry titled from a string resource. It then passes that page to
 * onPageLoad.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import javax.inject.Inject;

public class StaticPageViewModel extends PageViewModel {
    private static final String OFF_LINE_PAGE_TITLE = "APPS";
    public static final String OFF_LINE_LABEL = "Home";
    private final AppResourceProvider appResourceProvider;

    @Inject
    public StaticPageViewModel(ContentActions contentActions, AppResourceProvider appResourceProvider) {
        super(contentActions);
        this.appResourceProvider = appResourceProvider;
    }

    @Override
    public void loadPage() {
        // do nothing
    }

    /**
     * Apps entry first, then inputs, and only then is the finished page published through
     * onPageLoad.
     */
    public void loadOfflinePage() {
        Page offlinePage = new Page().title(OFF_LINE_LABEL)
                .path("/offline")
                .key(OFF_LINE_LABEL)
                .isStatic(false)
                .isSystemPage(false);
        addAppsPageEntry(offlinePage);
        addInputsEntry(offlinePage);
        onPageLoad(offlinePage);
    }

    private void addAppsPageEntry(Page page) {
        // Clearing first makes the apps grid the first entry, with the inputs entry added next as
        // the second.
        page.getEntries().clear();
        PageEntry pageEntry = new PageEntry().template(PageEntryTemplate.ATV_LAUNCHER_APPS_GRID.toString());
        pageEntry.setTitle(OFF_LINE_PAGE_TITLE);
        page.getEntries().add(pageEntry);
    }

    private void addInputsEntry(Page page) {
        PageEntry pageEntry = new PageEntry().template(PageEntryTemplate.ATV2.toString());
        // The title is read through the injected resource provider's context, so it follows the
        // app's string resources.
        pageEntry.setTitle(appResourceProvider.getContext().getString(R.string.input_title));
        page.getEntries().add(pageEntry);
    }
}

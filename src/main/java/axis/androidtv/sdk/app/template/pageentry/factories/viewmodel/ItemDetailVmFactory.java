/*
 * Creates detail view models after checking the entry's template name. D9 and D10 get an
 * ItemDetailViewModel, and DH1 and DH2 get a DhHeroViewModel. Each method throws
 * IllegalStateException for any template outside its pair. The injected ContentActions is passed
 * to both kinds.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;

import java.text.MessageFormat;

public class ItemDetailVmFactory {

    private final ContentActions contentActions;

    public ItemDetailVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public ItemDetailViewModel getDetailEntryVm(Page page, PageEntry pageEntry) {
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());

        switch (layout) {
            // D10 falls through to D9, so both templates build the same view model type.
            case D10:
            case D9:
                return new ItemDetailViewModel(page, pageEntry, contentActions);
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} Not identified as a detail hero entry template", layout));
        }
    }

    /**
     * The analytics view model is passed through only on this path; the item detail path takes
     * none.
     */
    public DhHeroViewModel getDhHeroEntryVm(Page page, PageEntry pageEntry,
                                            AnalyticsViewModel analyticsViewModel) {
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());

        switch (layout) {
            case DH1:
            case DH2:
                return new DhHeroViewModel(page, pageEntry, contentActions, analyticsViewModel);
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} Not identified as a detail hero entry template", layout));
        }
    }
}

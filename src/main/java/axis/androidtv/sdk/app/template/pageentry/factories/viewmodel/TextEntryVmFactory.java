package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.TextEntryViewModel;

/**
 * Builds the view models of the text entries (H10, H11 and the editorial headers).
 */
public class TextEntryVmFactory {

    public TextEntryViewModel getTextEntryVm(Page page, PageEntry pageEntry) {
        return new TextEntryViewModel(page, pageEntry);
    }

    public TextEntryViewModel getH11TextEntryVm(Page page, PageEntry pageEntry) {
        return new TextEntryViewModel(page, pageEntry);
    }
}

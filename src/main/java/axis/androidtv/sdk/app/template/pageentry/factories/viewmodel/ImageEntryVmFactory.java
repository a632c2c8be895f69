/*
 * Creates an ImageEntryViewModel directly from the page and entry, with no template check or extra
 * configuration.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

public class ImageEntryVmFactory {

    public ImageEntryViewModel getImageEntryVm(Page page, PageEntry pageEntry) {
        return new ImageEntryViewModel(page, pageEntry);
    }

}

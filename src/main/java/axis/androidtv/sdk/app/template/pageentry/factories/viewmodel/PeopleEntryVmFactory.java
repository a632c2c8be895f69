/*
 * Creates people entry view models. Each gets a fresh ListConfigHelper built only from the
 * list_item_people layout, with no image type, span count or width set here.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

public class PeopleEntryVmFactory {

    public PeopleEntryViewModel getPeopleEntryViewModel(Page page, PageEntry pageEntry) {
        return new PeopleEntryViewModel(page, pageEntry, getPeopleListConfigHelper());
    }

    private ListConfigHelper getPeopleListConfigHelper() {
        ListItemConfigHelper peopleConfig = new ListItemConfigHelper(R.layout.list_item_people);
        return new ListConfigHelper(peopleConfig);
    }
}

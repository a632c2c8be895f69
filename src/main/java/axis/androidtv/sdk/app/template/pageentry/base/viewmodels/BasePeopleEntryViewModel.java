package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Person;

import java.util.List;

/**
 * Base of the entries that list people (cast, crew, search results).
 */
public abstract class BasePeopleEntryViewModel extends BasePageEntryViewModel {

    public BasePeopleEntryViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    public List<Person> getPeople() {
        return getPageEntry().getPeople();
    }
}

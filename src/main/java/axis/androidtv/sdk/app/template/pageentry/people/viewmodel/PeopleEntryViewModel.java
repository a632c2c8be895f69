/*
 * Backs a row of people on a page. The base class keeps the page and entry, and this class reports
 * whether the row has anyone to show. It passes the list config helper's item settings to the
 * views and, on a click, navigates to the person's path.
 */
package axis.androidtv.sdk.app.template.pageentry.people.viewmodel;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Person;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BasePeopleEntryViewModel;

public class PeopleEntryViewModel extends BasePeopleEntryViewModel {

    private final ListConfigHelper listConfigHelper;

    public PeopleEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper) {
        super(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
    }

    @Override
    public boolean isRowEntryValid() {
        // A null or empty people list marks the row invalid, so the row is not shown.
        return getPeople() != null && !getPeople().isEmpty();
    }

    @Override
    public void init() {
        // no op
    }

    public ListItemConfigHelper getItemConfigHelper() {
        return listConfigHelper.getListItemConfigHelper();
    }

    public void onItemClick(Person person, NavigationViewModel navigationVM) {
        // Navigation uses only the person's path.
        navigationVM.changePage(person.getPath());
    }

    public int getSize() {
        // Returns 0 when the people list is null instead of failing.
        return getPeople() != null ? getPeople().size() : 0;
    }

    public int getItemResId() {
        return getItemConfigHelper().getItemResourceId();
    }
}

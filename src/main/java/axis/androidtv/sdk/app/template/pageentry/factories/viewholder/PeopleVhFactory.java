/*
 * Builds the view holder for a people row. It asks the injected PeopleEntryVmFactory for a
 * PeopleEntryViewModel from the page and entry, then wraps that model in a PeopleEntryViewHolder
 * that uses the shared list entry layout.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.PeopleEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.people.viewholder.PeopleEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

public class PeopleVhFactory {
    private final PeopleEntryVmFactory vmFactory;

    public PeopleVhFactory(PeopleEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createPeopleEntryVh(View parentView,
                                                       Page page,
                                                       PageEntry pageEntry) {

        // Unlike the list factories, no Context or row type is passed; the view model depends only
        // on the page and entry.
        PeopleEntryViewModel peopleEntryViewModel = vmFactory.getPeopleEntryViewModel(page, pageEntry);
        return new PeopleEntryViewHolder(parentView, peopleEntryViewModel, R.layout.list_entry_view_holder);
    }
}

/*
 * Builds view holders for standard list rows, search results, detail-page lists, channel and EPG
 * rows, and several custom rows. Most methods obtain a ListEntryViewModel from the injected
 * ListEntryVmFactory for the view's Context, page, entry and a row type. That type is either
 * passed in by the caller or fixed per method. Some rows use dedicated factory methods that return
 * specialized view models. D8 builds its view model without the factory. The holder class and
 * layout resource are fixed per method.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewholder.CsViewHolder;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H7ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D8ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.CreditsViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Ch2ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Epg3ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.D4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.S2ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.SearchEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.T2ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.Tx1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.WatchedEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;

public class ListVhFactory {

    private final ListEntryVmFactory vmFactory;

    public ListVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * The caller's rowType is passed unchanged to the view model factory; the search, S2 and T2
     * methods follow the same pattern with different holders or layouts.
     */
    public BasePageEntryViewHolder createListEntryVh(View parentView, Page page, PageEntry pageEntry, RowType rowType) {
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, rowType);
        return new ListEntryViewHolder(parentView, listEntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createSearchEntryVh(View parentView, Page page, PageEntry pageEntry, RowType rowType) {
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, rowType);
        return new SearchEntryViewHolder(parentView, listEntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createS2EntryVh(View parentView, Page page, PageEntry pageEntry, RowType rowType) {
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, rowType);
        return new S2ViewHolder(parentView, listEntryViewModel, R.layout.s2_entry_view_holder);
    }

    /**
     * The only method that does not use vmFactory; it builds a CreditsViewModel straight from the
     * page and entry and gives the holder two layout resources.
     */
    public BasePageEntryViewHolder createD8EntryVh(View parentView, Page page, PageEntry pageEntry) {
        CreditsViewModel creditsViewModel = new CreditsViewModel(page, pageEntry);
        return new D8ViewHolder(parentView, creditsViewModel, R.layout.list_entry_view_holder, R.layout.d8_list_item);
    }

    public D4ViewHolder createD4EntryVh(View parentView, Page page, PageEntry pageEntry) {
        // This ItemDetailViewModel is not kept; it is built only to run
        // updatePageEntryWithTrailers. The call comes before getListEntryVm, so the list view
        // model is created from the same pageEntry after that call.
        new ItemDetailViewModel(page, pageEntry, vmFactory.getContentActions()).updatePageEntryWithTrailers();
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, RowType.STANDARD);
        // Declared to return D4ViewHolder rather than the base type, so callers get the concrete
        // holder.
        return new D4ViewHolder(parentView, listEntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createH7EntryVh(View parentView, Page page, PageEntry pageEntry) {
        final ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, RowType.STANDARD);
        // No layout resource is passed here, unlike the other list holders.
        final H7ViewHolder h7ViewHolder = new H7ViewHolder(parentView, listEntryViewModel);
        // Page actions are taken from the factory's content actions and set after construction, so
        // the holder exists without them until this line runs.
        h7ViewHolder.setPageActions(vmFactory.getContentActions().getPageActions());
        return h7ViewHolder;
    }

    public BasePageEntryViewHolder createTx1EntryVh(View parentView,
                                                    Page page, PageEntry pageEntry) {
        // Tx1 and the My Library tab both use RowType.CUSTOM and the list entry layout.
        final ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, RowType.CUSTOM);
        return new Tx1ViewHolder(parentView, listEntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createMyLibraryTabEntry(View parentView,
                                                           Page page, PageEntry pageEntry) {
        final ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, RowType.CUSTOM);
        // Differs from createTx1EntryVh only by the extra true argument to the holder.
        return new Tx1ViewHolder(parentView, listEntryViewModel, R.layout.list_entry_view_holder, true);
    }

    /**
     * CS, watched, EPG3 and CH2 rows each use a dedicated factory method that returns a
     * specialized view model, and no row type is passed.
     */
    public BasePageEntryViewHolder createCsEntryVh(View parentView, Page page, PageEntry pageEntry) {
        CsViewModel csViewModel = vmFactory.getCsListEntryVm(parentView.getContext(), page, pageEntry);
        return new CsViewHolder(parentView, csViewModel, R.layout.cs_entry_view_holder);
    }

    public BasePageEntryViewHolder createWatchedEntryVh(View parentView, Page page, PageEntry pageEntry) {
        WatchedViewModel watchedViewModel = vmFactory.getWatchedListEntryVm(parentView.getContext(), page, pageEntry);
        return new WatchedEntryViewHolder(parentView, watchedViewModel, R.layout.watched_entry_view_holder);
    }

    public BasePageEntryViewHolder createEpg3Vh(View parentView, Page page, PageEntry pageEntry) {
        Epg3EntryViewModel epg3EntryViewModel = vmFactory.getEpg3EntryVm(parentView.getContext(), page, pageEntry);
        return new Epg3ListEntryViewHolder(parentView, epg3EntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createCh2Vh(View parentView, Page page, PageEntry pageEntry) {
        Ch2EntryViewModel ch2ViewModel = vmFactory.getCh2EntryVm(parentView.getContext(), page, pageEntry);
        return new Ch2ListEntryViewHolder(parentView, ch2ViewModel, R.layout.ch2_entry_view_holder);
    }

    public BasePageEntryViewHolder createT2ListEntryVh(View parentView, Page page, PageEntry pageEntry, RowType rowType) {
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(parentView.getContext(),
                page, pageEntry, rowType);
        return new T2ViewHolder(parentView, listEntryViewModel, R.layout.list_entry_view_holder);
    }
}

/*
 * Builds view holders for item detail entries on a page. Each public method asks the injected
 * ItemDetailVmFactory for a view model and pairs it with a fixed layout. The methods share no
 * state apart from that factory, so they can be called in any order.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ItemDetailVmFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D10ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D9ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.D9ViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;

public class ItemDetailVhFactory {
    private final ItemDetailVmFactory vmFactory;

    public ItemDetailVhFactory(ItemDetailVmFactory detailHeroVmFactory) {
        this.vmFactory = detailHeroVmFactory;
    }

    /**
     * The only method that takes an AnalyticsViewModel, which it passes on to the hero view model
     * factory call.
     */
    public BasePageEntryViewHolder getDetailHeroVh(View parentView, Page page, PageEntry pageEntry,
                                                   AnalyticsViewModel analyticsViewModel) {
        DhHeroViewModel dhHeroEntryVm = vmFactory.getDhHeroEntryVm(page, pageEntry, analyticsViewModel);
        return new DhHeroViewHolder(parentView, dhHeroEntryVm, R.layout.dh_16_9_hero_layout);
    }

    /**
     * D10 uses the detail view model directly, while D9 below wraps the same kind of model first.
     */
    public BasePageEntryViewHolder getD10EntryVh(View parentView, Page page, PageEntry pageEntry) {
        ItemDetailViewModel detailEntryVm = vmFactory.getDetailEntryVm(page, pageEntry);
        return new D10ViewHolder(parentView, detailEntryVm, R.layout.d10_row_layout);
    }

    public BasePageEntryViewHolder getD9EntryVh(View parentView, Page page, PageEntry pageEntry) {
        ItemDetailViewModel detailEntryVm = vmFactory.getDetailEntryVm(page, pageEntry);
        // Wraps the generic detail view model so that the D9 holder receives a D9ViewModel rather
        // than the shared type.
        D9ViewModel d9ViewModel = new D9ViewModel(detailEntryVm);
        return new D9ViewHolder(parentView, d9ViewModel, R.layout.d9_row_layout);
    }
}

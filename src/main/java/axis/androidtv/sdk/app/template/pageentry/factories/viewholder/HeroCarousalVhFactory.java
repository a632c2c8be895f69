/*
 * Builds the view holder for a hero carousel row. The entry's template string is parsed into a
 * PageEntryTemplate, and one ListEntryViewModel is created through the injected ListEntryVmFactory
 * with RowType.HERO_CAROUSAL. A switch then chooses the holder, the wrapping view model and the
 * layout. For H5 the choice also depends on the app configuration through ConfigUtil.isTsn().
 * Templates with no case throw IllegalStateException.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.content.Context;
import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H2ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5TSNLiveViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.HeroCarouselViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H2ViewModel;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H3ViewModel;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H5TSNLiveViewModel;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H5ViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import bell.util.ConfigUtil;

import java.text.MessageFormat;

public class HeroCarousalVhFactory {
    private final ListEntryVmFactory vmFactory;

    public HeroCarousalVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createHeroListVh(View parentView, Page page,
                                                    PageEntry pageEntry) {
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // Created before the switch and shared by every case, so it exists even when the template
        // is rejected.
        ListEntryViewModel listEntryViewModel = getListEntryViewModel(parentView.getContext(), page, pageEntry,
                RowType.HERO_CAROUSAL);
        switch (template) {
            case H1:
                // H1 is the only case that hands the list view model to its holder directly,
                // without a template-specific wrapper.
                return new HeroCarouselViewHolder(parentView, listEntryViewModel, R.layout.h_row_view_holder);
            // H6 falls through to H2, so both build the same H2 holder and view model.
            case H6:
            case H2:
                return new H2ViewHolder(parentView, new H2ViewModel(listEntryViewModel), R.layout.h_row_view_holder);
            case H5:
                // When isTsn() is true, H5 builds exactly what H5_TSN_LIVE builds; otherwise it
                // builds the standard H5 holder and layout.
                if (ConfigUtil.isTsn()) {
                    return new H5TSNLiveViewHolder(parentView, new H5TSNLiveViewModel(listEntryViewModel), R.layout.h5_tsn_live_view_holder);
                }
                final H5ViewModel h5ViewModel = new H5ViewModel(listEntryViewModel);
                return new H5ViewHolder(parentView, h5ViewModel, R.layout.h5_view_holder);
            case H3:
                // H3 is the only case whose view model also receives the raw page entry and whose
                // holder also receives the page.
                final H3ViewModel h3ViewModel = new H3ViewModel(listEntryViewModel, pageEntry);
                return new H3ViewHolder(parentView, h3ViewModel, R.layout.h3_view_holder,page);
            case H5_TSN_LIVE:
                return new H5TSNLiveViewHolder(parentView, new H5TSNLiveViewModel(listEntryViewModel), R.layout.h5_tsn_live_view_holder);
            // Any other template ends in IllegalStateException, with the parsed template placed at
            // the start of the message.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a branded entry " +
                        "template", template));
        }
    }

    private ListEntryViewModel getListEntryViewModel(Context context, Page page, PageEntry pageEntry,
                                                     RowType rowType) {
        return vmFactory.getListEntryVm(context, page, pageEntry, rowType);
    }
}

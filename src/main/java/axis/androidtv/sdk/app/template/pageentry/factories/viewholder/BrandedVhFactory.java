/*
 * Builds the view holder for a branded row on a page. The entry's template string is parsed into a
 * PageEntryTemplate, and one ListEntryViewModel is made through the injected ListEntryVmFactory
 * with RowType.BRANDED. A switch on the template then picks one of three holder kinds: cover,
 * image or background. Each kind wraps the list model in its own view model and gets a layout
 * resource. The image and background kinds also get a start-padding dimension resource. Templates
 * outside the handled set end in an IllegalStateException.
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
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BrandedBackgroundVh;
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BrandedCoverVh;
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BrandedImageVh;
import axis.androidtv.sdk.app.template.pageentry.branded.viewmodel.BrandedBackgroundViewModel;
import axis.androidtv.sdk.app.template.pageentry.branded.viewmodel.BrandedCoverViewModel;
import axis.androidtv.sdk.app.template.pageentry.branded.viewmodel.BrandedImageViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import java.text.MessageFormat;

public class BrandedVhFactory {
    /**
     * Supplies the base list view model shared by every branded holder this factory builds.
     */
    private ListEntryVmFactory vmFactory;

    public BrandedVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * The list view model is requested before the template is checked, so an unsupported template
     * still calls the view model factory before the exception is thrown.
     */
    public BasePageEntryViewHolder createBrandedVh(View parentView, Page page, PageEntry pageEntry) {
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        ListEntryViewModel listEntryViewModel = getListEntryViewModel(parentView.getContext(), page, pageEntry,
                RowType.BRANDED);
        switch (template) {
            // PB1 is the only cover template built with headerItemAvailable set to true; SB1, TB1
            // and T5 use the same cover holder with it false.
            case PB1:
                return getBrandedCoverVh(parentView, listEntryViewModel, true);
            // TB4, SB4 and PB4 all build an image holder and differ only in the start-padding
            // dimension resource they pass.
            case TB4:
                return getBrandedImageVh(parentView, listEntryViewModel, R.dimen.padding_start_tb_branded_list);
            case SB4:
                return getBrandedImageVh(parentView, listEntryViewModel, R.dimen.padding_start_sb_branded_list);
            case PB4:
                return getBrandedImageVh(parentView, listEntryViewModel, R.dimen.padding_start_pb4_branded_list);
            case SB1:
            case TB1:
            case T5:
                return getBrandedCoverVh(parentView, listEntryViewModel, false);
            // PB3 is the only template that builds the background holder.
            case PB3:
                return getBrandedBackgroundVh(parentView, listEntryViewModel, R.dimen
                        .padding_start_pb3_branded_list);
            // Any other template fails here, e.g. with the message "<template> Not identified as a
            // branded entry template", where MessageFormat puts the parsed template value first.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a branded entry " +
                        "template", template));
        }
    }

    /**
     * Cover holders use the generic list entry layout, while the image and background holders each
     * use a layout of their own.
     */
    private BasePageEntryViewHolder getBrandedCoverVh(View parentView, ListEntryViewModel listEntryViewModel,
                                                      boolean headerItemAvailable) {
        return new BrandedCoverVh(parentView, new BrandedCoverViewModel(listEntryViewModel,
                headerItemAvailable), R.layout.list_entry_view_holder);
    }

    private BasePageEntryViewHolder getBrandedBackgroundVh(View parentView, ListEntryViewModel listEntryViewModel,
                                                           int listPaddingStart) {
        return new BrandedBackgroundVh(parentView, new BrandedBackgroundViewModel
                (listEntryViewModel), R.layout.branded_background_view_holder, listPaddingStart);
    }

    /**
     * The padding argument is a dimension resource id, not a pixel value; it is passed unchanged
     * to BrandedImageVh.
     */
    private BasePageEntryViewHolder getBrandedImageVh(View parentView, ListEntryViewModel listEntryViewModel,
                                                      int listPaddingStart) {
        return new BrandedImageVh(parentView, new BrandedImageViewModel(
                listEntryViewModel), R.layout.branded_image_view_holder, listPaddingStart);
    }

    private ListEntryViewModel getListEntryViewModel(Context context, Page page, PageEntry pageEntry,
                                                     RowType rowType) {
        return vmFactory.getListEntryVm(context, page, pageEntry, rowType);
    }
}

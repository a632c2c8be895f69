/*
 * Builds the view holders of image entries. For H9 and ED1 it takes the generic image entry view
 * model from ImageEntryVmFactory, wraps it in that template's own view model (H9ViewModel or
 * Ed1ViewModel), and pairs it with the template's layout. Other templates throw.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed1ViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H9ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H9ViewModel;

import java.text.MessageFormat;

/**
 * Builds the view holders of the image entries (H9, ED1).
 */
public class ImageEntryVhFactory {

    private final ImageEntryVmFactory vmFactory;

    public ImageEntryVhFactory(ImageEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createImageEntryVh(View parent, Page page, PageEntry pageEntry) {
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (layout) {
            case H9:
                // The template view model is built here around the generic one.
                // ImageEntryVmFactory therefore only produces the generic image entry view model,
                // and the template logic sits on top of it.
                return new H9ViewHolder(parent, new H9ViewModel(vmFactory.getImageEntryVm(page, pageEntry)),
                        R.layout.h9_row_layout);
            case ED1:
                return new Ed1ViewHolder(parent, new Ed1ViewModel(vmFactory.getImageEntryVm(page, pageEntry)),
                        R.layout.ed1_view_holder);
            // Any template besides H9 and ED1 throws IllegalStateException with the template in
            // the message.
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} Not identified as an image entry template", layout));
        }
    }
}

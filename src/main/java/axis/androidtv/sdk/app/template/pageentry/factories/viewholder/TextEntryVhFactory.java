/*
 * Builds view holders for text-based page entries. It reads the entry's template name, gets a view
 * model from the injected TextEntryVmFactory, and wraps that model in the holder class and layout
 * tied to the template. Editorial entries go through getPageHeaderEditorial and hero text entries
 * through createTextEntryVh. Each rejects templates outside its own set with an
 * IllegalStateException.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.TextEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed2ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed2ViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.TextEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H10ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H10ViewModel;

import java.text.MessageFormat;

public class TextEntryVhFactory {

    /**
     * Shared source of text view models; every holder built here gets its model from it.
     */
    private final TextEntryVmFactory vmFactory;

    public TextEntryVhFactory(TextEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Sends ED2 and ED3 to their private builders. Any other template, H10 included, throws, and
     * MessageFormat puts the template's name in place of {0} in the message.
     */
    public BasePageEntryViewHolder getPageHeaderEditorial(View parent, Page page, PageEntry pageEntry) {
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (layout) {
            case ED2:
                return getEd2Vh(parent, page, pageEntry);
            case ED3:
                return getEd3Vh(parent, page, pageEntry);
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} Not identified as a text entry template", layout));
        }
    }

    /**
     * H10 and H11 differ only in which factory method builds the view model. Both end up in the
     * same H10ViewModel wrapper, H10ViewHolder and h10 layout. Any other template throws before a
     * holder is created.
     */
    public BasePageEntryViewHolder createTextEntryVh(View parent, Page page, PageEntry pageEntry) {
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());
        TextEntryViewModel viewModel;
        switch (layout) {
            case H10:
                viewModel = vmFactory.getTextEntryVm(page, pageEntry);
                break;
            case H11:
                viewModel = vmFactory.getH11TextEntryVm(page, pageEntry);
                break;
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} Not identified as a text entry template", layout));
        }
        return new H10ViewHolder(parent, new H10ViewModel(viewModel), R.layout.h10_viewholder_layout);
    }

    /**
     * ED3 reuses Ed2ViewModel over the plain text view model; only the holder class and layout
     * differ from the ED2 path.
     */
    private BasePageEntryViewHolder getEd3Vh(View parent, Page page, PageEntry pageEntry) {
        return new Ed3ViewHolder(parent, new Ed2ViewModel(vmFactory.getTextEntryVm(page, pageEntry)), R.layout.ed3_view_holder);
    }

    private BasePageEntryViewHolder getEd2Vh(View parent, Page page, PageEntry pageEntry) {
        return new Ed2ViewHolder(parent, new Ed2ViewModel(vmFactory.getTextEntryVm(page, pageEntry)), R.layout.ed2_view_holder);
    }
}

/*
 * Turns a launcher entry's template into its view holder, passing the parent's context to the view
 * model factory. ATV1 and the apps grid both become X4ViewHolder rows of RowType.APPS. ATV2
 * becomes an InputsViewHolder. All three inflate list_entry_view_holder, and any other template
 * throws.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.launcher.events.ItemLoader;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.launcher.view.InputsViewHolder;
import axis.androidtv.sdk.app.template.pageentry.launcher.view.X4ViewHolder;

import java.text.MessageFormat;

/**
 * Builds the view holders of the device launcher's entries: the apps row (ATV1), the inputs row
 * (ATV2) and the grid of all apps.
 */
public class CustomEntryVhFactory {

    private final CustomEntryVmFactory vmFactory;

    public CustomEntryVhFactory(CustomEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder getAtvLauncherEntryVh(View parent, Page page, PageEntry pageEntry) {
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (layout) {
            case ATV1:
                // ATV1 and ATV_LAUNCHER_APPS_GRID share the holder class, layout and row type.
                // Only getX4EntryVm versus getAtvGridVm tells them apart, so any difference
                // between the apps row and the grid must come from the view model.
                return new X4ViewHolder(parent, vmFactory.getX4EntryVm(page, pageEntry, parent.getContext()),
                        R.layout.list_entry_view_holder, ItemLoader.RowType.APPS);
            case ATV2:
                // The inputs row is built without a row type, unlike the two app rows.
                return new InputsViewHolder(parent, vmFactory.getInputsVm(page, pageEntry, parent.getContext()),
                        R.layout.list_entry_view_holder);
            case ATV_LAUNCHER_APPS_GRID:
                return new X4ViewHolder(parent, vmFactory.getAtvGridVm(page, pageEntry, parent.getContext()),
                        R.layout.list_entry_view_holder, ItemLoader.RowType.APPS);
            // Templates other than the three above throw IllegalStateException naming the
            // template.
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} Not identified as a launcher entry template", layout));
        }
    }
}

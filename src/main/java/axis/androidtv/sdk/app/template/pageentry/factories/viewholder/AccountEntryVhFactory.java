/*
 * Maps an account page entry's template name to its view holder and layout, and asks the given
 * AccountEntryVmFactory for the view model. A1 and A5 share the plain account entry view model,
 * while A4 gets its own A4 view model. Any other template throws.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.AccountEntryVmFactory;

import java.text.MessageFormat;

/**
 * Builds the view holders of the account page's entries (A1, A4, A5).
 */
public class AccountEntryVhFactory {

    /**
     * Each call to getAccountEntryVm or getA4Vm builds a new view model, so every holder gets its
     * own.
     */
    private final AccountEntryVmFactory vmFactory;

    public AccountEntryVhFactory(AccountEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createAccountEntryVh(View parent, Page page, PageEntry pageEntry) {
        // The entry's template string becomes a PageEntryTemplate constant here. The switch then
        // picks the holder and layout by that constant.
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (layout) {
            case A1:
                return new A1ViewHolder(parent, vmFactory.getAccountEntryVm(page, pageEntry), R.layout.a1_view_holder);
            case A4:
                return new A4ViewHolder(parent, vmFactory.getA4Vm(page, pageEntry), R.layout.a4_view_holder);
            case A5:
                return new A5ViewHolder(parent, vmFactory.getAccountEntryVm(page, pageEntry), R.layout.a5_view_holder);
            // Any other constant, such as H9 reaching this factory, throws IllegalStateException
            // with the template in the message. A routing mistake therefore fails at once instead
            // of showing an empty row.
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} Not identified as an account entry template", layout));
        }
    }
}

/*
 * Builds view holders for user-related list entries, episode lists and account headers. Each
 * method first asks the injected UserEntryVmFactory for a view model, using the parent view's
 * context, the page and the entry. createUserEntryVh picks one of three holder classes by
 * inspecting the entry's list, while createAccountHeaderVh picks a layout from the template name.
 * The list-style holders share list_entry_view_holder, except the cravings holder, which has its
 * own layout.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.AccountHeaderViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.EpisodeListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.PapiListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.RecommendedListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.UserEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.UserEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.MyCravingsEntryViewHolder;
import axis.androidtv.sdk.app.utils.AppCustomFieldUtilsKt;
import axis.androidtv.sdk.app.utils.ItemListUtilsKt;

public class UserEntryVhFactory {

    private final UserEntryVmFactory vmFactory;

    public UserEntryVhFactory(UserEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createUserEntryVh(View parent, Page page, PageEntry pageEntry) {
        // The view model is built before the list type is checked, so whichever branch runs
        // receives this same model.
        UserEntryViewModel viewModel = vmFactory.getUserEntryVm(parent.getContext(), page, pageEntry);
        // True when the list's type matches any of the three recommendation item types.
        boolean isRecommendedList = ItemListUtilsKt.isTypeOf(pageEntry.getList(),
                ListItemType.RECOMMENDATION, ListItemType.RECOMMENDATION_MOVIES, ListItemType.RECOMMENDATION_SHOWS);
        boolean isPapiList = ItemListUtilsKt.isPapiList(pageEntry.getList());

        // Recommendation is checked first, so a list that is both a recommendation list and a PAPI
        // list gets RecommendedListEntryViewHolder.
        if (isRecommendedList) {
            return new RecommendedListEntryViewHolder(parent, viewModel, R.layout.list_entry_view_holder, true);
        }

        if (isPapiList) {
                // The entry's collection custom field is handed to the holder as its asset type.
                String assetType = AppCustomFieldUtilsKt.getPapiCollectionCustomFields(pageEntry);
                AppCustomFieldUtilsKt.getPapiLanguageCustomFields(pageEntry);
                return new PapiListEntryViewHolder(parent, viewModel, R.layout.list_entry_view_holder,
                        true, assetType);
            }
        // Fallback for lists that are neither recommendation nor PAPI lists.
        return new UserEntryViewHolder(parent, viewModel, R.layout.list_entry_view_holder, true);
    }

    public BasePageEntryViewHolder createMyCravingsEntry(View parent, Page page, PageEntry pageEntry) {
        UserEntryViewModel viewModel = vmFactory.getUserEntryVm(parent.getContext(), page, pageEntry);
        return new MyCravingsEntryViewHolder(parent, viewModel, R.layout.my_cravings_list_entry_view_holder);
    }

    public BasePageEntryViewHolder createEpisodesListEntryVh(View parent, Page page, PageEntry pageEntry) {
        UserEntryViewModel viewModel = vmFactory.getUserEntryVm(parent.getContext(), page, pageEntry);
        return new EpisodeListEntryViewHolder(parent, viewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createAccountHeaderVh(View parent, Page page, PageEntry pageEntry) {

        // Unlike the other methods, this one uses getAccountHeaderVm. The view model is created
        // even when the template then turns out to match neither case.
        AccountHeaderViewModel viewModel = vmFactory.getAccountHeaderVm(parent.getContext(), page, pageEntry);
        PageEntryTemplate layout = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (layout) {
            case AH1:
                return new AccountHeaderViewHolder(parent, viewModel, R.layout.ah1_view_holder);
            case AH2:
                return new AccountHeaderViewHolder(parent, viewModel, R.layout.ah2_view_holder);
            // Templates other than AH1 and AH2 yield null rather than an exception, so callers
            // must check the result.
            default:
                return null;
        }

    }
}

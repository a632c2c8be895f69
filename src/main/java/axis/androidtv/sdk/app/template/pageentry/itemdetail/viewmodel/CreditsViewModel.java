/*
 * Exposes an item detail's credits as a row capped at 20 entries and sends credit clicks to
 * navigation, showing a short toast when the target page cannot be opened.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.content.Context;
import android.widget.Toast;

import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemDetailViewModel;

import java.util.List;

public class CreditsViewModel extends BaseItemDetailViewModel {
    private static final int MAX_CREDITS_NUMBER = 20;

    public CreditsViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isRowEntryValid() {
        // The row is only valid when the capped credit list is non-null and has at least one
        // entry.
        return getCredits() != null && !getCredits().isEmpty();
    }

    public List<Credit> getCredits() {
        // A list longer than the cap is cut to a view of its first 20 elements. For example, 35
        // credits give indices 0 to 19. A null list is returned as null, and a list of 20 or fewer
        // is returned whole.
        if (getItemDetail().getCredits() != null && getItemDetail().getCredits().size() > MAX_CREDITS_NUMBER) {
            return getItemDetail().getCredits().subList(0, MAX_CREDITS_NUMBER);
        }

        return getItemDetail().getCredits();
    }

    public int getSize() {
        return getCredits() != null ? getCredits().size() : 0;
    }


    public void onItemClick(Context context, String creditPath, NavigationViewModel navigationViewModel) {
        // changePage returns false when it cannot open the path, and only then is the toast shown.
        if (!navigationViewModel.changePage(creditPath)) {
            Toast.makeText(context, "Page template not yet implemented", Toast.LENGTH_SHORT).show();
        }
    }

}

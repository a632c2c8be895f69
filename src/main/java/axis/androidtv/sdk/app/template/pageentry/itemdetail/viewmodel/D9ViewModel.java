/*
 * Thin adapter over an ItemDetailViewModel that exposes its row title and its credits grouped by
 * role, requested with true as the sort flag.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.service.model.Credit;

import java.util.List;
import java.util.Map;

public class D9ViewModel {

    private final ItemDetailViewModel itemDetailViewModel;

    public D9ViewModel(ItemDetailViewModel itemDetailViewModel) {
        this.itemDetailViewModel = itemDetailViewModel;
    }

    @Nullable
    public String getRowTitle() {
        return itemDetailViewModel.getRowTitle();
    }

    @NonNull
    public Map<Credit.RoleEnum, List<Credit>> getCredits() {
        return itemDetailViewModel.getSortedCredits(true);
    }

    public int getCreditsSize() {
        // Counts role groups, not individual credits, because the map's size is its number of
        // keys.
        return getCredits().size();
    }
}

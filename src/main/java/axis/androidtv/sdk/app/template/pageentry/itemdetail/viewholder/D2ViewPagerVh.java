/*
 * Adds a season selector button to the episodes pager. Clicking it opens a SeasonSelectorFragment
 * fed with the seasons that have available episodes, and choosing a season updates the button
 * label, moves the pager and closes the dialog. The label is also set when default focus is
 * processed, and the season tab layout gets a child-focus tag while the selector is visible.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;

public class D2ViewPagerVh extends EpisodesViewPagerVh {

    private SeasonSelectorFragment seasonSelectorFragment;

    public D2ViewPagerVh(@NonNull View itemView, EpisodesListEntryViewModel viewModel) {
        super(itemView, viewModel);
    }

    @Override
    protected void defineLayout(Context context) {
        super.defineLayout(context);

        if(isSeasonSelectorVisible()) {
            seasonTabLayout.setTag(R.string.key_request_child_focus, -1);
        }
    }

    /**
     * Acts on the fragment stored by the latest click, and position must index the same seasons
     * list that updateSelector reads.
     */
    private Action1<Integer> onSeasonSelectedListener = position -> {
        updateSelector(position);
        setCurrentItem(position);
        seasonSelectorFragment.dismiss();
    };

    @Override
    protected View.OnClickListener getOnClickListener() {
        return v -> {
            FragmentActivity activity = (FragmentActivity) getActivity();
            if(activity != null && !activity.isFinishing()) {
                // The view model is scoped to pageFragment and filled before the dialog is shown;
                // the starting position is parsed from seasonSelectorLayout's tag, which must hold
                // an integer string.
                SeasonSelectorViewModel seasonSelectorViewModel = new ViewModelProvider(pageFragment).get(SeasonSelectorViewModel.class);
                seasonSelectorViewModel.setSeasonDataWithAvailableEpisodes(episodesViewModel.getSeasonsWithAvailableEpisodes());
                seasonSelectorViewModel.setSeasonImageType(episodesViewModel.getSeasonImageType());
                seasonSelectorViewModel.setTitle(episodesViewModel.getTitle());
                seasonSelectorViewModel.setPosition(Integer.parseInt(seasonSelectorLayout.getTag().toString()));

                seasonSelectorFragment = SeasonSelectorFragment.newInstance();
                seasonSelectorFragment.setOnSeasonSelectedListener(onSeasonSelectedListener);
                seasonSelectorFragment.show(pageFragment.getChildFragmentManager(), "");
            }
        };
    }

    @Override
    protected void processDefaultFocus() {
        super.processDefaultFocus();

        // Needs valid focus data, a visible selector and no pending deep link; on a season detail
        // page the selector also takes focus before its label is set.
        if (getPageHelper() != null && getPageHelper().isFocusDataValid()
                && isSeasonSelectorVisible() && deeplinkViewModel.getDeepLinkIntent() == null) {
            if (getPageHelper().isSeasonDetailPage()) {
                seasonSelectorLayout.requestFocus();
            }
            updateSelector(defaultFocusPosition);
        }
    }

    /**
     * Indexes the seasons with available episodes, so a position outside that list throws; for
     * example, a season with number 3 at the given position gives txt_season_prefix formatted with
     * "3".
     */
    private void updateSelector(int position) {
        ItemSummary seasonItem = episodesViewModel.getSeasonsWithAvailableEpisodes().get(position);
        seasonSelectorTxt.setText(getString(R.string.txt_season_prefix, String.valueOf(seasonItem.getSeasonNumber())));
    }

    @Override
    protected boolean isSeasonSelector() {
        return true;
    }
}

/*
 * Maps a season pager item to the season-list fragment for its entry template and copies the
 * item's identifiers and settings into that fragment's argument Bundle. Only D1, D2 and D3 produce
 * a fragment.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

public class SeasonFragmentFactory {

    public Fragment getFragment(SeasonPagerItem seasonPagerItem) {
        BaseSeasonListFragment fragment = null;
        // Any other template leaves fragment null, so getFragment returns null and no arguments
        // are packed.
        switch (seasonPagerItem.getEntryTemplate()) {
            case D3:
                fragment = D3ListFragment.newInstance();
                break;
            case D1:
                fragment = D1ListFragment.newInstance();
                break;
            case D2:
                fragment = D2ListFragment.newInstance();
                break;
        }

        if (fragment != null) {
            packArguments(fragment, seasonPagerItem);
        }

        return fragment;
    }

    private void packArguments(Fragment fragment, SeasonPagerItem seasonPagerItem) {
        // Keeps any arguments already on the fragment and adds to them instead of replacing the
        // Bundle.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("season_id", seasonPagerItem.getItemId());
        bundle.putString("default_episode_list_id", seasonPagerItem.getDefaultEpisodesListId());
        // The template enum's toString() becomes the row properties key.
        bundle.putString("row_properties_key", seasonPagerItem.getEntryTemplate().toString());
        bundle.putString("page_path", seasonPagerItem.getPagePath());
        bundle.putInt("entry_position", seasonPagerItem.getEntryPosition());
        bundle.putBoolean("is_season_selector_visible", seasonPagerItem.getIsSeasonSelectorVisible());
        fragment.setArguments(bundle);
    }

}

package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import androidx.lifecycle.ViewModel;

import java.util.List;

import axis.android.sdk.service.model.ItemSummary;

/**
 * What the season selector dialog shows, handed from the episodes row to the dialog through the page fragment:
 * the seasons with episodes, their image type, the show title and the selected season's position.
 */
public class SeasonSelectorViewModel extends ViewModel {
    private List<ItemSummary> seasonDataWithAvailableEpisodes;
    private String seasonImageType;
    private String title;
    private int position;

    public List<ItemSummary> getSeasonDataWithAvailableEpisodes() {
        return seasonDataWithAvailableEpisodes;
    }

    public void setSeasonDataWithAvailableEpisodes(List<ItemSummary> seasonDataWithAvailableEpisodes) {
        this.seasonDataWithAvailableEpisodes = seasonDataWithAvailableEpisodes;
    }

    public String getSeasonImageType() {
        return seasonImageType;
    }

    public void setSeasonImageType(String seasonImageType) {
        this.seasonImageType = seasonImageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

package bond.precious.model.details;

import bond.precious.model.content.SimpleEpisodeItem;

import java.util.List;

/**
 * Stores the array and list passed in and returns them without copying, so edits by callers are
 * shared.
 */
public class SimpleSeasonDetails {

    private int number;
    private List<SimpleEpisodeItem> episodes;
    private String[] resourceCodes;

    public SimpleSeasonDetails(int number, String[] resourceCodes, List<SimpleEpisodeItem> episodes) {
        this.number = number;
        this.resourceCodes = resourceCodes;
        this.episodes = episodes;
    }

    public int getNumber() {
        return number;
    }

    public List<SimpleEpisodeItem> getEpisodes() {
        return episodes;
    }

    public String[] getResourceCodes() {
        return resourceCodes;
    }
}

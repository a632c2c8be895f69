/*
 * Holds one season's number, resource codes, episode list and, optionally, metadata upgrades. The
 * three-argument constructor leaves metaDataUpgrades null; the four-argument one delegates to it
 * and then sets them. Getters return the stored references, not copies.
 */
package bond.precious.model.details;

import bond.precious.model.content.SimpleEpisodeItem;
import bond.raace.model.MetaDataUpgrade;

import java.util.List;

public class SimpleSeasonDetails {

    private int number;
    private List<SimpleEpisodeItem> episodes;
    private String[] resourceCodes;
    private MetaDataUpgrade[] metaDataUpgrades;

    public SimpleSeasonDetails(int number, String[] resourceCodes, List<SimpleEpisodeItem> episodes) {
        this.number = number;
        this.resourceCodes = resourceCodes;
        this.episodes = episodes;
    }

    public SimpleSeasonDetails(int number, String[] resourceCodes, List<SimpleEpisodeItem> episodes,
                               MetaDataUpgrade[] metaDataUpgrades) {
        this(number, resourceCodes, episodes);
        this.metaDataUpgrades = metaDataUpgrades;
    }

    /**
     * Null when the object was built with the three-argument constructor.
     */
    public MetaDataUpgrade[] getMetaDataUpgrades() {
        return metaDataUpgrades;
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

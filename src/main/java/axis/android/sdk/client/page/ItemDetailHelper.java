/*
 * Wraps one ItemDetail and answers questions that depend on its place in the show, season and
 * episode hierarchy. It climbs the getSeason and getShow links to reach the show, the season, the
 * season list or the episode list. Hierarchy lookups switch on the item type. An unsupported type
 * throws IllegalStateException, while a missing parent link is usually logged as a warning and
 * yields null. Credits are grouped for display: getSortedCredits orders them by role group, and
 * getOrderedCredits slices that order into a role-keyed map.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.ItemCustomMetadata;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;

import com.annimon.stream.Optional;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ItemDetailHelper {

    private static final String SPECIAL_MEDIA_TYPE = "special";
    /**
     * The cap applies separately to each of the three credit groups in getSortedCredits, so up to
     * 60 credits can come back.
     */
    private static final int MAX_NUMBER_CAST = 20;
    private final ItemDetail itemDetail;

    public ItemDetailHelper(ItemDetail itemDetail) {
        this.itemDetail = itemDetail;
    }

    /**
     * Fails fast with a NullPointerException naming the page id when the page has no item. Every
     * helper built from a page therefore has a non-null itemDetail.
     */
    public ItemDetailHelper(Page page) {
        this.itemDetail = Objects.requireNonNull(page.getItem(),
                MessageFormat.format("ItemDetail is not available for page id :{0}", page.getId()));
    }

    public ItemDetail getShow() {
        // A season returns its own show link, which may be null without a warning. An episode
        // reaches its show through its season.
        switch (itemDetail.getType()) {
            case SHOW:
                return itemDetail;

            case SEASON:
                return itemDetail.getShow();

            case EPISODE:
                if (itemDetail.getSeason() != null) {
                    return itemDetail.getSeason().getShow();
                } else {
                    AxisLogger.instance().w("Could not retrieve Show Details from Season");
                    return null;
                }

            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a show detail object", itemDetail.getType()));
        }
    }

    public ItemDetail getSeason() {
        switch (itemDetail.getType()) {
            case SEASON:
                return itemDetail;

            case EPISODE:
                return itemDetail.getSeason();

            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a season detail object", itemDetail.getType()));
        }
    }

    public ItemList getSeasons() {
        // Every branch ends at a show's seasons list. The season and episode cases climb one or
        // two links first, and log and return null when a link is missing.
        switch (itemDetail.getType()) {
            case SHOW:
                return itemDetail.getSeasons();
            case SEASON:
                if (itemDetail.getShow() != null) {
                    return itemDetail.getShow().getSeasons();
                } else {
                    AxisLogger.instance().w("Could not retrieve Season list");
                    return null;
                }
            case EPISODE:
                if (itemDetail.getSeason() != null && itemDetail.getSeason().getShow() != null) {
                    return itemDetail.getSeason().getShow().getSeasons();
                } else {
                    AxisLogger.instance().w("Could not retrieve Season list from Show");
                    return null;
                }
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a ItemList of seasons", itemDetail.getType()));
        }
    }

    public ItemList getEpisodes() {
        switch (itemDetail.getType()) {
            case SHOW:
                return itemDetail.getEpisodes();

            case SEASON:
                return itemDetail.getEpisodes();

            case EPISODE:
                if (itemDetail.getSeason() != null) {
                    return itemDetail.getSeason().getEpisodes();
                } else {
                    AxisLogger.instance().w("Could not retrieve Episode list from Season");
                    return null;
                }

            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a ItemList of episodes", itemDetail.getType()));
        }
    }

    public String getItemId() {
        return itemDetail.getId();
    }

    public boolean areTrailersAvailable() {
        return (getTrailers() != null && !getTrailers().isEmpty());
    }

    public List<Offer> getOffers() {
        return itemDetail.getOffers();
    }

    public List<Credit> getCredits() {
        return itemDetail.getCredits();
    }

    public List<ItemSummary> getTrailers() {
        return itemDetail.getTrailers();
    }

    public Integer getReleaseYear() {
        return itemDetail.getReleaseYear();
    }

    public String getCopyright() {
        return itemDetail.getCopyright();
    }

    public Integer getEpisodeCount() {
        return itemDetail.getEpisodeCount();
    }

    public Integer getSeasonCount() {
        // getShow throws for types other than show, season and episode, so this method does too.
        // When getShow returns null, for example an episode with no season, the item's own count
        // is used.
        if (getShow() != null) {
            return getShow().getAvailableSeasonCount();
        }

        return itemDetail.getAvailableSeasonCount();
    }

    public List<ItemCustomMetadata> getCustomMetadataList() {
        return itemDetail.getCustomMetadata();
    }

    public List<Credit> getSortedCredits() {

        // Result order is directors, then actors, then every other role, with the other group
        // ordered by role. A null credit list gives an empty list, not null.
        List<Credit> credits = getCredits();

        if (credits == null) {
            return Collections.emptyList();
        }

        ArrayList<Credit> actorCredits = new ArrayList<>();
        ArrayList<Credit> directorCredits = new ArrayList<>();
        ArrayList<Credit> otherCredits = new ArrayList<>();

        List<Credit> sortedCredits = new ArrayList<>(credits.size());

        // at most MAX_NUMBER_CAST credits per group: actors, directors and others.
        for (Credit credit : credits) {
            switch (credit.getRole()) {
                case ACTOR:
                    addCreditWithSort(actorCredits, credit, false);
                    break;

                case DIRECTOR:
                    addCreditWithSort(directorCredits, credit, false);
                    break;

                default:
                    addCreditWithSort(otherCredits, credit, true);
                    break;
            }
        }

        sortedCredits.addAll(directorCredits);
        sortedCredits.addAll(actorCredits);
        sortedCredits.addAll(otherCredits);
        return sortedCredits;
    }

    /**
     * Credits are added only while the list is below MAX_NUMBER_CAST, so credits past the cap are
     * dropped. When sort is set, the list is re-sorted after each add by the role enum's natural
     * order. Collections.sort is stable, so credits with the same role keep their arrival order.
     */
    private void addCreditWithSort(List<Credit> creditList, Credit credit, boolean sort) {
        if (creditList.size() < MAX_NUMBER_CAST) {
            creditList.add(credit);
            if (sort) {
                Collections.sort(creditList, (c1, c2) -> {
                    return c1.getRole().compareTo(c2.getRole());
                });
            }

        }
    }

    /**
     * Walks the sorted credits and cuts a subList each time the role changes, keyed by the role
     * just finished. The LinkedHashMap keeps the director, actor, others order. Example: [D1, A1,
     * A2, O1] stores DIRECTOR→[D1] when A1 is reached and ACTOR→[A1, A2] when O1 is reached.
     * Because pointer then sits on the last index, it also stores O1's role→[O1].
     */
    public Map<Credit.RoleEnum, List<Credit>> getOrderedCredits() {

        List<Credit> orderedChannelList = getSortedCredits();
        int pointer = 0;
        Credit.RoleEnum previousType;
        Credit.RoleEnum nextType;
        LinkedHashMap<Credit.RoleEnum, List<Credit>> orderedChannelMap = new LinkedHashMap<>();

        if (orderedChannelList == null || orderedChannelList.isEmpty()) {
            return orderedChannelMap;
        }

        previousType = orderedChannelList.get(0).getRole();

        for (Credit credit : orderedChannelList) {
            nextType = credit.getRole();

            if (previousType != nextType) {
                int indexOfLastType = orderedChannelList.indexOf(credit);
                orderedChannelMap.put(previousType, orderedChannelList.subList(pointer, indexOfLastType));
                pointer = indexOfLastType;
            } else if (orderedChannelList.indexOf(credit) == orderedChannelList.size() - 1) {
                orderedChannelMap.put(previousType, orderedChannelList.subList(pointer, orderedChannelList.size()));
            }

            // Handles a last credit whose role differs from the one before it. Pointer has just
            // moved onto that credit, so it forms a one-element group. For a single-credit list,
            // both this branch and the one above store the same entry.
            if (pointer == orderedChannelList.size() - 1) {
                orderedChannelMap.put(nextType, orderedChannelList.subList(pointer, orderedChannelList.size()));
            }
            previousType = nextType;
        }
        return orderedChannelMap;
    }

    public int getSeasonDeepLinkItem() {
        Integer seasonNo = itemDetail.getSeasonNumber();
        // Converts the 1-based season number to a 0-based index. Season 3 gives 2; null, 0 or a
        // negative number gives 0.
        return seasonNo != null && seasonNo > 0 ? seasonNo - 1 : 0;
    }

    public int getTotalUserRating() {
        // A season reports its show's rating total when the show link is present. Any null total
        // becomes 0.
        if (itemDetail.getType() == ItemSummary.TypeEnum.SEASON && itemDetail.getShow() != null) {
            return itemDetail.getShow().getTotalUserRatings() != null
                    ? itemDetail.getShow().getTotalUserRatings() : 0;
        }
        return itemDetail.getTotalUserRatings() != null
                ? itemDetail.getTotalUserRatings() : 0;
    }

    public ItemDetail getItemDetail() {
        return itemDetail;
    }


    /**
     * detailType is compared as a string against ItemDetailType names, so it must be non-null. The
     * season and show branches can throw for unsupported item types, and the show branch can also
     * return null.
     */
    public ItemSummary getItemSummary(String detailType) {
        ItemSummary item;
        if (detailType.equals(ItemDetailType.SEASON_DETAIL.toString())) {
            item = getSeason();
        } else if (detailType.equals(ItemDetailType.SHOW_DETAIL.toString())) {
            item = getShow();
        } else {
            item = getItemDetail();
        }
        return item;
    }

    public boolean isSpecialDetail() {
        return itemDetail != null && SPECIAL_MEDIA_TYPE.equals(itemDetail.getMediaType());
    }

    public boolean isComingSoonShow() {
        // Reads the seasons of itemDetail.getShow(), not of itemDetail itself. Any missing link in
        // that chain gives false. A present but empty season list gives true, because no season
        // has episodes.
        return Optional.ofNullable(itemDetail)
                .map(ItemDetail::getShow)
                .map((ItemDetail::getSeasons))
                .map((ItemList::getItems))
                .map(itemSummaries -> {
                    for (ItemSummary itemSummary : itemSummaries) {
                        Integer availableEpisodeCount = itemSummary.getAvailableEpisodeCount();
                        // One season with at least one available episode rules out coming soon. A
                        // null count is treated as no episodes available.
                        if (availableEpisodeCount != null && availableEpisodeCount > 0) {
                            return false;
                        }
                    }
                    return true;
                }).orElse(false);
    }
}

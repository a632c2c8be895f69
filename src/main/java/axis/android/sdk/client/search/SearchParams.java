/*
 * Carries the values of one search request. The term is fixed at construction, while the included
 * kinds, grouping, result limit and maximum rating stay null until a setter runs. Boxed Boolean
 * and Integer let null mean "not set", apart from false or 0. The setters store their values as
 * given, with no range or content checks.
 */
package axis.android.sdk.client.search;

import axis.android.sdk.client.base.network.BaseApiParams;
import axis.android.sdk.service.CollectionFormats;

/**
 * A search: the term, which result kinds to include, whether to group them, and the limits.
 */
public class SearchParams extends BaseApiParams {

    /**
     * Final, so searching for another term takes a new SearchParams.
     */
    private final String term;
    private CollectionFormats.CSVParams include;
    private Boolean group;
    private Integer maxResults;
    private String maxRating;

    public SearchParams(String term) {
        this.term = term;
    }

    public String getTerm() {
        return term;
    }

    public CollectionFormats.CSVParams getInclude() {
        return include;
    }

    public void setInclude(CollectionFormats.CSVParams include) {
        this.include = include;
    }

    public Boolean getGroup() {
        return group;
    }

    public void setGroup(Boolean group) {
        this.group = group;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }
}

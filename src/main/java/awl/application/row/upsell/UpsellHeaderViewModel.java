package awl.application.row.upsell;

import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;

/**
 * Header of an upsell row: the title and item count of a poster row, with a summary line under the title.
 */
public class UpsellHeaderViewModel extends TitleAndItemCountHeaderViewModel {

    private final String summary;

    public UpsellHeaderViewModel(String title, String summary) {
        setTitle(title);
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }
}

/*
 * Holds the layout settings for one list: how many grid items it shows, the configuration for its
 * items, and flags for snapping, pre-pagination, adapter updates, retention and orientation.
 * Nothing is validated, and values are read back exactly as set.
 */
package axis.android.sdk.client.content.listentry;

public class ListConfigHelper {

    /**
     * The defaults describe a horizontal list with one grid item that is retained, with snapping,
     * pre-pagination and adapter updates off.
     */
    private int gridItems = 1;
    private ListItemConfigHelper listItemConfigHelper;
    private boolean isSnapped = false;
    private boolean isPrePaginated = false;
    private boolean isAdapterUpdatable = false;
    private boolean isRetained = true;
    private boolean isHorizontal = true;

    public ListConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    /**
     * Sets the grid item count at construction; the one-argument form keeps the default of 1.
     */
    public ListConfigHelper(ListItemConfigHelper listItemConfigHelper, int gridItems) {
        this.listItemConfigHelper = listItemConfigHelper;
        this.gridItems = gridItems;
    }

    public int getGridItems() {
        return gridItems;
    }

    /**
     * Any int is accepted, including zero or a negative number.
     */
    public void setGridItems(int gridItems) {
        this.gridItems = gridItems;
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listItemConfigHelper;
    }

    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    public boolean isSnapped() {
        return isSnapped;
    }

    public void setSnapped(boolean snapped) {
        isSnapped = snapped;
    }

    public boolean isPrePaginated() {
        return isPrePaginated;
    }

    public void setPrePaginated(boolean prePaginated) {
        isPrePaginated = prePaginated;
    }

    public boolean isAdapterUpdatable() {
        return isAdapterUpdatable;
    }

    public void setAdapterUpdatable(boolean adapterUpdatable) {
        isAdapterUpdatable = adapterUpdatable;
    }

    public boolean isRetained() {
        return isRetained;
    }

    public void setRetained(boolean retained) {
        isRetained = retained;
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }
}

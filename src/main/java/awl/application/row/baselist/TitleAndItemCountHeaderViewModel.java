/*
 * Holds the state that TitleAndItemCountHeaderRowLayout.bind reads: the item count and the flags
 * for showing the title and the total count, plus a clickable flag that starts true.
 */
package awl.application.row.baselist;

import awl.application.row.header.HeaderViewModel;

/**
 * View model for the {@link TitleAndItemCountHeaderRowLayout}
 */
public class TitleAndItemCountHeaderViewModel extends HeaderViewModel {

    private int itemCount;
    private boolean isClickable = true;
    private boolean displayTitle;
    private boolean displayTotalItemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public boolean isDisplayTitle() { return displayTitle; }

    public void setDisplayTitle(boolean displayTitle) { this.displayTitle = displayTitle; }

    public boolean getDisplayTotalItemCount() { return displayTotalItemCount; }

    public void setDisplayTotalItemCount(boolean displayTotalItemCount) { this.displayTotalItemCount = displayTotalItemCount; }

    /**
     * Sets the clickable flag, though it shares its name with the getter.
     */
    public void isClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Equality and the hash add only itemCount to the superclass result, so models that differ
     * only in displayTitle, displayTotalItemCount or the clickable flag compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TitleAndItemCountHeaderViewModel that = (TitleAndItemCountHeaderViewModel) o;
        return itemCount == that.itemCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + itemCount;
        return result;
    }
}

/*
 * Parcelable holder of a screen title, an integer axis id and the list of tab view models.
 * writeToParcel and the Parcel constructor use the same field order: title, axis id, then the
 * list. The list elements are delegated to the tab view model's own parcel code.
 */
package awl.application.collections.mixed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MixedCollectionsViewModel implements Parcelable {
    private String title;
    private int axisId;
    private List<MixedCollectionsTabLayout.ViewModel> tabViewModels;

    public MixedCollectionsViewModel(String title, int axisId, List<MixedCollectionsTabLayout.ViewModel> tabViewModels) {
        this.title = title;
        this.axisId = axisId;
        this.tabViewModels = tabViewModels;
    }

    public MixedCollectionsViewModel(Parcel in) {
        title = in.readString();
        axisId = in.readInt();
        // Each element is rebuilt with ViewModel.CREATOR, so the list is read last, just as it is
        // written last.
        tabViewModels = in.createTypedArrayList(MixedCollectionsTabLayout.ViewModel.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAxisId() {
        return axisId;
    }

    public void setAxisId(int axisId) {
        this.axisId = axisId;
    }

    public List<MixedCollectionsTabLayout.ViewModel> getTabViewModels() {
        return tabViewModels;
    }

    public void setTabViewModels(List<MixedCollectionsTabLayout.ViewModel> tabViewModels) {
        this.tabViewModels = tabViewModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(axisId);
        // Each tab entry goes through its own writeToParcel. A null list is written as a marker
        // and read back as null.
        dest.writeTypedList(tabViewModels);
    }

    /**
     * Required by the Parcelable framework to recreate instances and arrays of this type from a
     * Parcel.
     */
    public static final Parcelable.Creator<MixedCollectionsViewModel> CREATOR = new Creator<MixedCollectionsViewModel>() {
        @Override
        public MixedCollectionsViewModel createFromParcel(Parcel source) {
            return new MixedCollectionsViewModel(source);
        }

        @Override
        public MixedCollectionsViewModel[] newArray(int size) {
            return new MixedCollectionsViewModel[size];
        }
    };
}

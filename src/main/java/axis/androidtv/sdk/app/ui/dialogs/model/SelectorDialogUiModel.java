/*
 * Parcelable holder for a selector dialog's title, two summaries, entry labels with optional
 * subtitles, preselected index and dismiss-on-click flag. The three-argument constructor leaves
 * the additional summary, the subtitles and the selection null, and sets dismissOnClick to true.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package axis.androidtv.sdk.app.ui.dialogs.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectorDialogUiModel implements Parcelable {
    private String title;
    private String summary;
    private String additionalSummary;
    /**
     * Boxed so it can be written and read with writeValue and readValue. The public constructor
     * always fills it from a primitive boolean.
     */
    private Boolean dismissOnClick;
    private List<String> entryList;
    private List<String> entrySubtitleList;
    /**
     * Boxed index into entryList. It is null when the model is built with the three-argument
     * constructor.
     */
    private Integer selectedItem;

    public SelectorDialogUiModel(String title, String summary, List<String> entryList) {
        this(title, summary, null, entryList, null, null, true);
    }

    public SelectorDialogUiModel(String title, String summary, String additionalSummary,
                                 List<String> entryList, List<String> entrySubtitleList, Integer selectedItem, boolean dismissOnClick) {
        this.title = title;
        this.summary = summary;
        this.additionalSummary = additionalSummary;
        this.entryList = entryList;
        this.entrySubtitleList = entrySubtitleList;
        this.selectedItem = selectedItem;
        this.dismissOnClick = dismissOnClick;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getAdditionalSummary() {
        return additionalSummary;
    }

    public Boolean dismissOnClick() {
        return dismissOnClick;
    }

    public List<String> getEntryList() {
        return entryList;
    }

    public List<String> getEntrySubtitleList() {
        return entrySubtitleList;
    }

    public Integer getSelectedItem() {
        return selectedItem;
    }

    /**
     * withTitle and withSummary change this instance and return it for chaining. They do not make
     * a copy.
     */
    public SelectorDialogUiModel withTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectorDialogUiModel withSummary(String summary) {
        this.summary = summary;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order (three strings, two lists, then two boxed values) differs from the
        // declaration order. The Parcel constructor reads in exactly this sequence, so both sides
        // must change together.
        out.writeString(title);
        out.writeString(summary);
        out.writeString(additionalSummary);

        out.writeList(entryList);
        out.writeList(entrySubtitleList);
        // writeValue tags each value with its type, which lets readValue restore the boxed Integer
        // and Boolean, including null, with the matching casts below.
        out.writeValue(selectedItem);
        out.writeValue(dismissOnClick);
    }

    public static final Creator<SelectorDialogUiModel> CREATOR = new Creator<SelectorDialogUiModel>() {
        @Override
        public SelectorDialogUiModel createFromParcel(Parcel in) {
            return new SelectorDialogUiModel(in);
        }

        @Override
        public SelectorDialogUiModel[] newArray(int size) {
            return new SelectorDialogUiModel[size];
        }
    };

    SelectorDialogUiModel(Parcel in) {
        // The lists are created empty before readList appends to them, so a restored model always
        // holds list objects and never null references.
        entryList = new ArrayList<>();
        entrySubtitleList = new ArrayList<>();
        title = in.readString();
        summary = in.readString();
        additionalSummary = in.readString();
        in.readList(entryList, String.class.getClassLoader());
        in.readList(entrySubtitleList, String.class.getClassLoader());

        // These casts rely on the types written by writeToParcel. Changing the type on either side
        // breaks restoring the model.
        selectedItem = (Integer) in.readValue(Integer.class.getClassLoader());
        dismissOnClick = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}

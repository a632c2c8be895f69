package axis.android.sdk.client.ui.dialogs.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.functional.Action1;

/**
 * Holds the text for a message dialog with up to three buttons, plus an optional callback that
 * receives the ButtonAction chosen. Each constructor calls the previous one and adds a single
 * field, so title, message and positive title are always assigned, while the other fields stay
 * null unless passed. Parceling carries only the five strings, in one fixed order shared by
 * writeToParcel and the Parcel constructor.
 */
public class MessageDialogUiModel implements Parcelable {
    private String title;
    private String message;
    private String positiveButtonTitle;
    private String negativeButtonTitle;
    private String neutralButtonTitle;
    private Action1<ButtonAction> buttonAction;
    /**
     * There is no setter and the parcel does not carry it, so every instance reports true.
     */
    private boolean isDismissOnAction = true;

    /**
     * Reads the strings in the same order writeToParcel writes them; changing one order without
     * the other moves values into the wrong fields. The parcel holds no buttonAction, so it stays
     * null after a restore, and isDismissOnAction keeps its initial value of true.
     */
    protected MessageDialogUiModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveButtonTitle = in.readString();
        negativeButtonTitle = in.readString();
        neutralButtonTitle = in.readString();
    }

    public static final Creator<MessageDialogUiModel> CREATOR = new Creator<MessageDialogUiModel>() {
        @Override
        public MessageDialogUiModel createFromParcel(Parcel in) {
            return new MessageDialogUiModel(in);
        }

        @Override
        public MessageDialogUiModel[] newArray(int size) {
            return new MessageDialogUiModel[size];
        }
    };

    public MessageDialogUiModel(String title, String message, String positiveButtonTitle) {
        this.title = title;
        this.message = message;
        this.positiveButtonTitle = positiveButtonTitle;
    }

    public MessageDialogUiModel(String title, String message, String positiveButtonTitle,
                                Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle);
        this.buttonAction = buttonAction;
    }

    public MessageDialogUiModel(String title, String message, String positiveButtonTitle,
                                String negativeButtonTitle, Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle, buttonAction);
        this.negativeButtonTitle = negativeButtonTitle;
    }

    public MessageDialogUiModel(String title, String message, String positiveButtonTitle,
                                String negativeButtonTitle, String neutralButtonTitle, Action1<ButtonAction> buttonAction) {
        this(title, message, positiveButtonTitle, negativeButtonTitle, buttonAction);
        this.neutralButtonTitle = neutralButtonTitle;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveButtonTitle);
        dest.writeString(negativeButtonTitle);
        dest.writeString(neutralButtonTitle);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonTitle() {
        return positiveButtonTitle;
    }

    public String getNegativeButtonTitle() {
        return negativeButtonTitle;
    }

    public String getNeutralButtonTitle() {
        return neutralButtonTitle;
    }

    public Action1<ButtonAction> getButtonAction() {
        return buttonAction;
    }

    /**
     * Apart from the constructors, this is the only way to attach a callback. It is needed after a
     * restore from a parcel, which leaves the callback null.
     */
    public void setButtonAction(Action1<ButtonAction> buttonAction) {
        this.buttonAction = buttonAction;
    }

    public boolean isDismissOnAction() {
        return isDismissOnAction;
    }
}

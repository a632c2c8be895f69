/*
 * Holds the text and button behaviour for an alert dialog: a title, a message, a positive label,
 * an optional negative label, the AlertDialogAction to run and a cancelable flag. The constructors
 * resolve string resources through a Context or take strings directly. They reject input that has
 * neither a title nor a message, or that has no action, and they fall back to R.string.ok for the
 * positive button. buildPlatformNotSupportedMessage picks one of three preset dialogs from account
 * flags. The object can be passed through a Parcel, but only its four strings are carried.
 */
package awl.application.network.error;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import awl.application.R;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

/**
 * AlertDialog display message. isValid returns true only when a message is set.
 */
public class AlertDialogMessage implements Parcelable {

    public static final String KEY = "error_message_key";

    /**
     * Rebuilds instances through the Parcel constructor; Android's Parcelable contract requires
     * this public static field named CREATOR.
     */
    public static final Creator<AlertDialogMessage> CREATOR = new Creator<AlertDialogMessage>() {
        @Override
        public AlertDialogMessage createFromParcel(Parcel source) {
            return new AlertDialogMessage(source);
        }

        @Override
        public AlertDialogMessage[] newArray(int size) {
            return new AlertDialogMessage[size];
        }
    };

    private AlertDialogAction alertDialogAction;
    private String title;
    private String message;
    /**
     * Final because every constructor assigns it and no setter exists; the Context-based
     * constructors never leave it null, falling back to the OK string.
     */
    private final String positiveButtonLabel;
    /**
     * Stays null when no negative resource is given, which makes hasNegativeButtonLabel return
     * false.
     */
    private String negativeButtonLabel;
    private boolean isCancelable;

    public AlertDialogMessage(Context context, int titleResId, int messageResId,
                              AlertDialogAction alertDialogAction) throws RuntimeException {
        // Single-button form in which the positive label is always OK.
        this(context, titleResId, messageResId, R.string.ok, alertDialogAction);
    }

    public AlertDialogMessage(Context context, int titleResId, int messageResId, int positiveButtonResId,
                              AlertDialogAction alertDialogAction) throws RuntimeException {
        // Passes 0 for the negative button, so negativeButtonLabel stays null.
        this(context, titleResId, messageResId, positiveButtonResId, 0, alertDialogAction);
    }

    public AlertDialogMessage(Context context, int titleResId, int messageResId,
                              int positiveButtonResId, int negativeButtonResId,
                              AlertDialogAction alertDialogAction) throws RuntimeException {
        // The checks run before any resource lookup, so invalid input throws without touching the
        // Context. A zero id means its field is skipped: titleResId 0 with a valid message id
        // gives a null title and a resolved message.
        if (titleResId == 0 && messageResId == 0) {
            throw new RuntimeException("Title and/or Message resource id is required for an error message");
        }

        if (alertDialogAction == null) {
            throw new RuntimeException("Alert dialog action is required.");
        }

        if (titleResId != 0) {
            this.title = context.getString(titleResId);
        }

        if (messageResId != 0) {
            this.message = context.getString(messageResId);
        }

        // A zero positive id still yields a label, the OK string, so hasPositiveButtonLabel is
        // true for every object built here.
        if (positiveButtonResId != 0) {
            this.positiveButtonLabel = context.getString(positiveButtonResId);
        } else {
            this.positiveButtonLabel = context.getString(R.string.ok);
        }

        if (negativeButtonResId != 0) {
            this.negativeButtonLabel = context.getString(negativeButtonResId);
        }

        this.alertDialogAction = alertDialogAction;
    }

    public AlertDialogMessage(Context context, String message,
                              int positiveButtonResId, AlertDialogAction alertDialogAction) throws RuntimeException {
        // Passes a null title, so a null or empty message makes the delegated check throw.
        this(context, null, message, positiveButtonResId, alertDialogAction);
    }

    public AlertDialogMessage(Context context, String message, int positiveButtonResId,
                              int negativeButtonResId, AlertDialogAction alertDialogAction) throws RuntimeException {
        this(context, null, message, positiveButtonResId, negativeButtonResId, alertDialogAction);
    }

    public AlertDialogMessage(Context context, String title, String message,
                              int positiveButtonResId, AlertDialogAction alertDialogAction) throws RuntimeException {
        // TextUtils.isEmpty treats null and the empty string alike, so a title of "" with a null
        // message throws. A title alone is accepted, even though isValid will then return false.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            throw new RuntimeException("Title and/or Message is required for an error message");
        }

        if (alertDialogAction == null) {
            throw new RuntimeException("Alert dialog action is required.");
        }

        // Strings are stored as given, without trimming; this form never sets negativeButtonLabel,
        // so it stays null.
        this.title = title;
        this.message = message;
        if (positiveButtonResId != 0) {
            this.positiveButtonLabel = context.getString(positiveButtonResId);
        } else {
            this.positiveButtonLabel = context.getString(R.string.ok);
        }

        this.alertDialogAction = alertDialogAction;
    }

    public AlertDialogMessage(Context context, String title, String message,
                              int positiveButtonResId, int negativeButtonResId, AlertDialogAction alertDialogAction) throws RuntimeException {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            throw new RuntimeException("Title and/or Message is required for an error message");
        }

        if (alertDialogAction == null) {
            throw new RuntimeException("Alert dialog action is required.");
        }

        this.title = title;
        this.message = message;
        if (positiveButtonResId != 0) {
            this.positiveButtonLabel = context.getString(positiveButtonResId);
        } else {
            this.positiveButtonLabel = context.getString(R.string.ok);
        }

        if (negativeButtonResId != 0) {
            this.negativeButtonLabel = context.getString(negativeButtonResId);
        }

        this.alertDialogAction = alertDialogAction;
    }

    /**
     * Fields are read in the same order that writeToParcel writes them, and changing one order
     * without the other shifts every value. The action and the cancelable flag are not read, so a
     * restored copy has a null action and isCancelable false.
     */
    public AlertDialogMessage(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.positiveButtonLabel = in.readString();
        this.negativeButtonLabel = in.readString();
    }

    public static AlertDialogMessage buildPlatformNotSupportedMessage(Context context,
                                                                      boolean hasAdminRole,
                                                                      boolean isGoogleDtc,
                                                                      boolean hasDtcEntitlement,
                                                                      boolean isSubscriptionManageable) {
        // Non-admin users always get the plain message, whatever the other flags are. An admin
        // gets the two-button message only when all three flags are true. For example, an admin
        // with an entitlement and a manageable subscription but isGoogleDtc false falls through to
        // the single-button admin message.
        if (hasAdminRole) {
            if (hasDtcEntitlement && isSubscriptionManageable && isGoogleDtc) {
                // The two action codes are listed in the same order as the OK and
                // manage-subscription labels.
                return new AlertDialogMessage(context,
                        R.string.platform_not_supported_admin_title,
                        R.string.platform_not_supported_google_dtc_message,
                        R.string.ok,
                        R.string.manage_subscription_menu_item_text,
                        new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG,
                                AlertDialogActionCode.MANAGE_SUBSCRIPTION));
            } else {
                return new AlertDialogMessage(context,
                        R.string.platform_not_supported_admin_title,
                        R.string.platform_not_supported_admin_message,
                        R.string.ok,
                        new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
            }
        } else {
            return new AlertDialogMessage(context,
                    R.string.platform_not_supported_title,
                    R.string.platform_not_supported_message,
                    R.string.ok,
                    new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
        }
    }

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.positiveButtonLabel);
        dest.writeString(this.negativeButtonLabel);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonLabel() {
        return positiveButtonLabel;
    }

    public boolean hasPositiveButtonLabel() {
        return !TextUtils.isEmpty(positiveButtonLabel);
    }

    public String getNegativeButtonLabel() {
        return negativeButtonLabel;
    }

    public boolean hasNegativeButtonLabel() {
        return !TextUtils.isEmpty(negativeButtonLabel);
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    /**
     * No constructor sets this flag, so it is false until this method is called.
     */
    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    /**
     * A message made only of whitespace still counts as set, since isEmpty checks only for null
     * and zero length.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(message);
    }

    public AlertDialogAction getAlertDialogAction() {
        return alertDialogAction;
    }

    public void setAlertDialogAction(AlertDialogAction alertDialogAction) {
        this.alertDialogAction = alertDialogAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a base
        // instance, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        AlertDialogMessage that = (AlertDialogMessage) o;

        if (isCancelable != that.isCancelable) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;

        if (positiveButtonLabel != null
                ? !positiveButtonLabel.equals(that.positiveButtonLabel)
                : that.positiveButtonLabel != null) {
            return false;
        }

        if (negativeButtonLabel != null
                ? !negativeButtonLabel.equals(that.negativeButtonLabel)
                : that.negativeButtonLabel != null) {
            return false;
        }

        // Two null actions count as equal; otherwise the result depends on AlertDialogAction's own
        // equals.
        return alertDialogAction != null
                ? alertDialogAction.equals(that.alertDialogAction)
                : that.alertDialogAction == null;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the four strings only. Leaving out the action and the
        // cancelable flag is allowed, because equal objects still share all four strings and so
        // get the same hash.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (positiveButtonLabel != null ? positiveButtonLabel.hashCode() : 0);
        result = 31 * result + (negativeButtonLabel != null ? negativeButtonLabel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlertDialogMessage{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", positiveButtonLabel='" + positiveButtonLabel + '\'' +
                ", negativeButtonLabel='" + negativeButtonLabel + '\'' +
                ", alertDialogAction=" + alertDialogAction +
                ", isCancelable=" + isCancelable +
                '}';
    }
}

package ca.zenvazo.optinlibrary.helpers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.zenvazo.optinlibrary.OptIn;
import ca.zenvazo.optinlibrary.common.utils.AbsPreferenceHelper;
import ca.zenvazo.optinlibrary.common.utils.LogUtils;
import ca.zenvazo.optinlibrary.exceptions.InvalidDecisionStateException;

/**
 * Static accessors for the subscriber id and the last opt-in decision state with its timestamp.
 */
public final class PreferenceHelper extends AbsPreferenceHelper{
    private static final String TAG = LogUtils.makeLogTag(PreferenceHelper.class);

    /**
     * A null subId is accepted and stored as is; getSubId then returns null.
     */
    public static void setSubId(@NonNull Context context, @Nullable String subId){
        LogUtils.LOGD(TAG, "setSubId() called with: subId = [" + subId + "]");
        setPreference(context, "SUBID", subId);
    }

    public static String getSubId(@NonNull Context context){
        return getPreference(context, "SUBID", null);
    }

    /**
     * Reset the last decision state
     *
     * @param context the application context
     */
    public static void resetLastDecisionState(@NonNull Context context) {
        LogUtils.LOGD(TAG, "resetLastDecisionState() called with: context = [" + context + "]");
        // A null state makes getLastDecisionState return UNDECIDED, and 0L matches the timestamp
        // read default, so a reset reads the same as never set.
        setPreference(context, "LAST_DECISIONSTATE", null);
        setPreference(context, "LAST_DECISIONSTATE_TIMESTAMP", 0L);
    }

    /**
     * Set the last decision state use to set various parameters for next OptIn Opening
     *
     * @param context the calling context
     * @param decisionState the decision state
     */
    public static void setLastDecisionState(@NonNull Context context,
                                            @NonNull OptIn.DecisionState decisionState) {

        // Wall-clock milliseconds, so a device clock change can move it backwards.
        long currentTimestamp = System.currentTimeMillis();
        setPreference(
                context,
                "LAST_DECISIONSTATE_TIMESTAMP",
                currentTimestamp);
        // Stored as the enum's string form; getLastDecisionState parses it back with
        // DecisionState.from.
        setPreference(context, "LAST_DECISIONSTATE", decisionState.toString());
        LogUtils.LOGD(TAG, "setLastDecisionState() called with: context = [" + context + "], decisionState = [" + decisionState + "], currentTimestamp = [" + currentTimestamp + "]");
    }

    /**
     * Get the last decision state used to set various parameters for next OptIn Opening
     *
     * @param context the calling context
     * @return the last decision state or {@link OptIn.DecisionState#UNDECIDED} if no value is stored
     * or an error occurred while parsing the value.
     */
    @NonNull
    public static OptIn.DecisionState getLastDecisionState(@NonNull Context context) {
        LogUtils.LOGD(TAG, "getLastDecisionState() called with: context = [" + context + "]");
        // Never returns null; a missing value or an InvalidDecisionStateException both yield
        // UNDECIDED.
        try {
            String lastDecisionStateString = getPreference(context, "LAST_DECISIONSTATE", null);
            if (lastDecisionStateString == null) {
                throw new InvalidDecisionStateException("Value in preference is null");
            }
            return OptIn.DecisionState.from(lastDecisionStateString);
        } catch (InvalidDecisionStateException e) {
            LogUtils.LOGE(TAG, "getLastDecisionState: " + e.getMessage(), e);
            LogUtils.LOGD(TAG, "getLastDecisionState: Returning = ["+ OptIn.DecisionState.UNDECIDED + "]");
            return OptIn.DecisionState.UNDECIDED;
        }
    }

    /**
     * Get the last decision timestamp for the last state
     *
     * @param context the calling context
     * @return the last decision state timestamp or 0L if no value is stored
     */
    public static long getLastDecisionStateTimestamp(@NonNull Context context) {
        // 0L both when never set and after resetLastDecisionState, so 0 cannot be told apart from
        // no decision.
        long lastDecisionTimestamp = getPreference(
                context,
                "LAST_DECISIONSTATE_TIMESTAMP",
                0L);
        LogUtils.LOGD(TAG, "getLastDecisionStateTimestamp() called with: context = [" + context + "] - Returning = ["+ lastDecisionTimestamp + "]");
        return lastDecisionTimestamp;
    }
}

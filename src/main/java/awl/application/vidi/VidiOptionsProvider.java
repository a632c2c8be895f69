package awl.application.vidi;

import android.content.Context;

import awl.application.AwlApplication;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.Arrays;
import java.util.List;

/**
 * {@link OptionsProvider} used by the Google Cast SDK. This is used to initialize the library.
 */
public class VidiOptionsProvider implements OptionsProvider {

    /**
     * The receiver application id comes from app config. Tapping the notification and opening the
     * expanded controller both start ExpandedControlsActivity.
     */
    @Override
    public CastOptions getCastOptions(Context context) {

        // Order matters. The compact indices below point into this list: 1 is TOGGLE_PLAYBACK and
        // 3 is STOP_CASTING, so reordering it changes which buttons the compact view shows.
        List<String> buttonActions = Arrays.asList("com.google.android.gms.cast.framework.action.REWIND",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.FORWARD",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");

        // Showing "play/pause" and "stop" buttons in compact notification view.
        int[] compatButtonActionsIndices = {1, 3};

        // Showing a basic notification containing a play/pause button, stop button and skip forward/backwards
        // buttons. The action to perform when tapping on the notification is ExpandedControlsActivity
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setActions(buttonActions, compatButtonActionsIndices)
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        // Configuration of the expanded controller
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        // Building the options
        return new CastOptions.Builder()
                .setReceiverApplicationId(AwlApplication.appConfig.getCHROMECAST_RECEIVER_APP_ID())
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No additional session providers are supplied.
        return null;
    }
}

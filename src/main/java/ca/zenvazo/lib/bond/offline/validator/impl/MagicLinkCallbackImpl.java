/*
 * Posts an error notification for an offline video once a magic-link token request finishes. With
 * a token and a configured link template, it builds a link and attaches it to the notification.
 * Every other path posts the same error without a link. All paths use notification id 2, so each
 * post replaces the earlier notification with that id.
 */
package ca.zenvazo.lib.bond.offline.validator.impl;

import android.app.Notification;
import android.content.Context;

import bond.precious.callback.magiclink.MagicLinkCallback;

import ca.zenvazo.lib.bond.offline.OfflineDownloadError;
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;
import ca.zenvazo.lib.bond.offline.notification.OfflineDownloadNotification;

public class MagicLinkCallbackImpl implements MagicLinkCallback {

    private final OfflineVideo offlineVideo;
    private final OfflineDownloadError error;
    private final Context context;

    public MagicLinkCallbackImpl(OfflineVideo offlineVideo, OfflineDownloadError error, Context context) {
        this.offlineVideo = offlineVideo;
        this.error = error;
        this.context = context;
    }

    @Override
    public void onRequestSuccess(final String token) {
        // A null token posts the plain error notification.
        if (token != null) {
            String magicLinkTemplate = OfflineDownloadProvider.getConfig().getMagicLink();
            String profileId = OfflineDownloadProvider.getApiAuthManager().getProfileId();
            if (magicLinkTemplate == null) {
                sendNotificationWithoutUrl();
            } else {
                // Fills the template's placeholders. For example, a template containing {token},
                // {profileId} and {redir} gets the received token, the current profile id and the
                // fixed word devices.
                String magicLink = magicLinkTemplate
                        .replace("{token}", token)
                        .replace("{profileId}", profileId)
                        .replace("{redir}", "devices");
                Notification notification = OfflineDownloadNotification.getErrorNotification(context, offlineVideo, error, magicLink);
                OfflineDownloadNotification.getManager(context).notify(2, notification);
            }
        } else {
            sendNotificationWithoutUrl();
        }
    }

    /**
     * A failed token request still shows the error to the user, only without the link.
     */
    @Override
    public void onRequestError(final int errorCode, final String errorMessage, final Throwable throwable) {
        sendNotificationWithoutUrl();
    }

    private void sendNotificationWithoutUrl() {
        Notification notification = OfflineDownloadNotification.getErrorNotification(context, offlineVideo, error);
        OfflineDownloadNotification.getManager(context).notify(2, notification);
    }
}

// Stand-in for the Appboy (legacy Braze) analytics SDK: keeps the current user locally and sends nothing.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.Objects;

public class Appboy {
    private static Appboy instance;

    private AppboyUser currentUser;

    public Appboy(Context context) {
    }

    public static boolean configure(Context context, AppboyConfig config) {
        return true;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy(context);
        }
        return instance;
    }

    public void openSession(Activity activity) {
    }

    /** Null until a user is set with {@link #changeUser}. */
    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void changeUser(String userId) {
        if (currentUser == null || !Objects.equals(userId, currentUser.getUserId())) {
            currentUser = new AppboyUser(userId);
        }
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
    }
}

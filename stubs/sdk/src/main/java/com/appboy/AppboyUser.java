// Stand-in for the Appboy (legacy Braze) SDK's AppboyUser: the user events are logged for; attributes are taken and not sent.
package com.appboy;

public class AppboyUser {
    private final String userId;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setEmail(String email) {
    }

    public void setCustomUserAttribute(String key, String value) {
    }
}

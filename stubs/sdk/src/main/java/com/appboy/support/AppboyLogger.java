// Stand-in for the Appboy (legacy Braze) SDK's AppboyLogger: the stand-in logs nothing, so the level is taken and not used.
package com.appboy.support;

public final class AppboyLogger {

    private AppboyLogger() {
    }

    public static void setLogLevel(int logLevel) {
    }
}

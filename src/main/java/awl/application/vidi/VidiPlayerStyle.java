/*
 * Supplies the Vidi player's brand colour from an app colour resource, read through a static
 * Application that setApplication must assign before getBrandColorHex is called.
 */
package awl.application.vidi;

import android.app.Application;

import awl.application.R;

import ca.zenvazo.lib.vidi.player.style.VideoPlayerStyle;

public class VidiPlayerStyle extends VideoPlayerStyle {

    private static Application application;

    public static void setApplication(Application application) {
        VidiPlayerStyle.application = application;
    }

    @Override
    public String getBrandColorHex() {
        // Integer.toHexString on the ARGB int keeps the alpha byte, so an opaque colour gives
        // "#ff" plus six RGB digits, and colours with a low alpha byte give fewer than eight
        // digits.
        return "#" + Integer.toHexString(application.getResources().getColor(R.color.vidi_progress_bar_color));
    }
}

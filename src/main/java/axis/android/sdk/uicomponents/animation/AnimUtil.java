/*
 * Builds one-second progress bar animations and runs horizontal slide animations on views.
 */
package axis.android.sdk.uicomponents.animation;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;

public final class AnimUtil {

    private AnimUtil() {
    }

    public static Animation getProgressBarAnimation(ProgressBar progressBar, int from, int to) {
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBar, from, to);
        // Every progress animation lasts one second, however far apart from and to are.
        progressBarAnimation.setDuration(1000);
        return progressBarAnimation;
    }

    public static void translationX(View view, int duration, int translationX) {
        if (view != null) {
            // A null view is ignored; translationX moves the view relative to its laid out
            // position.
            view.animate().setDuration(duration).translationX(translationX).start();
        }
    }

}

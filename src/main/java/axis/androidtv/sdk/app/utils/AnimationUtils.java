/*
 * Static animation helpers for views. dropView and closeView animate a view's layout height
 * between 0 and a size, calling an optional listener with each frame's height and a callback when
 * the animation ends. moveDown and moveUp slide a view vertically by the nav bar height.
 * translationX animates a view's horizontal position.
 */
package axis.androidtv.sdk.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.list.AnimationListener;

import javax.annotation.Nullable;

public class AnimationUtils {

    private AnimationUtils() {
    }

    public static void dropView(View view, int height, final Action animEndCallback) {
        dropView(view, height, animEndCallback, null);
    }

    public static void dropView(View view, int height, final Action animEndCallback,
                                @Nullable AnimationListener animationListener) {
        // The view is made visible before it grows. Because the animation starts at 0, its old
        // layout height is overwritten.
        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = createDropAnimator(view, 0, height, animationListener);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animEndCallback != null) {
                    animEndCallback.call();
                }
            }
        });

        valueAnimator.start();
    }

    public static void closeView(final View view, final Action animEndCallback) {
        closeView(view, animEndCallback, null);
    }

    public static void closeView(final View view, final Action animEndCallback,
                                 @Nullable AnimationListener animationListener) {
        // Starts from the current laid-out height. A view that has not been laid out yet has
        // height 0, so it animates from 0 to 0 and still ends GONE.
        ValueAnimator valueAnimator = createDropAnimator(view, view.getHeight(), 0, animationListener);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden at the end, and its layout height is left at 0.
                view.setVisibility(View.GONE);
                if (animEndCallback != null) {
                    animEndCallback.call();
                }
            }
        });
        valueAnimator.start();
    }

    private static ValueAnimator createDropAnimator(final View view, int start, int end,
                                                    @Nullable AnimationListener animationListener) {
        // No duration is set, so the ValueAnimator default applies. ofInt produces Integer values,
        // which makes the cast below hold.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            // Setting the params again on every frame makes the view lay out at the new height.
            view.setLayoutParams(layoutParams);
            if (animationListener != null) {
                animationListener.onAnimated(value);
            }
        });

        return animator;
    }

    public static void moveDown(final View view) {
        // moveDown goes from 0 to the nav bar height and moveUp goes back. Both start from a fixed
        // value rather than the current translation.
        float height = UiUtils.getDimensionRes(view.getContext(), R.dimen.nav_bar_height);
        createTranslateAnimator(view, 0f, height).start();
    }

    public static void moveUp(final View view) {
        float height = UiUtils.getDimensionRes(view.getContext(), R.dimen.nav_bar_height);
        createTranslateAnimator(view, height, 0f).start();
    }

    private static ValueAnimator createTranslateAnimator(final View view, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);

        animator.addUpdateListener(valueAnimator -> {
            view.setTranslationY((Float) valueAnimator.getAnimatedValue());
        });

        return animator;
    }

    public static void translationX(View view, int duration, int offset) {
        // The offset is an absolute translationX target, not a distance added to the current
        // position.
        view.animate().setDuration(duration).translationX(offset).start();
    }

}

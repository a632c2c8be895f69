/*
 * Helpers that animate a view in or out, or nudge it, while keeping its visibility in step with
 * the motion. The fade and the small slide and scale helpers use the view's animate() animator.
 * The slide-in and slide-out helpers instead load animation resources and switch visibility from
 * listener callbacks. Hiding happens only when the animation ends, so follow-up work belongs in
 * the completion block.
 */
package ca.zenvazo.jasper.common.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import ca.zenvazo.jasper.R

fun View.fade(
    durationInMilliseconds: Long,
    alpha: Float,
    interpolator: Interpolator = LinearInterpolator(),
    endVisibility: Int = if (alpha == 0.0f) View.GONE else View.VISIBLE
) {
    // The view is made visible before a fade-in starts; otherwise a GONE or INVISIBLE view would
    // animate unseen.
    if (alpha > 0.0f) {
        visibility = View.VISIBLE
    }
    animate()
        .alpha(alpha)
        .setDuration(durationInMilliseconds)
        .setInterpolator(interpolator)
        .withEndAction { visibility = endVisibility }
        .start()
}

fun View.slideIn(completionBlock: (() -> Unit)? = null) {
    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_right)
    anim.setAnimationListener(object : JasperAnimationListener() {
        override fun onAnimationStart(startedAnimation: Animation?) {
            visibility = View.VISIBLE
        }

        // The optional callback runs only once the animation ends; visibility was already set when
        // it started.
        override fun onAnimationEnd(endedAnimation: Animation?) {
            completionBlock?.invoke()
        }
    })
    startAnimation(anim)
}

fun View.slideInRightWithAlpha() {
    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_right_with_alpha)
    anim.setAnimationListener(object : JasperAnimationListener() {
        override fun onAnimationStart(startedAnimation: Animation?) {
            visibility = View.VISIBLE
        }
    })
    startAnimation(anim)
}

fun View.slideInLeftWithAlpha() {
    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_left_with_alpha)
    anim.setAnimationListener(object : JasperAnimationListener() {
        override fun onAnimationStart(startedAnimation: Animation?) {
            visibility = View.VISIBLE
        }
    })
    startAnimation(anim)
}

fun View.slideOut(completionBlock: (() -> Unit)? = null) {
    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_out_right)
    anim.setAnimationListener(object : JasperAnimationListener() {
        override fun onAnimationEnd(endedAnimation: Animation?) {
            // The view is hidden before the callback runs, so the callback already sees it GONE.
            visibility = View.GONE
            completionBlock?.invoke()
        }
    })
    startAnimation(anim)
}

fun View.slideDown() {
    // translationY sets an absolute target of 5 px rather than an offset, so repeated calls do not
    // move the view further.
    animate().translationY(5F).apply {
        duration = 300
    }.start()
}

fun View.slideUp() {
    animate().translationY(-5F).apply {
        duration = 300
    }.start()
}

fun View.slideLeft() {
    animate().translationX(-3F).apply {
        duration = 300
    }.start()
}

fun View.slideRight() {
    animate().translationX(3F).apply {
        duration = 300
    }.start()
}

fun View.scaleUp() {
    // Returns the view to full scale, undoing scaleDown's 0.9 factor.
    animate().scaleX(1F).scaleY(1F).apply {
        duration = 300
    }.start()
}

fun View.scaleDown() {
    animate().scaleX(0.9F).scaleY(0.9F).apply {
        duration = 300
    }.start()
}

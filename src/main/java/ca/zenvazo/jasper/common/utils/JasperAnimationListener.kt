package ca.zenvazo.jasper.common.utils

import android.view.animation.Animation

/**
 * Animation listener whose callbacks do nothing; subclasses override the ones they need.
 */
abstract class JasperAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(startedAnimation: Animation?) = Unit

    override fun onAnimationEnd(endedAnimation: Animation?) = Unit

    override fun onAnimationRepeat(repeatedAnimation: Animation?) = Unit
}

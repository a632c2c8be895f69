/*
 * Slides and fades a branded background container together with a custom image. fadeIn restores
 * full opacity, shows the image and moves both views back to zero x-offset. fadeOut dims the
 * container to half opacity, shifts both views left by dimension-resource distances and hides the
 * image. Each method does nothing unless both views are non-null. The image always moves with a
 * longer duration than the container.
 */
package axis.android.sdk.uicomponents.animation

import android.view.View
import android.view.animation.DecelerateInterpolator

import axis.android.sdk.uicomponents.R

object BrandedAnimationHelper {
    private const val MAX_ALPHA = 1.0f
    private const val MIN_ALPHA = 0.5f
    private const val INTERPOLATOR_FACTOR = 0.5f
    private const val BRANDED_BACKGROUND_TRANSLATION_DURATION = 150
    private const val CUSTOM_IMAGE_TRANSLATION_DURATION = 250

    @JvmStatic
    fun fadeIn(backgroundImageLayout: View?, customImage: View?) {
        backgroundImageLayout?.let { container ->
            customImage?.let { image ->
                container.animate()
                        ?.alpha(MAX_ALPHA)
                        ?.setInterpolator(DecelerateInterpolator(INTERPOLATOR_FACTOR))
                AnimUtil.translationX(container, BRANDED_BACKGROUND_TRANSLATION_DURATION, 0)
                // The image is made visible before its translation, the reverse of fadeOut's
                // order.
                image.visibility = View.VISIBLE
                AnimUtil.translationX(image, CUSTOM_IMAGE_TRANSLATION_DURATION, 0)
            }
        }
    }

    @JvmStatic
    fun fadeOut(backgroundImageLayout: View?, customImage: View?) {
        backgroundImageLayout?.let { container ->
            customImage?.let { image ->
                val context = image.context
                container.animate()
                        ?.alpha(MIN_ALPHA)
                        ?.setInterpolator(DecelerateInterpolator(INTERPOLATOR_FACTOR))
                // The offsets are negated pixel sizes, so both views move left; fadeIn returns
                // them to 0.
                AnimUtil.translationX(container, BRANDED_BACKGROUND_TRANSLATION_DURATION, -context.resources.getDimensionPixelSize(R.dimen.branded_background_translation_position))
                AnimUtil.translationX(image, CUSTOM_IMAGE_TRANSLATION_DURATION, -context.resources.getDimensionPixelSize(R.dimen.branded_image_translation_position))
                image.visibility = View.INVISIBLE
            }
        }
    }
}

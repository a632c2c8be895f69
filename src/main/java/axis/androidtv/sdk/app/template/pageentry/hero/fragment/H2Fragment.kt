/*
 * Shows one hero carousel item on top of the H1 behaviour. It replaces the inherited branded image
 * with a logo taken from the item's image map, and it tags the root view with a string the caller
 * supplies. newInstance packs the tag into the arguments, initialise copies it into viewTag, and
 * setupLayout puts it on the root view. onPopulate loads the logo when an item is present. It also
 * registers a view-lifecycle observer that clears that image when the view is destroyed.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.H2CarouselItemBinding
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class H2Fragment : H1Fragment() {

    /**
     * Bound against the H2 item layout that getLayoutId supplies.
     */
    private val binding: H2CarouselItemBinding by FragmentViewBindingDelegate(H2CarouselItemBinding::bind)
    private var viewTag: String? = null

    override fun getLayoutId(): Int = R.layout.h2_carousel_item

    override fun initialise() {
        super.initialise()
        // Read before clearArguments() so the tag is kept in this field for setupLayout; with no
        // such argument it stays null.
        viewTag = FragmentUtils.getStringArg(this, ARG_VIEW_TAG)
        clearArguments()
    }

    override fun onPopulate() {
        super.onPopulate()
        if (itemSummary != null) {
            populateBrandedLogo()
        }

        // Tied to the view's lifecycle rather than the fragment's, so the logo image is cleared
        // each time the view is torn down.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                clearImage(binding.imgBrandedLogo)
            }
        })
    }

    override fun populateBrandedImage() {
        // The inherited branded container is hidden because this item shows its logo in
        // imgBrandedLogo instead.
        imgBrandedContainer.visibility = View.GONE
    }

    private fun populateBrandedLogo() {
        binding.imgBrandedLogo.apply {
            // Hidden first, so the view stays hidden unless the image map has a "logo" key.
            visibility = View.GONE
            itemSummary?.images?.takeIf {
                it.containsKey("logo")
            }?.run {
                // Here `this` is the whole image map, passed along with the logo image type.
                imageLoader?.loadImage(binding.imgBrandedLogo, this, ImageType.fromString("logo"), null)
                visibility = View.VISIBLE
            }
        }
    }

    override fun setupCustomProperties() {
        listItemConfigHelper?.rowProperties?.let { properties ->
            val textHorizontalAlignment = properties.getCustomPropertyValue(
                PropertyKey.TEXT_HORIZONTAL_ALIGNMENT,
                PropertyValue.LEFT
            )
            PageUiUtils.setTextAlignment(textHorizontalAlignment, txtAssetTitle)
            PageUiUtils.setTextAlignment(textHorizontalAlignment, txtTagLine)
            PageUiUtils.setLinearLayoutGravity(textHorizontalAlignment, metaDataContentLayout)

            // Only a right alignment moves the branded layout: it is pinned to the parent's end,
            // and its start rule is removed so the two rules don't both apply.
            if (textHorizontalAlignment == PropertyValue.RIGHT) {
                layoutBranded?.let { view ->
                    UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_END, view, true)
                    UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_START, view, false)
                }
            }

            // Defaults to BOTTOM and is applied to the same metadata layout after the horizontal
            // value.
            val textVerticalAlignment = properties.getCustomPropertyValue(
                PropertyKey.TEXT_VERTICAL_ALIGNMENT,
                PropertyValue.BOTTOM
            )
            PageUiUtils.setLinearLayoutGravity(textVerticalAlignment, metaDataContentLayout)
        }
    }

    override fun setupLayout(rootView: View?) {
        super.setupLayout(rootView)
        // When no tag argument was given, this sets a null tag.
        rootView?.tag = viewTag
    }

    override fun setBackgroundImgHeroContainer(hasFocus: Boolean) {
        super.setBackgroundImgHeroContainer(hasFocus)

        // Only gaining focus hides the overlay; losing focus changes nothing here beyond what the
        // parent does.
        if (hasFocus) {
            binding.darkOverlay.hide()
        }
    }

    companion object {
        private const val ARG_VIEW_TAG = "view_tag"

        @JvmOverloads
        @JvmStatic
        fun newInstance(
            isFullScreen: Boolean,
            viewTag: String,
            size: Int,
            position: Int
        ): H2Fragment {
            val fragment = H2Fragment()
            val args = Bundle().apply {
                putBoolean("isFullScreen", isFullScreen)
                // Stored under ARG_VIEW_TAG, the key that initialise reads back.
                putString(ARG_VIEW_TAG, viewTag)
                putInt("size", size)
                putInt("position", position)
            }

            fragment.arguments = args
            return fragment
        }
    }
}

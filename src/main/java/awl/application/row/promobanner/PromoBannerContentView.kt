/*
 * Renders one promo banner row as a screen-wide image plus an optional title, and forwards taps on
 * either to the row's click listener. The presenter supplies a PromoBannerDTO and
 * onContentViewAdded binds it, but only when the context is an Activity, because the image width
 * comes from that activity's screen width. Accessibility works at two levels: the image gets alt
 * text or is hidden from assistive services, and the whole content view announces itself as a link
 * or a button based on the DTO's url.
 */
package awl.application.row.promobanner

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import awl.application.R
import awl.application.row.AbstractContentView
import awl.application.row.header.HeaderViewModel
import awl.application.row.promobanner.DirectionType.EXTERNAL
import awl.application.util.PicassoUtils

import bond.raace.model.InternalContentApps

import evdanix.awl.extensions.screenWidth
import evdanix.cms.graphql.type.LinkRenderStyle

class PromoBannerContentView : AbstractContentView<HeaderViewModel, PromoBannerContentView.PromoBannerDTO> {

    /**
     * Kept after binding so onConfigurationChanged can change its margin; it stays null until a
     * view is bound with an Activity context.
     */
    private var tvTitle: TextView? = null
    /**
     * PromoBannerDTO
     *
     * @property internalContentApps data class for passing a link to an internal screen
     * @property url link the banner directs to
     */
    class PromoBannerDTO(val renderAs: LinkRenderStyle,
                         val title: String,
                         val image: String,
                         val internalContentApps: InternalContentApps?,
                         val url: String?,
                         val altText: String?)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getContentLayoutResId(): Int = R.layout.promo_banner_content_view

    override fun onContentViewAdded(view: View, dto: PromoBannerDTO) {
        (context as? Activity)?.let { activity ->
            tvTitle = view.findViewById(R.id.text_content_row_title)

            view.findViewById<ImageView>(R.id.promo_banner_image_view).let { imageView ->
                imageView.setOnClickListener { onContentViewClickListener.onContentRowClicked(this) }
                // Non-empty alt text becomes the description; empty or null alt text hides the
                // image from accessibility services instead of leaving it unlabelled.
                dto.altText?.let {
                    if (it.isEmpty()) imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    else imageView.contentDescription = it
                } ?: run { imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
            }
            tvTitle?.let {
                // Only the SHELF_BANNER style shows the title, which then responds to taps like
                // the image; other styles hide it without reserving space.
                if (dto.renderAs == LinkRenderStyle.SHELF_BANNER) {
                    it.setVisibility(View.VISIBLE)
                    it.text = dto.title
                    it.setOnClickListener { onContentViewClickListener.onContentRowClicked(this) }
                } else {
                    it.setVisibility(View.GONE)
                }
            }

            PicassoUtils.load(dto.image, activity.screenWidth(), view.findViewById(R.id.promo_banner_image_view))
        }

        // Set outside the Activity check, so the role is announced even when the views were not
        // bound.
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Evaluated each time node info is built: a url containing "http" or "https"
                    // is announced as a link, and anything else, including a null url, as a
                    // button.
                    val direction = DirectionType.by(dto.url)
                    if (direction == EXTERNAL) info.roleDescription = resources.getString(R.string.link)
                    else info.roleDescription = resources.getString(R.string.button)
                }
            }
        )
    }

    override fun getHeaderLayoutResId(): Int = 0

    override fun onHeaderViewAdded(view: View?, headerViewModel: HeaderViewModel) {
    }

    /**
     * Only tablets get the title indented; on phones the margin is left as it is. Layouts other
     * than LinearLayout are ignored, and the params are assigned back so the view applies the new
     * margin.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (resources.getBoolean(R.bool.is_tablet)) {
            val margin = resources.getDimension(R.dimen.playlist_view_left_padding)
            tvTitle?.layoutParams?.let {
                (it as? LinearLayout.LayoutParams)?.let { params ->
                    params.marginStart = margin.toInt()
                    tvTitle?.layoutParams = params
                }


            }
        }
    }
}

/*
 * Binds a link entry's view model to a thumbnail image and one title line inside an inflated row
 * layout. The first init block inflates the layout before the child views are looked up. A flag
 * read from XML at construction decides whether tablet configuration changes resize the view.
 * updateUI and clearUI, overriding AbstractItemLayout hooks, fill and reset the two child views.
 */
package awl.application.collections

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import awl.application.R
import awl.application.row.AbstractItemLayout
import awl.application.util.PicassoUtils
import bond.raace.model.InternalContentApps
import evdanix.awl.ui.widget.AspectRatioImageView

class MobileLinkItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AbstractItemLayout<MobileLinkItemLayout.ViewModel>(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.mobile_link_item, this, true
        )
    }

    /**
     * Property initializers and init blocks run in source order, so these lookups only find their
     * views because the inflate call above has already run.
     */
    private val imgCollectionsThumbnail: AspectRatioImageView = findViewById(R.id.mobile_link_thumbnail_img)
    private val textCollectionsTitle: TextView = findViewById(R.id.mobile_link_desc_txt)

    /**
     * A value to skip configuration changes. This value is read from XML.
     */
    private var skipConfigurationChanges = false

    init {

        // read XML attributes
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MobileLinkItemLayout)
            // Index 0 is the first attribute of the MobileLinkItemLayout styleable, and it
            // defaults to false when the attribute is absent.
            skipConfigurationChanges = a.getBoolean(
                0,
                false
            )
            // The TypedArray must be recycled once its values are read.
            a.recycle()
        }
    }

    override fun updateUI() {
        // The target width is the thumbnail's current width, which is 0 if the view has not been
        // laid out yet.
        PicassoUtils.load(
            viewModel.imageUrl,
            imgCollectionsThumbnail.width,
            imgCollectionsThumbnail
        )

        // The long label wins when it has text; for example, a longLinkLabel of "" falls back to
        // linkLabel.
        if (viewModel.longLinkLabel.isNullOrEmpty()) {
            textCollectionsTitle.text = viewModel.linkLabel
        } else {
            textCollectionsTitle.text = viewModel.longLinkLabel
        }
    }

    override fun clearUI() {
        imgCollectionsThumbnail.setImageDrawable(null)
        textCollectionsTitle.text = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only tablets are resized, and only when XML did not set the skip flag.
        if (!skipConfigurationChanges && resources.getBoolean(R.bool.is_tablet)) {
            val params = layoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.mobile_link_collection_item_width)
            params.height = resources.getDimensionPixelSize(R.dimen.mobile_link_collection_item_height)
            layoutParams = params
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val value: Int
        // Once a view model is bound, each spec is rewrapped in EXACTLY mode and only its size is
        // passed to super. Before binding, the specs pass through unchanged.
        if (viewModel != null) {
            value = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY))

            super.onMeasure(
                MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY)),
                value
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Of these fields, this layout reads only imageUrl, linkLabel and longLinkLabel.
     */
    data class ViewModel(
            var title: String? = null,
            var collectionsCount: Int = 0,
            var isEmptyView: Boolean = false,
            var imageUrl: String? = null,
            var linkUrl: String? = null,
            var linkLabel: String? = null,
            var longLinkLabel: String? = null,
            var internalContentApps: InternalContentApps? = null
    )
}

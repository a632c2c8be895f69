/*
 * Hosts a RecyclerView for the profile chooser and picks its layout manager once, at construction.
 * The choice depends on an isInNavMenu XML attribute, a tablet resource flag, the screen width and
 * the profile count from the injected AuthManager. The init steps depend on their order: the
 * attributes are read before adjustLayout uses the flag, and initView assigns the list before
 * adjustLayout sets its layout manager. Setting the adapter and scrolling are passed straight to
 * the inner list.
 */
package awl.application.widget.profileChooserWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import awl.application.R
import awl.application.databinding.ProfileChooserRecyclerviewWidgetBinding

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.core.session.AuthManager

import javax.inject.Inject

@AndroidEntryPoint
class ProfileChooserRecyclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_ProfileChooserRecyclerview(context, attrs, defStyleAttr) {
    @Inject
    lateinit var authManager: AuthManager
    /**
     * The layout is inflated without a parent and attached by addView in init.
     */
    private val binding =
        ProfileChooserRecyclerviewWidgetBinding.inflate(LayoutInflater.from(context))
    private var isInNavMenu: Boolean = false
    private lateinit var rvProfileChooser: RecyclerView

    init {
        this.addView(binding.root)
        checkAttributes(attrs)
        initView()
        adjustLayout(context)
    }

    private fun adjustLayout(context: Context) {
        // If profiles is null the count is null, and outside the nav menu no layout manager is
        // set.
        val menu = authManager.profiles
        val profileSize = menu?.size
        if (isInNavMenu) {
            rvProfileChooser.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            val metrics = context.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            val scale = metrics.density
            val isTabletDevice = context.resources.getBoolean(R.bool.is_tablet)
            // Tablets with five profiles get one row when at least 790dp wide, else four columns
            val widthGridFoldablePixels = 790 * scale
            // Two columns is used for phones and for any profile count other than five.
            var spanCount = 2
            val isFoldableResolution = screenWidth < widthGridFoldablePixels
            val isBiggerFoldableResolution = screenWidth >= widthGridFoldablePixels
            if (isTabletDevice && isBiggerFoldableResolution && profileSize == 5) {
                spanCount = 5
            } else if (isTabletDevice && isFoldableResolution && profileSize == 5) {
                spanCount = 4
            }

            if (profileSize != null) {
                // Phones always get a grid. Tablets with up to four profiles get one horizontal
                // row, and tablets with more get a grid using the span count above.
                if (!isTabletDevice || profileSize > 4) {
                    rvProfileChooser.layoutManager = GridLayoutManager(context, spanCount)
                } else {
                    rvProfileChooser.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }
        }
    }

    private fun initView() {
        rvProfileChooser = binding.rvWidgetProfileChooser
        rvProfileChooser.setHasFixedSize(true)
    }

    private fun checkAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ProfileChooserRecyclerview
            )
            isInNavMenu =
                typedArray.getBoolean(R.styleable.ProfileChooserRecyclerview_isInNavMenu, false)
            // The typed array is recycled once the flag has been read.
            typedArray.recycle()
        }
    }

    /**
     * The adapter's own nav-menu flag is separate from this view's and is set only through its
     * setIsInNavMenu.
     */
    fun setAdapter(mAdapter: ProfileChooserAdapter) {
        rvProfileChooser.adapter = mAdapter
    }

    fun scrollToPosition(position: Int) {
        rvProfileChooser.scrollToPosition(position)
    }

}

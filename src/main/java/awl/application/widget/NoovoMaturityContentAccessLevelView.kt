/*
 * Maturity selector widget with an adult and a teen choice, built from its own inflated layout.
 * The inflated views are handed to the base class through setters, and the rest of the code reads
 * them back through nullable getters. A tap on either choice stores the level in
 * maturityAccessLevel, passes it to the listener from getMaturityClickedListener, swaps the level
 * bar drawable and recolors the four text views. constructView attaches the layout, registers
 * references, then click handlers, and finally applies the adult choice as the starting state.
 */
package awl.application.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import awl.application.R
import awl.application.databinding.ContentAccessMaturityLevelWidgetNoovoBinding
import evdanix.awl.core.session.ProfilePayload

class NoovoMaturityContentAccessLevelView : MaturityContentAccessLevelView {

    /**
     * Inflated with no parent, so it shows nothing until constructView adds its root to this view.
     */
    private val noovoBinding = ContentAccessMaturityLevelWidgetNoovoBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun constructView(){
        addView(noovoBinding.root)
        // Must run before handleViewOnClick: the getters are read with ?., so unset references
        // would skip listener registration without any error.
        setupViewReferences()
        handleViewOnClick()
        // Makes adult the initial selection. This also notifies a listener if one is already set.
        handleAdultContainerClicked()
    }

    override fun setupViewReferences() {
        setContentAccessLevelBarImageView(noovoBinding.imgContentAccessLevelBar)
        setContentAccessLevelAdult(noovoBinding.rlAdultContentContainerClickWrapper)
        setContentAccessLevelTeen(noovoBinding.rlTeenContentContainerClickWrapper)
        setAdultTitle(noovoBinding.contentAccessTitleAdult)
        setAdultDesc(noovoBinding.contentAccessDescAdult)
        setTeenTitle(noovoBinding.contentAccessTitleTeen)
        setTeenDesc(noovoBinding.contentAccessDescTeen)
    }

    override fun handleViewOnClick() {
        getContentAccessLevelAdult()?.setOnClickListener { handleAdultContainerClicked() }
        getContentAccessLevelTeen()?.setOnClickListener { handleTeenContainerClicked() }
    }

    /**
     * Adult selection keeps all four texts full white, because the adult level covers teen content
     * too.
     */
    override fun handleAdultContainerClicked() {
        maturityAccessLevel = ProfilePayload.Maturity.ADULT
        getMaturityClickedListener()?.setMaturityAccessLevel(maturityAccessLevel)
        val contentAccessLevelBar = ResourcesCompat.getDrawable(resources, R.drawable.ic_maturity_level_bar_adult, null)
        getContentAccessLevelBarImageView()?.setImageDrawable(contentAccessLevelBar)

        val fullWhiteColor = ContextCompat.getColor(context, R.color.full_white)
        getAdultTitle()?.setTextColor(fullWhiteColor)
        getAdultDesc()?.setTextColor(fullWhiteColor)
        getTeenTitle()?.setTextColor(fullWhiteColor)
        getTeenDesc()?.setTextColor(fullWhiteColor)
    }

    /**
     * Teen selection grays only the adult title and description and leaves the teen texts white,
     * so the two handlers together always set all four colors.
     */
    override fun handleTeenContainerClicked() {
        maturityAccessLevel = ProfilePayload.Maturity.TEEN
        getMaturityClickedListener()?.setMaturityAccessLevel(maturityAccessLevel)
        val contentAccessLevelBar = ResourcesCompat.getDrawable(resources, R.drawable.ic_maturity_level_bar_teen, null)
        getContentAccessLevelBarImageView()?.setImageDrawable(contentAccessLevelBar)

        val fullWhiteColor = ContextCompat.getColor(context, R.color.full_white)
        val grayAColor = ContextCompat.getColor(context, R.color.gray_a)
        getAdultTitle()?.setTextColor(grayAColor)
        getAdultDesc()?.setTextColor(grayAColor)
        getTeenTitle()?.setTextColor(fullWhiteColor)
        getTeenDesc()?.setTextColor(fullWhiteColor)
    }
}

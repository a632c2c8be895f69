/*
 * Lets the user pick one of five PayloadMaturity levels (ADULT, TEEN, OLDER_KID, YOUNGER_KID,
 * PRESCHOOL) by tapping a row, and reflects that choice in a bar image and in text colors. After
 * construction, a caller must run constructView, which attaches the inflated layout, copies the
 * binding's views into nullable fields, wires each row's click to its handler, and then selects
 * ADULT. Each handler stores the level in maturityAccessLevel, passes it to the optional listener,
 * swaps the bar drawable and recolors the ten texts. Rows above the chosen level turn gray, while
 * the chosen row and those below it turn white.
 */
package awl.application.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import awl.application.R
import awl.application.databinding.ContentAccessMaturityLevelWidgetBinding

import evdanix.awl.core.session.ProfilePayload.Maturity as PayloadMaturity

open class MaturityContentAccessLevelView : FrameLayout {

    /**
     * Inflated with no parent during construction, whichever constructor runs, so the root stays
     * detached until constructView adds it.
     */
    private val binding: ContentAccessMaturityLevelWidgetBinding =
        ContentAccessMaturityLevelWidgetBinding.inflate(LayoutInflater.from(getContext()))

    /**
     * Starts as ADULT to match the selection constructView makes. Code in the same module can
     * assign it directly, but that skips the listener, the image and the colors, so they can go
     * out of step.
     */
    internal var maturityAccessLevel: PayloadMaturity = PayloadMaturity.ADULT

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * These references stay null until setupViewReferences runs. Every use goes through ?., so a
     * handler run before then still updates the level and the listener but changes no views.
     */
    private var contentAccessLevelBarImageView: ImageView? = null
    private var contentAccessLevelAdult: RelativeLayout? = null
    private var contentAccessLevelTeen: RelativeLayout? = null
    private var contentAccessLevelOlderKid: RelativeLayout? = null
    private var contentAccessLevelYoungerKid: RelativeLayout? = null
    private var contentAccessLevelPreschool: RelativeLayout? = null
    private var adultTitle: TextView? = null
    private var adultDesc: TextView? = null
    private var teenTitle: TextView? = null
    private var teenDesc: TextView? = null
    private var olderKidTitle: TextView? = null
    private var olderKidDesc: TextView? = null
    private var youngerKidTitle: TextView? = null
    private var youngerKidDesc: TextView? = null
    private var preschoolTitle: TextView? = null
    private var preschoolDesc: TextView? = null

    /**
     * When null, a selection is only kept in maturityAccessLevel and is reported to no one.
     */
    private var maturityClickedListener: MaturityAccessLevelClickListener? = null

    fun getContentAccessLevelBarImageView(): ImageView? {
        return contentAccessLevelBarImageView
    }

    /**
     * Swapping a reference changes which view the handlers update. It does not move a click
     * listener already attached by handleViewOnClick. Only the bar, the adult and teen rows and
     * their texts have accessors here.
     */
    fun setContentAccessLevelBarImageView(contentAccessLevelBarImageView: ImageView?) {
        this.contentAccessLevelBarImageView = contentAccessLevelBarImageView
    }

    fun getContentAccessLevelAdult(): RelativeLayout? {
        return contentAccessLevelAdult
    }

    fun setContentAccessLevelAdult(contentAccessLevelAdult: RelativeLayout?) {
        this.contentAccessLevelAdult = contentAccessLevelAdult
    }

    fun getContentAccessLevelTeen(): RelativeLayout? {
        return contentAccessLevelTeen
    }

    fun setContentAccessLevelTeen(contentAccessLevelTeen: RelativeLayout?) {
        this.contentAccessLevelTeen = contentAccessLevelTeen
    }

    fun getAdultTitle(): TextView? {
        return adultTitle
    }

    fun setAdultTitle(adultTitle: TextView?) {
        this.adultTitle = adultTitle
    }

    fun getAdultDesc(): TextView? {
        return adultDesc
    }

    fun setAdultDesc(adultDesc: TextView?) {
        this.adultDesc = adultDesc
    }

    fun getTeenTitle(): TextView? {
        return teenTitle
    }

    fun setTeenTitle(teenTitle: TextView?) {
        this.teenTitle = teenTitle
    }

    fun getTeenDesc(): TextView? {
        return teenDesc
    }

    fun setTeenDesc(teenDesc: TextView?) {
        this.teenDesc = teenDesc
    }

    /**
     * Returns the last level set by a handler, or ADULT if no handler has run yet.
     */
    fun getMaturityAccessLevel(): PayloadMaturity {
        return maturityAccessLevel
    }

    fun getMaturityClickedListener(): MaturityAccessLevelClickListener? {
        return maturityClickedListener
    }

    /**
     * Set this before constructView if the listener must also receive the initial ADULT selection,
     * because constructView reports ADULT as its last step.
     */
    fun setMaturityClickedListener(maturityClickedListener: MaturityAccessLevelClickListener?) {
        this.maturityClickedListener = maturityClickedListener
    }

    // Builder section

    open fun constructView(): Unit {
        // Calling constructView a second time would add the same root again, which Android rejects
        // because the view already has a parent.
        addView(binding.root)

        // References must be filled before click wiring, because handleViewOnClick skips any
        // container that is still null.
        setupViewReferences()
        handleViewOnClick()
        // Runs last so the default selection paints views that are now referenced. A subclass that
        // overrides this handler also changes the initial state.
        handleAdultContainerClicked()


    }


    // Setup related items

    open fun setupViewReferences() {
        // content access
        contentAccessLevelBarImageView = binding.imgContentAccessLevelBar
        // The click wrappers are the row containers that receive taps; the title and description
        // texts below are what each handler recolors.
        contentAccessLevelAdult = binding.rlAdultContentContainerClickWrapper
        contentAccessLevelTeen = binding.rlTeenContentContainerClickWrapper
        contentAccessLevelOlderKid = binding.rlOlderKidContentContainerClickWrapper
        contentAccessLevelYoungerKid = binding.rlYoungerKidContentContainerClickWrapper
        contentAccessLevelPreschool = binding.rlPreschoolContentContainerClickWrapper

        adultTitle = binding.contentAccessTitleAdult
        adultDesc = binding.contentAccessDescAdult
        teenTitle = binding.contentAccessTitleTeen
        teenDesc = binding.contentAccessDescTeen
        olderKidTitle = binding.contentAccessTitleOlderKid
        olderKidDesc = binding.contentAccessDescOlderKid
        youngerKidTitle = binding.contentAccessTitleYoungerKid
        youngerKidDesc = binding.contentAccessDescYoungerKid
        preschoolTitle = binding.contentAccessTitlePreschool
        preschoolDesc = binding.contentAccessDescPreschool

    }

    /**
     * Clicking the row that is already selected runs its handler again, so the listener gets the
     * same level a second time.
     */
    open fun handleViewOnClick() {

        // Handle onClick to maturity access level containers
        contentAccessLevelAdult?.setOnClickListener {
            handleAdultContainerClicked()
        }

        contentAccessLevelTeen?.setOnClickListener {
            handleTeenContainerClicked()
        }

        contentAccessLevelOlderKid?.setOnClickListener {
            handleOlderKidContainerClicked()
        }

        contentAccessLevelYoungerKid?.setOnClickListener {
            handleYoungerKidContainerClicked()
        }

        contentAccessLevelPreschool?.setOnClickListener {
            handlePreschoolContainerClicked()
        }

    }

    // Handles the adult content container onClick action
    open fun handleAdultContainerClicked() {

        // Sets the profile access level to adult
        maturityAccessLevel = PayloadMaturity.ADULT
        // The listener is told before the image and colors change, so it runs while the old
        // visuals are still showing.
        maturityClickedListener?.setMaturityAccessLevel(maturityAccessLevel)


        // Sets the imageView to adult content access level
        val adultDrawableImg =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_maturity_level_bar_adult, null)
        // The drawable is loaded with a null theme, so it is not styled by the context's theme.
        contentAccessLevelBarImageView?.setImageDrawable(adultDrawableImg)

        // Updates descriptions and titles' color to be full white
        val fullWhiteColor = ContextCompat.getColor(context, R.color.full_white)

        // ADULT is the top level, so nothing is above it and all ten texts are white.
        adultTitle?.setTextColor(fullWhiteColor)
        adultDesc?.setTextColor(fullWhiteColor)
        teenTitle?.setTextColor(fullWhiteColor)
        teenDesc?.setTextColor(fullWhiteColor)
        olderKidTitle?.setTextColor(fullWhiteColor)
        olderKidDesc?.setTextColor(fullWhiteColor)
        youngerKidTitle?.setTextColor(fullWhiteColor)
        youngerKidDesc?.setTextColor(fullWhiteColor)
        preschoolTitle?.setTextColor(fullWhiteColor)
        preschoolDesc?.setTextColor(fullWhiteColor)

    }

    // Handles the teen content container onClick action
    open fun handleTeenContainerClicked() {

        // sets the profile access level to teen
        maturityAccessLevel = PayloadMaturity.TEEN
        // The same steps run in the same order in every handler: store the level, notify the
        // listener, set the image, recolor.
        maturityClickedListener?.setMaturityAccessLevel(maturityAccessLevel)


        // sets imageView to the teen image
        val teenDrawableImg =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_maturity_level_bar_teen, null)
        contentAccessLevelBarImageView?.setImageDrawable(teenDrawableImg)


        // Updates descriptions and titles for adult to be gray and the rest to full white
        val fullWhiteColor = ContextCompat.getColor(context, R.color.full_white)
        // Both colors are resolved on every click rather than cached.
        val grayColor = ContextCompat.getColor(context, R.color.gray_a)

        // Only ADULT is above TEEN, so only its two texts turn gray.
        adultTitle?.setTextColor(grayColor)
        adultDesc?.setTextColor(grayColor)

        teenTitle?.setTextColor(fullWhiteColor)
        teenDesc?.setTextColor(fullWhiteColor)

        olderKidTitle?.setTextColor(fullWhiteColor)
        olderKidDesc?.setTextColor(fullWhiteColor)

        youngerKidTitle?.setTextColor(fullWhiteColor)
        youngerKidDesc?.setTextColor(fullWhiteColor)

        preschoolTitle?.setTextColor(fullWhiteColor)
        preschoolDesc?.setTextColor(fullWhiteColor)

    }

    // Handles the older kid content container onClick action
    private fun handleOlderKidContainerClicked() {

        // sets the profile access level to older kid
        maturityAccessLevel = PayloadMaturity.OLDER_KID
        maturityClickedListener?.setMaturityAccessLevel(maturityAccessLevel)


        // sets the image to older kid
        val olderKidDrawableImg = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_maturity_level_bar_older_kid,
            null
        )
        // A null drawable from getDrawable clears the image instead of failing.
        contentAccessLevelBarImageView?.setImageDrawable(olderKidDrawableImg)

        // sets the descriptions and titles for adult and teen to be gray and the rest to full white

        val fullWhiteColor = ContextCompat.getColor(context, R.color.full_white)
        val grayColor = ContextCompat.getColor(context, R.color.gray_a)

        // Worked example: OLDER_KID is the third of five levels, so rows 1 and 2 (adult and teen)
        // turn gray and rows 3 to 5 stay white.
        adultTitle?.setTextColor(grayColor)
        adultDesc?.setTextColor(grayColor)

        teenTitle?.setTextColor(grayColor)
        teenDesc?.setTextColor(grayColor)

        olderKidTitle?.setTextColor(fullWhiteColor)
        olderKidDesc?.setTextColor(fullWhiteColor)

        youngerKidTitle?.setTextColor(fullWhiteColor)
        youngerKidDesc?.setTextColor(fullWhiteColor)

        preschoolTitle?.setTextColor(fullWhiteColor)
        preschoolDesc?.setTextColor(fullWhiteColor)

    }

    // Handles the younger kid content container onClick action
    private fun handleYoungerKidContainerClicked() {

        // Sets profile access level to younger kid
        maturityAccessLevel = PayloadMaturity.YOUNGER_KID
        // The listener receives YOUNGER_KID before the visuals change, as in the other handlers.
        maturityClickedListener?.setMaturityAccessLevel(maturityAccessLevel)

        // sets imageView to the younger kid image
        val youngKidDrawableImg = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_maturity_level_bar_younger_kid,
            null
        )
        contentAccessLevelBarImageView?.setImageDrawable(youngKidDrawableImg)

        // Sets descriptions and titles for adult, teen, and older kid to gray and younger kid, and preschool to full white

        val fullWhiteColor = ContextCompat.getColor(context, R.color.full_white)
        val grayColor = ContextCompat.getColor(context, R.color.gray_a)

        // Three rows sit above YOUNGER_KID, so six texts turn gray and four stay white.
        adultTitle?.setTextColor(grayColor)
        adultDesc?.setTextColor(grayColor)

        teenTitle?.setTextColor(grayColor)
        teenDesc?.setTextColor(grayColor)

        olderKidTitle?.setTextColor(grayColor)
        olderKidDesc?.setTextColor(grayColor)

        youngerKidTitle?.setTextColor(fullWhiteColor)
        youngerKidDesc?.setTextColor(fullWhiteColor)

        preschoolTitle?.setTextColor(fullWhiteColor)
        preschoolDesc?.setTextColor(fullWhiteColor)

    }

    // Handles the preschool content container onClick action
    private fun handlePreschoolContainerClicked() {

        // Sets profile access level to preschool
        maturityAccessLevel = PayloadMaturity.PRESCHOOL
        // PRESCHOOL is the lowest level, so every other row ends up gray.
        maturityClickedListener?.setMaturityAccessLevel(maturityAccessLevel)

        // sets imageView to the preschool image
        val preschoolDrawableImg = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_maturity_level_bar_pre_school,
            null
        )
        contentAccessLevelBarImageView?.setImageDrawable(preschoolDrawableImg)


        // sets descriptions and titles for each section to gray except preschool to full white

        val fullWhiteColor = ContextCompat.getColor(context, R.color.full_white)
        val grayColor = ContextCompat.getColor(context, R.color.gray_a)

        // Eight texts turn gray and only the two preschool texts stay white, the reverse of the
        // ADULT case.
        adultTitle?.setTextColor(grayColor)
        adultDesc?.setTextColor(grayColor)

        teenTitle?.setTextColor(grayColor)
        teenDesc?.setTextColor(grayColor)

        olderKidTitle?.setTextColor(grayColor)
        olderKidDesc?.setTextColor(grayColor)

        youngerKidTitle?.setTextColor(grayColor)
        youngerKidDesc?.setTextColor(grayColor)

        preschoolTitle?.setTextColor(fullWhiteColor)
        preschoolDesc?.setTextColor(fullWhiteColor)

    }

}

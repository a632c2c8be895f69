/*
 * Shows one of four pre-inflated state views, picked from whether the button is selected and
 * whether its inner main layout has focus. The constructor inflates the layout and keeps the four
 * views, then setupView applies the title and size attributes, wires the focus and click
 * listeners, and draws the first state. Focus changes and setSelectedState both go through
 * populate, which maps the two flags to a ButtonState. setButtonState then calls gone on all four
 * views and show on the chosen one. Title and subtitle are written into every state view, so
 * switching state keeps the same text.
 */
package axis.androidtv.sdk.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.SelectorButtonLayoutBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
/**
 * Generic class for all buttons
 */
open class SelectorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Returns main button layout
     */
    var mainLayout: View

    /**
     * Each state view comes from the binding and is shown only while its ButtonState is active.
     */
    private var defaultStateView: View
    private var defaultFocusedSateView: View
    private var selectedStateView: View
    private var selectedFocusedSateView: View

    /**
     * Selection is kept here rather than in View.isSelected, and populate combines it with the
     * focus flag.
     */
    private var isSelectedState: Boolean = false

    private enum class ButtonState {
        DEFAULT, DEFAULT_FOCUSED, SELECTED, SELECTED_FOCUSED
    }

    init {
        val layoutInflater = LayoutInflater.from(context)

        // With attachToRoot set to true, the inflated layout becomes a child of this frame.
        val binding = SelectorButtonLayoutBinding.inflate(layoutInflater, this, true)
        mainLayout = binding.selectorButtonLayout
        defaultStateView = binding.viewDefault
        defaultFocusedSateView = binding.viewDefaultFocused
        selectedStateView = binding.viewSelected
        selectedFocusedSateView = binding.viewSelectedFocused

        // This runs after the four views are assigned, because setTitle and setDimensions in
        // setupView write to them.
        setupView(attrs)
    }

    /**
     * Configuration on button state and required dimension
     * @param attrs - custom attributes of the parent buttons
     */
    protected fun setupView(attrs: AttributeSet?) {

        val width: Int
        val height: Int

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.selector_button, 0, 0)

            // A resource id of 0 means the attribute is absent, so no title is set.
            val titleRes = a.getResourceId(R.styleable.selector_button_name, 0)
            if (titleRes > 0) {
                setTitle(resources.getString(titleRes))
            }
            width = a.getDimensionPixelSize(R.styleable.selector_button_dimens_width, 0)
            height = a.getDimensionPixelSize(R.styleable.selector_button_dimens_height, 0)

            // Both sizes must be positive, so a width of 200 with a height of 0 leaves the layout
            // params unchanged.
            if (width > 0 && height > 0) {
                setDimensions(width, height)
            }

            a.recycle()
        }

        // FOCUS_AFTER_DESCENDANTS lets mainLayout take focus before this frame, so the focus
        // listener on mainLayout can fire.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        mainLayout.setOnFocusChangeListener { _, hasFocus -> populate(hasFocus = hasFocus) }

        // Clicks land on mainLayout and are passed to this frame's performClick only while it is
        // enabled, so click listeners set on the SelectorButton receive them.
        mainLayout.setOnClickListener {
            if (isEnabled) {
                performClick()
            }
        }
        // The first state uses this frame's own focus flag.
        populate(isFocused)
    }

    /**
     * Set title
     * @param title - title string
     */
    fun setTitle(title: String?) {
        setTitleForChildView(defaultStateView, title, TITLE_CHILD_INDEX)
        setTitleForChildView(defaultFocusedSateView, title, TITLE_CHILD_INDEX)
        setTitleForChildView(selectedStateView, title, TITLE_CHILD_INDEX)
        setTitleForChildView(selectedFocusedSateView, title, TITLE_CHILD_INDEX)
    }

    /**
     * It works the same way as setTitle but writes to child index 1 of each state view.
     */
    fun setSubtitle(title: String?) {
        setTitleForChildView(defaultStateView, title, SUBTITLE_CHILD_INDEX)
        setTitleForChildView(defaultFocusedSateView, title, SUBTITLE_CHILD_INDEX)
        setTitleForChildView(selectedStateView, title, SUBTITLE_CHILD_INDEX)
        setTitleForChildView(selectedFocusedSateView, title, SUBTITLE_CHILD_INDEX)
    }

    /**
     * Set title for a supplied view.
     * @param view - possible a text view or a view group contains a text view
     * @param title - title string
     */
    private fun setTitleForChildView(view: View?, title: String?, childIndex: Int) {
        // A TextView is written directly and childIndex is ignored. For a ViewGroup only the child
        // at childIndex is written, and only if it is a TextView. Any other view type is skipped.
        when (view) {
            is TextView -> setTextView(view, title)
            is ViewGroup -> {
                val textView = view.getChildAt(childIndex)
                if (textView is TextView) {
                    setTextView(textView, title)
                }
            }
        }
    }

    /**
     * Subclasses can override this to change how text is applied to every state view.
     */
    open fun setTextView(view: TextView, text: String?) {
        view.setTextWithVisibility(text)
    }

    /**
     * Set selected state of component
     * @param isSelected - boolean
     */
    fun setSelectedState(isSelected: Boolean) {
        // The new state is drawn at once, using this frame's isFocused.
        isSelectedState = isSelected
        populate(isFocused)
    }

    /**
     * The four branches cover every combination, so selected with no focus gives SELECTED.
     */
    private fun populate(hasFocus: Boolean) {
        when {
            !isSelectedState && !hasFocus -> setButtonState(ButtonState.DEFAULT)
            !isSelectedState && hasFocus -> setButtonState(ButtonState.DEFAULT_FOCUSED)
            isSelectedState && !hasFocus -> setButtonState(ButtonState.SELECTED)
            isSelectedState && hasFocus -> setButtonState(ButtonState.SELECTED_FOCUSED)
        }
    }

    /**
     * Every branch hides all views first, so the view for the previous state never stays visible
     * next to the new one.
     */
    private fun setButtonState(state: ButtonState) {
        when (state) {
            ButtonState.DEFAULT -> {
                hideAll()
                defaultStateView.show()
            }
            ButtonState.DEFAULT_FOCUSED -> {
                hideAll()
                defaultFocusedSateView.show()
            }
            ButtonState.SELECTED -> {
                hideAll()
                selectedStateView.show()
            }
            ButtonState.SELECTED_FOCUSED -> {
                hideAll()
                selectedFocusedSateView.show()
            }
        }
    }

    private fun setDimensions(width: Int, height: Int) {
        setDimensions(defaultStateView, width, height)
        setDimensions(defaultFocusedSateView, width, height)
        setDimensions(selectedStateView, width, height)
        setDimensions(selectedFocusedSateView, width, height)
    }

    /**
     * A null view is skipped. Assigning layoutParams back makes the view request a new layout with
     * the new size.
     */
    private fun setDimensions(`object`: View?, width: Int, height: Int) {
        `object`?.apply {
            val params = layoutParams
            params.width = width
            params.height = height
            layoutParams = params
        }
    }

    private fun hideAll() {
        gone(defaultStateView, defaultFocusedSateView, selectedStateView, selectedFocusedSateView)
    }

    /**
     * These indexes are used only when a state view is a ViewGroup rather than a single TextView.
     */
    companion object {
        private const val TITLE_CHILD_INDEX = 0
        private const val SUBTITLE_CHILD_INDEX = 1
    }
}

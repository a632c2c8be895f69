/*
 * A row that shows a language name with a checkmark that fades in or out when its checked state
 * changes. The starting text and check state come from the textmain and checkVisibility XML
 * attributes. After that, only setCheckBoxVisibility changes displayCheck, and it rewrites the
 * row's content description each time.
 */
package awl.application.v4.vls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import awl.application.R
import awl.application.databinding.SelectableLanguageViewBinding

/**
 * Represents a language selectable in the VLS.
 */
open class SelectableLanguageView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

  // the inflated view, represents the entire subview
  private val binding: SelectableLanguageViewBinding =
    SelectableLanguageViewBinding.inflate(LayoutInflater.from(context))

  // text appended to the content description when the language is selected
  private val selectedText = context.getString(R.string.selected_content_desc)

  private var textMain: String? = null
  private var displayCheck = false

  init {
    addView(binding.root)

    val styledAttrs = context.theme.obtainStyledAttributes(
      attrs, R.styleable.SelectableLanguageView, 0, 0
    )

    // Recycling in finally hands the TypedArray back even when reading an attribute throws.
    try {
      textMain = styledAttrs.getString(R.styleable.SelectableLanguageView_textmain)
      textMain?.let { setLanguage(it) }
      displayCheck = styledAttrs.getBoolean(R.styleable.SelectableLanguageView_checkVisibility, false)
    } finally {
      styledAttrs.recycle()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This passes displayCheck to itself, so no fade runs; the call only sets the content
    // description once the view is attached.
    setCheckBoxVisibility(displayCheck)
  }

  // the length of the fade animations in ms
  private val fadeDuration: Long = 250L

  internal var listener: View.OnClickListener? = null

  var isChecked: Boolean
    get() = displayCheck
    set(checked) = setCheckBoxVisibility(checked)

  fun setLanguage(@StringRes resId: Int) {
    // Zero is not a valid resource id, so the text is cleared instead of passing zero to setText.
    if (resId == 0) {
      binding.slvLanguage.text = null
    } else {
      binding.slvLanguage.setText(resId)
    }
  }

  fun setLanguage(text: String) {
    binding.slvLanguage.text = text
  }

  private fun setCheckBoxVisibility(shouldBeVisible: Boolean) {

    // Only animate when the visibility actually changes.
    if (displayCheck != shouldBeVisible) {
      displayCheck = shouldBeVisible
      val anim = if (displayCheck) {
        AlphaAnimation(0f, 1f)
      } else {
        AlphaAnimation(1f, 0f)
      }
      anim.interpolator = DecelerateInterpolator()
      anim.duration = fadeDuration
      // Keeps the final alpha after the fade ends; without it the checkmark would jump back to its
      // layout alpha.
      anim.fillAfter = true
      binding.slvCheckmark.startAnimation(anim)
    }

    // For example, with the text English and the check shown, the description is English followed
    // directly by selectedText, with no separator.
    var contentDesc = binding.slvLanguage.text.toString()
    if (displayCheck) {
      contentDesc += selectedText
    }
    binding.slvLy.contentDescription = contentDesc
  }
}

/*
 * Swaps the wrapped EditText's background between focused, error and default drawables whenever
 * drawable state, error text or focus changes. Each swap clears any color filter left on the new
 * background. hasError carries the previous call's error state into the next call, so the field's
 * history decides the result, not just the current error. clearError goes through the overridden
 * setError, so it also refreshes the background.
 */
package evdanix.awl.auth.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import evdanix.awl.auth.R

class CustomTextInputLayout : TextInputLayout {
    /**
     * Non-empty-error result of the previous clearEditTextColorFilter call. It is read before it
     * is updated.
     */
    private var hasError = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        clearEditTextColorFilter(null)
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        clearEditTextColorFilter(error)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        clearEditTextColorFilter(error)
    }

    private fun clearEditTextColorFilter(error: CharSequence?) {
        editText?.let { editText ->
            when {
                // Focus with no error takes priority over hasError.
                editText.hasFocus() && error.isNullOrEmpty() -> {
                    editText.background =
                        ResourcesCompat.getDrawable(
                            editText.resources,
                            R.drawable.awl_auth_edit_text_background_focused,
                            null
                        )

                    // Remove color filter applied from old EditText Background Drawable
                    editText.background.clearColorFilter()
                }
                // Example: setError("x") while unfocused and hasError is false takes the else
                // branch and sets hasError to true. The next unfocused call with an error picks
                // this branch.
                !editText.hasFocus() && hasError -> {
                    editText.background =
                        ResourcesCompat.getDrawable(
                            editText.resources,
                            R.drawable.awl_auth_edit_text_background_error,
                            null
                        )

                    // Remove color filter applied from old EditText Background Drawable
                    editText.background.clearColorFilter()
                }
                else -> {
                    editText.background =
                        ResourcesCompat.getDrawable(
                            editText.resources,
                            R.drawable.awl_auth_edit_text_background,
                            null
                        )
                    // Remove color filter applied from old EditText Background Drawable
                    editText.background.clearColorFilter()
                }
            }

            // Updated after the branch is chosen, so it only affects the next call.
            hasError = !error.isNullOrEmpty()
        }

    }

    fun clearError(){
        // Assigning null calls the overridden setError, which refreshes the background.
        error = null
        isErrorEnabled = false
    }
}

package axis.androidtv.sdk.app.template.page.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.RelativeLayout

/**
 * Root of the search page: its key presses go to the page first, which may take them.
 */
class SearchRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var keyEventListener: ((KeyEvent) -> Boolean)? = null

    fun setKeyEventListener(listener: (KeyEvent) -> Boolean) {
        keyEventListener = listener
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        keyEventListener?.invoke(event) == true || super.dispatchKeyEvent(event)
}

package evdanix.awl.core.widgets

import android.view.View

/**
 * An app bar whose expanded area can show a view or an image, and that a screen can collapse and lock.
 */
interface AwlToolbar {
    fun setExpandedImage(view: View?)

    fun setExpandedContent(view: View?)

    fun collapseAndLockAppBar(lock: Boolean)
}

/*
 * Shows or hides one menu item by id, or clears a menu.
 */
package awl.application.util

import android.view.Menu
import androidx.annotation.IdRes
import androidx.core.view.children

inline fun Menu.setVisible(@IdRes resId: Int, visible: Boolean) = findItem(resId)?.setVisible(visible)

/**
 * Copies the children first, so removing items does not change the sequence being walked.
 */
inline fun Menu.removeAllItems() = children.toList().forEach { removeItem(it.itemId) }

/*
 * Vertical RecyclerView whose updateSelection forwards to its SingleSelectAdapter, which must be
 * attached first.
 */
package awl.application.widget.singleSelectList

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evdanix.awl.core.models.SingleSelectableItem

class SingleSelectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The unchecked cast throws when no adapter, or another adapter type, is attached.
     */
    fun updateSelection(selection: SingleSelectableItem) {
        (adapter as SingleSelectAdapter).updateSelection(selection)
    }

}

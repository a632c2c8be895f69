package axis.androidtv.sdk.app.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.uicomponents.mdk.recyclerview.MdkRecyclerViewTv
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView

/**
 * Falls back to this view when the parent is not a RecyclerView or has no children.
 */
val View.firstRecyclerViewItem: View
get() = (parent as? RecyclerView)?.getChildAt(0) ?: this

//Falls back to the focused view of a TV recycler view
//when the parent has no first child
val View.firstOrFocusedRecyclerViewItem: View?
get() = (parent as? RecyclerView)?.getChildAt(0)
        ?: (parent as? MdkRecyclerViewTv)?.getFocusedView()
        ?: (parent as? CustomRecycleView)?.focusedView

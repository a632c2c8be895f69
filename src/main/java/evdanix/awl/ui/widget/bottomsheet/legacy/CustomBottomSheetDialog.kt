/*
 * Builds and shows a Material bottom sheet dialog from the bottom_sheet layout, with a title and
 * up to two text actions, and forwards taps and dismissal to a BottomSheetClickListener. Each
 * openDialog call runs initDialog, which inflates a fresh view, creates a new BottomSheetDialog in
 * the dialog field and sets up the buttons, and then shows it. The class itself is the click
 * listener for both buttons. onClick reports the tapped action and then dismisses through hide,
 * which also fires the dismiss listener set in initDialog. Both hide and onClick act on the dialog
 * that the latest openDialog created.
 */
package evdanix.awl.ui.widget.bottomsheet.legacy

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import evdanix.awl.ui.R

/**
 * A compat class to give us more flexibility for hiding and showing bottom sheet dialogs.
 * Works with [R.layout.bottom_sheet] views.
 *
 * We should ultimately move this to compose.
 */
@Deprecated(
    message = "This class is deprecated because we should be using the bottom sheet composables " +
        "for compose views." ,
)
class CustomBottomSheetDialog(private val clickListener: BottomSheetClickListener) :
    View.OnClickListener {

    /**
     * Holds the dialog from the most recent initDialog call. It is null until the first
     * openDialog, so hide does nothing before then.
     */
    private var dialog: BottomSheetDialog? = null

    fun openDialog(
        activity: Activity,
        firstActionResLabel: String?,
        secondActionResLabel: String?,
        title: String?
    ) {
        // Without an explicit colour, the negative action uses this default colour resource. A
        // null title sets null text on the title view, which shows nothing.
        initDialog(activity, firstActionResLabel, secondActionResLabel, title, R.color.deprecated_palette_FFFF3B30)
        dialog?.show()
    }

    fun openDialog(
        activity: Activity,
        firstActionResLabel: String?,
        secondActionResLabel: String?,
        title: String,
        @ColorRes negativeActionColor: Int
    ) {
        initDialog(activity, firstActionResLabel, secondActionResLabel, title, negativeActionColor)
        dialog?.show()
    }

    fun hide() {
        // Dismissing runs the dismiss listener set in initDialog, so onDismiss reaches the client
        // listener here too.
        dialog?.dismiss()
    }

    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.txtPositiveAction) {
            clickListener.onPositiveActionClick()
        } else if (viewId == R.id.txtNegativeAction) {
            clickListener.onNegativeActionClick()
        }
        // This runs after either action callback, so the listener gets the action first and
        // onDismiss second.
        hide()
    }

    private fun initDialog(
        activity: Activity,
        firstActionResLabel: String?,
        secondActionResLabel: String?,
        title: String?,
        negativeActionColor: Int
    ) {
        val layoutInflater = activity.layoutInflater
        // inflate a bottom sheet xml
        val bottomSheetView: View = layoutInflater.inflate(R.layout.bottom_sheet, null)

        dialog = BottomSheetDialog(activity).also {
            it.setContentView(bottomSheetView)
        }

        // Only on tablet configurations, the peek height comes from a dimension resource.
        // design_bottom_sheet is the Material container inside BottomSheetDialog that carries the
        // BottomSheetBehavior.
        if (activity.resources.getBoolean(R.bool.is_tablet)) {
            dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).peekHeight = activity.resources.getDimensionPixelSize(R.dimen.bottom_sheet_peekheight)
            }
        }

        // positive button
        val positiveButton: TextView = bottomSheetView.findViewById(R.id.txtPositiveAction)
        // The button starts hidden and is shown only when its label is non-null. An empty string
        // still shows it.
        positiveButton.visibility = View.GONE
        if (firstActionResLabel != null) {
            positiveButton.text = firstActionResLabel
            positiveButton.setOnClickListener(this)
            positiveButton.visibility = View.VISIBLE
        }

        // negative button
        val negativeButton: TextView = bottomSheetView.findViewById(R.id.txtNegativeAction)
        negativeButton.visibility = View.GONE
        if (secondActionResLabel != null) {
            negativeButton.text = secondActionResLabel
            negativeButton.setOnClickListener(this)
            // The colour is a resource id resolved here, so passing a raw colour value instead of
            // an id would fail the lookup.
            negativeButton.setTextColor(negativeButton.resources.getColor(negativeActionColor))
            negativeButton.visibility = View.VISIBLE
        }

        // This is set on every new dialog, so any dismissal of it, including the one from hide,
        // reaches onDismiss.
        dialog?.setOnDismissListener {
            clickListener.onDismiss()
        }

        val titleTextView: TextView = bottomSheetView.findViewById(R.id.txtTitle)
        titleTextView.text = title
    }

    /**
     * For a tapped action, onDismiss follows the action callback.
     */
    interface BottomSheetClickListener {

        fun onPositiveActionClick()

        fun onNegativeActionClick()

        fun onDismiss()
    }
}

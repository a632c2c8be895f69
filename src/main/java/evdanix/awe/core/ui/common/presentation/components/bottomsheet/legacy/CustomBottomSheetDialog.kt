/*
 * Shows a Material bottom sheet with a title and up to two text actions, and reports clicks and
 * dismissal to the listener given at construction. Each openDialog call goes through initDialog,
 * which inflates the layout, builds a new BottomSheetDialog, sets up the labels and listeners, and
 * then shows it. A tap on either action goes to onClick, which calls the matching listener method
 * and then dismisses the sheet. Dismissing also fires the dismiss listener, so a tap reports the
 * action first and onDismiss second.
 */
package evdanix.awe.core.ui.common.presentation.components.bottomsheet.legacy

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@Deprecated("This class is deprecated because we should be using the bottom sheet composables for compose views.")
internal class CustomBottomSheetDialog(private val clickListener: BottomSheetClickListener) :
    View.OnClickListener{

    /**
     * Stays null until the first openDialog and is replaced on every later call; while it is null,
     * show and hide do nothing.
     */
    private var dialog: BottomSheetDialog? = null

    /**
     * Passes a default red-named design-token colour resource for the negative action; the title
     * may be null here, unlike in the other overload.
     */
    fun openDialog(activity: Activity, firstActionResLabel: String?,
                   secondActionResLabel: String?, title: String?) {
        initDialog(
            activity,
            firstActionResLabel,
            secondActionResLabel,
            title,
            evdanix.awe.designtokens.common.R.color.deprecated_palette_FFFF3B30
        )
        dialog?.show()
    }

    /**
     * negativeActionColor must be a colour resource id, because initDialog resolves it through
     * resources.getColor rather than using it as a colour value.
     */
    fun openDialog(activity: Activity, firstActionResLabel: String?,
                   secondActionResLabel: String?, title: String, negativeActionColor: Int) {
        initDialog(
            activity,
            firstActionResLabel,
            secondActionResLabel,
            title,
            negativeActionColor
        )
        dialog?.show()
    }

    fun hide() {
        dialog?.dismiss()
    }

    /**
     * Only the two action views get this listener, and only when their label is non-null, so these
     * ids are the only views expected here; any other id still hides the sheet.
     */
    override fun onClick(v: View) {
        when (v.id) {
            evdanix.awe.core.ui.common.presentation.R.id.txtPositiveAction -> clickListener.onPositiveActionClick()
            evdanix.awe.core.ui.common.presentation.R.id.txtNegativeAction -> clickListener.onNegativeActionClick()
        }
        // Dismissing triggers the dismiss listener set in initDialog, so every click ends with
        // onDismiss after the action callback.
        hide()
    }

    private fun initDialog(
        activity: Activity,
        firstActionResLabel: String?,
        secondActionResLabel: String?,
        title: String?,
        negativeActionColor: Int
    ) {
        // The layout is inflated with no parent and handed whole to the dialog, which supplies its
        // own sheet container.
        val contentView =
            activity.layoutInflater.inflate(evdanix.awe.core.ui.common.presentation.R.layout.bottom_sheet, null)
        dialog = BottomSheetDialog(activity)
        dialog?.setContentView(contentView)

        // On tablets the peek height is set from a dimension; phones keep the behaviour's default.
        // The sheet container is looked up after setContentView, when it exists inside the dialog.
        if (activity.resources.getBoolean(evdanix.awe.designtokens.common.R.bool.is_tablet)) {
            dialog?.findViewById<View>(evdanix.awe.core.ui.common.presentation.R.id.design_bottom_sheet)?.let { bottomSheetInternal ->
                BottomSheetBehavior
                    .from(bottomSheetInternal)
                    .peekHeight =
                    activity.resources.getDimensionPixelSize(evdanix.awe.designtokens.common.R.dimen.bottom_sheet_peekheight)
            }
        }

        val txtPositiveAction = contentView.findViewById<TextView>(evdanix.awe.core.ui.common.presentation.R.id.txtPositiveAction)
        // Each action starts hidden and becomes visible, clickable and labelled only when its
        // label is non-null, so a null label leaves no tappable view.
        txtPositiveAction.visibility = View.GONE
        if (firstActionResLabel != null) {
            txtPositiveAction.text = firstActionResLabel
            txtPositiveAction.setOnClickListener(this)
            txtPositiveAction.visibility = View.VISIBLE
        }
        val txtNegativeAction = contentView.findViewById<TextView>(evdanix.awe.core.ui.common.presentation.R.id.txtNegativeAction)
        txtNegativeAction.visibility = View.GONE
        if (secondActionResLabel != null) {
            txtNegativeAction.text = secondActionResLabel
            txtNegativeAction.setOnClickListener(this)
            // The custom colour is applied only to the negative action; the positive action keeps
            // the layout's colour.
            txtNegativeAction.setTextColor(txtNegativeAction.resources.getColor(negativeActionColor))
            txtNegativeAction.visibility = View.VISIBLE
        }

        // Runs on every dismissal, including back press, outside tap and the hide call after an
        // action click.
        dialog?.setOnDismissListener { clickListener.onDismiss() }

        (contentView.findViewById<View>(evdanix.awe.core.ui.common.presentation.R.id.txtTitle) as TextView).text = title
    }

    /**
     * Callbacks the sheet invokes: one action method per tapped label, then onDismiss whenever the
     * sheet closes.
     */
    interface BottomSheetClickListener {
        fun onPositiveActionClick()
        fun onNegativeActionClick()
        fun onDismiss()
    }

}

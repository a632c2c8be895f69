/*
 * Builds and shows a platform AlertDialog from an `AlertMetadata`, setting the title and message
 * only when present and turning up to three calls to action into buttons.
 */
package evdanix.awl.ui.widget

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import evdanix.awl.ui.R
import evdanix.awe.core.ui.common.presentation.components.dialog.AlertMetadata

class AwlWidgetMigrationAssistant {
    companion object {

        /**
         * Shows the dialog at once; the title and message are each skipped when null.
         */
        fun showAlert(activity: FragmentActivity, metadata: AlertMetadata) {

            AlertDialog.Builder(activity).apply {

                metadata.title?.let {
                    setTitle(it)
                }

                metadata.message?.let {
                    setMessage(it)
                }

                // Counts down from 3, so the first cta becomes the positive button, the second the
                // neutral one and the third the negative one; any fourth or later cta matches no
                // branch and is dropped.
                var index = 3

                metadata.ctas.forEach { cta ->
                    when(index) {
                        3 -> { // Positive
                            setPositiveButton(cta.label, cta.onClickListener)
                        }
                        2 -> { // Neutral
                            setNeutralButton(cta.label, cta.onClickListener)
                        }
                        1 -> { // Negative
                            setNegativeButton(cta.label, cta.onClickListener)
                        }
                    }
                    index--
                }

                create().show()

            }
        }

        /**
         * Builds a cta labelled with the widget's OK string that only dismisses the dialog it
         * belongs to.
         */
        fun createSimpleCtaOk(): AlertMetadata.Cta {
            return AlertMetadata.Cta(
                label = R.string.awl_widget_ok,
                onClickListener = { d, which ->
                    d.dismiss()
                }
            )
        }

    }
}

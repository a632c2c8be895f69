package awl.application

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/**
 * Base activity class for modal dialogs
 *
 * Provides a semi-transparent ui background
 */
abstract class AbstractModalActivity : AbstractWindowActivity() {

    /**
     * Fragments go inside the dialog container from activity_abstract_modal, not the full window.
     */
    override fun getFragmentContainerResId(): Int {
        return R.id.blurred_dialog_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abstract_modal)

        // The content view is dimmed. A click outside the dialog container finishes the activity.
        findViewById<View>(android.R.id.content)?.also {
            // Make the background semi-transparent
            it.background = null
            it.setBackgroundColor(ContextCompat.getColor(it.context, evdanix.awl.ui.R.color.deprecated_palette_55000000))
            it.setOnClickListener { finish() }
        }

        // Consume clicks on the dialog container so they don't dismiss the activity.
        findViewById<FrameLayout>(R.id.blurred_dialog_container).setOnClickListener { }
    }
}

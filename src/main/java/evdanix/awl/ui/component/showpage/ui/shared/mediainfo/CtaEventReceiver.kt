package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.appcompat.app.AppCompatActivity

/**
 * Receives CTA clicks together with the activity they happened in.
 */
interface CtaEventReceiver {
    /**
     * The activity arrives with each click, so implementations need not keep one.
     */
    fun onCtaClick(activity: AppCompatActivity)
}

/*
 * Function object that asks the given activity to perform its back navigation.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * onBack called via call back
 */
internal object ShowPageViewModelAssignActionsBack : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        // Enabled registered back callbacks take precedence over the activity's default back
        // handling.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

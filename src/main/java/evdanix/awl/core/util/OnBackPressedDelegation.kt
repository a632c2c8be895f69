package evdanix.awl.core.util

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Lets a screen take over the activity's back press while the given lifecycle is at least started.
 */
interface OnBackPressedDelegation {
    fun registerOnBackPressedDelegation(
        activity: ComponentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    )
}

class OnBackPressedDelegationImpl : OnBackPressedDelegation {
    override fun registerOnBackPressedDelegation(
        activity: ComponentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        // The dispatcher drops the callback when the lifecycle is destroyed.
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = lifecycle
        }
        activity?.onBackPressedDispatcher?.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
    }
}

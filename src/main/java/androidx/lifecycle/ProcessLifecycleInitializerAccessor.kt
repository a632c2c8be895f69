@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.Context

object ProcessLifecycleInitializerAccessor {

    // Initializes the lifecycle dispatcher and the process lifecycle owner, then returns that owner.
    @JvmStatic
    fun initialize(context: Context): LifecycleOwner {
        // Returns the owner only after both init calls have run on the given context.
        LifecycleDispatcher.init(context)
        ProcessLifecycleOwner.init(context)
        return ProcessLifecycleOwner.get()
    }
}

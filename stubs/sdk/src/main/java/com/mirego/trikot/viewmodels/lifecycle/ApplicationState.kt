// Stand-in for Mirego's trikot view-model library's application state (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl

enum class ApplicationState { FOREGROUND, BACKGROUND }

/** Publishes whether the app is in the foreground, from the process lifecycle. */
class ApplicationStatePublisher : BehaviorSubjectImpl<ApplicationState>() {
    private val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            value = ApplicationState.FOREGROUND
        }

        override fun onStop(owner: LifecycleOwner) {
            value = ApplicationState.BACKGROUND
        }
    }

    override fun onFirstSubscription() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    override fun onNoSubscription() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
    }
}

/*
 * Supplies view-model creation extras on each call, using the given producer when one is set and
 * otherwise the activity's defaults.
 */
package awl.application

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.let { it() } ?: activity.defaultViewModelCreationExtras
        }
    }

/*
 * Subclasses publish navigation commands through doNavigation, which emits each one on a LiveData
 * and then resets it to null, so observers must ignore null values.
 */
package evdanix.awl.core.navigation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class AwlNavigationViewModel(app: Application) : AndroidViewModel(app) {

    private val _navigationCommand = MutableLiveData<AwlNavigationCommand?>()
    val navigationCommand: LiveData<AwlNavigationCommand?>
        get() = _navigationCommand

    /**
     * Must run on the main thread, as setValue requires; observers inactive at that moment never
     * see the command, only the later null.
     */
    protected fun doNavigation(navigationCommand: AwlNavigationCommand) {
        _navigationCommand.value = navigationCommand
        // Clear right after delivery so the command is handled only once.
        _navigationCommand.value = null
    }

}

/*
 * Fetches the privacy configuration from the remote config repo and publishes it through a
 * StateFlow of UIState. The flow holds Loading while the fetch runs, then Success with the model,
 * or Error with a retry callback.
 */
package awl.application.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import evdanix.awl.core.application.AwlRemoteConfigRepo
import evdanix.awl.core.models.PrivacyModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacyScreenViewModel @Inject constructor(
    private val remoteConfigRepo: AwlRemoteConfigRepo
) : ViewModel() {

    private val _screenState = MutableStateFlow<UIState<PrivacyModel>>(UIState.Loading)
    val screenState: StateFlow<UIState<PrivacyModel>> = _screenState

    fun initialize() {
        _screenState.value = UIState.Loading
        viewModelScope.launch {
            // The repo call runs on the IO dispatcher, and the state is then set back on the
            // viewModelScope dispatcher.
            val privacyConfig = withContext(Dispatchers.IO){
                remoteConfigRepo.getPrivacyConfig()
            }
            if (privacyConfig != null) {
                _screenState.value = UIState.Success(privacyConfig)
            } else {
                // A null config gives an Error whose retry calls initialize again, which first
                // resets the state to Loading.
                _screenState.value = UIState.Error(
                    retryAction = {
                        initialize()
                    }
                )
            }
        }
    }

}

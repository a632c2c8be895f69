/*
 * Holds the onboarding model given at construction and exposes it as LiveData. The value is posted
 * from a coroutine in viewModelScope on every read of onboardingMetadata, so observers receive it
 * after the read, not during it.
 */
package awl.application.profile.manage.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bond.raace.model.OnboardingModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(private val onboardingModel: OnboardingModel) : ViewModel() {
    private val _onboardingMetadata = MutableLiveData<OnboardingModel>()

    // Every read posts the model to observers again
    val onboardingMetadata: LiveData<OnboardingModel>
        get() {
            setOnboardingMetaData()
            return _onboardingMetadata
        }

    fun setOnboardingMetaData() {
        viewModelScope.launch {
            _onboardingMetadata.postValue(onboardingModel)
        }
    }
}

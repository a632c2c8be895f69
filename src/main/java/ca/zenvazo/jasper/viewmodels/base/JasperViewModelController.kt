/*
 * Base class for controllers on AndroidX ViewModel, whose onCleared only calls super.
 */
package ca.zenvazo.jasper.viewmodels.base

import androidx.lifecycle.ViewModel

abstract class JasperViewModelController : ViewModel() {

    override fun onCleared() {
        super.onCleared()
    }
}
